/*
 * Backs the VIP purchase screen with observable fields that the layout binds to. getVipUIData
 * first fills the screen from the cached SharedPreferences copy, then overwrites it with the
 * server response and caches that. setUIData preselects the first plan's tips, type and amount.
 * buyVip sends the chosen plan, amount and pay method and stores the returned payment bean and
 * order number. freshTimeData reloads the account after payment so the VIP state text updates.
 */
package com.fenviren.translation.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.VIPUIBean
import com.fenviren.translation.beans.buyResponseBackBean
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.nozero
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.SPUtil
import com.fenviren.translation.util.Tos

class VipActVM : BaseViewModel() {
    val aliCheckBox = ObservableField(true)
    val wxCheckBox = ObservableField(false)
    val vipListData = ObservableField<List<VIPUIBean.VipType?>?>()
    val vipRightsListData = ObservableField<List<String?>?>()
    val nickName = ObservableField<String?>()
    val vipState = ObservableField<String?>()
    val vipStateTx = ObservableField<String?>()

    val showAddDataPackage = ObservableField(true)//显示加量包 默认为显示
    val tipsData = ObservableField<List<String?>?>()
    val trytipsData = ObservableField<List<String?>?>()
    val btmBuyText = ObservableField<String?>("立即开通")
    val btmAmentAndRule = ObservableField<CharSequence?>()
    /**
     * These two hold the selected plan; buyVip sends them as vip_type and amount.
     */
    val vipType = ObservableField("try")
    val vipAmount = ObservableField<String?>("0")
    val payBeanOfNetResp = ObservableField<buyResponseBackBean?>()
    val tryVipMonthTip=ObservableField<String>()
    val groupXufeiShow=ObservableField(true)
    val groupUserInfoTopShow=ObservableField(true)
    val payAgree=ObservableField(false)
    val orderNumber=ObservableField("")
    var orderId=""
    //获取VIP相关界面数据
    fun getVipUIData() {
        val spVipUIData = SPUtil.getVIPUIBean()
        // The cached copy is only shown here; only a successful network response is written back
        // to SharedPreferences.
        if (spVipUIData != null) {//先加载sp数据 但是不进行保存
            setUIData(GsonUtils.fromJson(spVipUIData, VIPUIBean::class.java))
        }

        request({
            apiService.getVipUiData();
        }, {
            setUIData(it)
            SPUtil.putVIPUIBean(GsonUtils.toJson(it))
        }, {
            Tos.showToastShort(it.errorMsg)
        })
    }

    fun setUIData(vipUIData: VIPUIBean?) {
        vipListData.set(vipUIData?.vip_type)
        vipRightsListData.set(vipUIData?.vip_privilege)
        showAddDataPackage.set(vipUIData?.show_add_package)
        // The first plan counts as selected by default, so its tips, type, amount and button price
        // fill the screen.
        if (ObjectUtils.isNotEmpty(vipUIData?.vip_type)) {
            val get = vipUIData?.vip_type?.get(0)
            tipsData.set(get?.tips)
            vipType.set(get?.type)
            // The amount is the plan total multiplied by 100, so a total of 30 is sent as 3000.
            vipAmount.set((get?.total?.times(100)).toString())
            //华为渠道不显示 
            if ("huawei" == SPUtil.getAPPChannel()){
                tryVipMonthTip.set("")
            }else {
                tryVipMonthTip.set(vipUIData?.try_vip_intro)
            }
            trytipsData.set(vipUIData?.auto_pay_intro)
            setBtmBuyText(0)
        }
        // A missing show_xy counts as "0", which leaves payAgree false.
        val shxy=vipUIData?.show_xy?:"0"
        payAgree.set(shxy=="1")//1开启 0关闭
    }

    fun getUserInfo() {
        if (App.isLogin()) {
            request({
                apiService.getMyActUI();
            }, {
                GeneralUtil.setAppInfo(it)
                setUserInfoUI()
            }, {
            })
        }
    }

    /**
     * 设置会员界面用户显示的信息
     */
    fun setUserInfoUI() {
        val myActInfo = App.getMyActInfo()

        // An empty nickname shows as 未登录, and the name is always wrapped in 「」.
        val nickname1 = if (TextUtils.isEmpty(myActInfo?.nick_name)) "未登录" else myActInfo?.nick_name
        nickName.set("「" + nickname1 + "」")

        vipState.set(if (myActInfo?.is_vip == true) "已开通" else "未开通")
        // There are three texts: an active VIP with its end date, expired when an end time exists
        // but VIP is off, and never opened otherwise.
        vipStateTx.set(
            if (App.isVip()) "已开通会员，可享受会员特权，" + myActInfo?.vip_end_time + "到期" else if (myActInfo?.vip_end_time != null && myActInfo?.vip_end_time?.isNotEmptyOrNull() == true
            ) "会员已过期，无法享受会员特权" else "尚未开通会员，无法享受会员特权"
        )
        // If logged in with no cached account, this fetches it, and getUserInfo calls back here
        // once the info is stored.
        if (myActInfo == null && App.isLogin()) {
            getUserInfo()
        }
    }

    /**
     * position must be a valid index into vipListData.
     */
    fun getTipsData(position: Int) {
        if (ObjectUtils.isNotEmpty(vipListData.get())) {
            val vipTypes = vipListData.get()
            val get = vipTypes?.get(position)
            tipsData.set(get?.tips)
        }
    }

    fun setBtmBuyText(position: Int) {
        val vipTypes = vipListData.get()
        val total = vipTypes?.get(position)?.total
        // The button text is the plan total passed through nozero, with the ￥ sign before it.
        btmBuyText.set("立即开通 ￥" + nozero(total.toString()))
    }

    fun buyVip() {
        val map = mutableMapOf<String, String>()
        map["vip_type"] = vipType.get()!!
        map["amount"] = vipAmount.get().toString()
        // Alipay wins if both boxes are checked; if neither is checked, no pay_method key is sent.
        if (aliCheckBox.get() == true) {
            map["pay_method"] = "ali"
        } else if (wxCheckBox.get() == true) {
            map["pay_method"] = "wx"
        }
        request({
            apiService.payVip(map)
        }, {
            payBeanOfNetResp.set(it)
            // orderId becomes empty when the response has no order_no.
            orderId=it?.order_no ?: ""
        }, {
            it.errorMsg.toastShort()
        }, true)
    }

    /**
     * Runs after a payment and refetches the account; the success toast appears only when that
     * fetch succeeds.
     */
    fun freshTimeData() {
        request({
            apiService.getMyActUI();
        }, {
            GeneralUtil.setAppInfo(it)
            setUserInfoUI()
            Tos.showToastShort("开通成功")

        }, {
        }, true)
    }


}
