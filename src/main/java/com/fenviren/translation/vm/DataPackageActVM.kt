/*
 * Holds the state for the data package purchase screen: payment method choice, goods lists, user
 * info text and the selected product. getDataUIConfig loads the lists and then picks the first
 * realtime item through getBtmBuyText. That call fills the private productId and amount that
 * buyDataPackage later sends. The server's order response is published in payBeanOfNetResp.
 * freshTimeData reloads account info and rebuilds the user text through setUserInfoUI.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ObjectUtils
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.DataPackageBuyUIBean
import com.fenviren.translation.beans.buyResponseBackBean
import com.fenviren.translation.ext.nozero
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.Tos

class DataPackageActVM : BaseViewModel() {

    /**
     * Alipay starts checked and WeChat unchecked, so an order sends "ali" unless the view changes
     * these fields.
     */
    val aliCheckBox = ObservableField(true)
    val wxCheckBox = ObservableField(false)

    val realtimeList = ObservableField<List<DataPackageBuyUIBean.Goods>>()
    val recordList = ObservableField<List<DataPackageBuyUIBean.Goods>>()
    val tipList = ObservableField<List<String>>()

    val nickName = ObservableField<String>()  //昵称
    val vipState = ObservableField<String>()   //开通状态
    val vipStateTx = ObservableField<String>()   //开通什么状态
    private val productId = ObservableField<String>()   //产品id
    private val amount = ObservableField<String>()   //产品价格
    val btmBuyLeftText = ObservableField<String>()   //底部购买文字

    var payBeanOfNetResp = ObservableField<buyResponseBackBean>()
        private set

    //获得数据包网络数据
    fun getDataUIConfig() {
        request({ apiService.getDataUI() }, {
            realtimeList.set(it?.realtime)
            recordList.set(it?.record)
            tipList.set(it?.tips)


            //动态改变底部文字,默认是第一个的数据
            if (ObjectUtils.isNotEmpty(it?.realtime))
                // The default selection is index 0 of the realtime list, and it is only made when
                // that list is non-empty.
                getBtmBuyText(1, 0)


        }, { Tos.showToastShort(it.errorMsg) })
    }

    //设置价格和产品Id
    fun getBtmBuyText(type: Int, index: Int) {
        // When type is 1 the item comes from realtimeList, and any other value reads recordList.
        // Both branches then fill the same fields in the same way.
        val time_len: Int?
        val price: Int?
        val productIdd: String?
        if (type == 1) {
            time_len = realtimeList.get()?.get(index)?.time_len
            price = realtimeList.get()?.get(index)?.price
            productIdd = realtimeList.get()?.get(index)?.product_id
            // The label joins the converted time_len with "分钟/" and the nozero form of price,
            // ending with "元".
            val beforText = GeneralUtil.getSeconds2Mimis(time_len!!).toString() + "分钟/" + price.toString().nozero() + "元"

            productId.set(productIdd)
            // The price is sent multiplied by 100, so a price of 6 becomes "600".
            amount.set((price!! * 100).toString())

            btmBuyLeftText.set(beforText)
        } else {
            time_len = recordList.get()?.get(index)?.time_len
            price = recordList.get()?.get(index)?.price
            productIdd = recordList.get()?.get(index)?.product_id
            val beforText = GeneralUtil.getSeconds2Mimis(time_len!!).toString() + "分钟/" + price.toString().nozero() + "元"

            productId.set(productIdd)
            amount.set((price!! * 100).toString())

            btmBuyLeftText.set(beforText)

        }


    }

    //设置昵称，开通状态，到期时间 appInfo
    fun setUserInfoUI() {

        val appInfo = App.myActInfo
        nickName.set("「${appInfo?.nick_name}」")

        // The status only reads "已开通" when is_vip is exactly true, so a null appInfo shows the
        // not-opened text.
        vipState.set(if (appInfo?.is_vip == true) "已开通" else "未开通")

        val endTime = "已开通会员，可享受会员特权，${appInfo?.vip_end_time}到期"
        vipStateTx.set(if (appInfo?.is_vip == true) endTime else "尚未开通会员，无法享受会员特权")

    }


    //充值
    fun buyDataPackage() {
        // 请求参数: product_id, amount, pay_method
        val map = LinkedHashMap<String, String>()
        // productId is only set by getBtmBuyText, so that call must come before buying.
        map["product_id"] = productId.get()!!
        map["amount"] = amount.get().toString()

        // Ali wins if both boxes are true, and pay_method is left out of the map when neither is
        // true.
        if (aliCheckBox.get() == true) {
            map["pay_method"] = "ali"
        } else if (wxCheckBox.get() == true) {
            map["pay_method"] = "wx"
        }


        request({ apiService.buyDataPackage(map) }, {
            payBeanOfNetResp.set(it)

        }, {
            toastShort(it.errorMsg)
        })
    }


    //同步最新UI中应改变的数据
    fun freshTimeData() {
        // The App cache is updated before setUserInfoUI, because setUserInfoUI reads
        // App.myActInfo. Failures are ignored with no toast.
        request({ apiService.getMyActUI() }, {
            GeneralUtil.setAppInfo(it)   //同步App缓存数据
            setUserInfoUI()
            Tos.showToastShort("充值成功")

        }, { })
    }


}
