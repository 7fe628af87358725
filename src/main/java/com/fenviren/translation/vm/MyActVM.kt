/*
 * Holds the observable fields behind a profile screen. The fields start from App's cached values;
 * getUIData then fetches the profile, and setUIInfo copies it into the fields and back into App.
 * createFuncListData builds a fixed five-entry menu that does not depend on network state. Bound
 * views refresh on each set call, so setUIInfo is where remote data reaches the UI.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ObjectUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.LoginResponBean
import com.fenviren.translation.beans.MyActFunListItemBean
import com.fenviren.translation.beans.MyActUiBean
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil

class MyActVM : BaseViewModel() {

    val userInfoBean = ObservableField<LoginResponBean>()

    val userName = ObservableField<String>("去登陆/注册")

    val userId = ObservableField<String>("欢迎使用")

    val isVipUser = ObservableField<Boolean>(App.isVip())

    val vipTime = ObservableField<String>("试用会员")

    /**
     * The remaining-time fields start from App's cached counters as strings. They are overwritten
     * only when the response lists a matching surplus entry.
     */
    val realTimeRemain = ObservableField<String>(App.realTimeRemain.toString())

    val recordTimeRemain = ObservableField<String>(App.recordTimeRemain.toString())

    val headerImageUrl = ObservableField<String>("")

    public fun createFuncListData(): MutableList<MyActFunListItemBean> {
        var arrayList = arrayListOf<MyActFunListItemBean>()
        arrayList.add(MyActFunListItemBean(R.mipmap.myicon_service, "联系客服", true, false))
        arrayList.add(MyActFunListItemBean(R.mipmap.myicon_yhxy, "用户协议", true, false))
        arrayList.add(MyActFunListItemBean(R.mipmap.myicon_yszc, "隐私协议", true, false))
        arrayList.add(MyActFunListItemBean(R.mipmap.myicon_jubao, "举报", true, false))
        arrayList.add(MyActFunListItemBean(R.mipmap.myicon_setting, "设置", true, false))
        return arrayList
    }

    public fun getUIData() {
        // The error callback is empty, so a failed request leaves every field at its current
        // value.
        request({ apiService.getMyActUI() }, {
            setUIInfo(it)
        }, {

        })
    }

    fun setUIInfo(it: MyActUiBean?) {
        // With a null response these calls store null, which clears the bound name, id and avatar.
        userName.set(it?.nick_name)
        userId.set(it?.uid)
        headerImageUrl.set(it?.avatar_url)
        it?.surplus_list?.let {
            if (ObjectUtils.isNotEmpty(it)) {
                it.forEach {
                    // 类型 1 为实时翻译剩余时长，其余为录音剩余时长
                    if (it.type == 1) {
                        realTimeRemain.set(GeneralUtil.getSeconds2Mimis(it.surplus_time).toString())
                    } else {
                        recordTimeRemain.set(GeneralUtil.getSeconds2Mimis(it.surplus_time).toString())
                    }
                }
            }
        }
        isVipUser.set(it?.is_vip)
        it?.let {
            // vipTime changes only for VIP users; otherwise it keeps whatever text it held before.
            if (it.is_vip) {
                vipTime.set(it.vip_end_time + "到期")
            }
        }
        // App receives the same bean, possibly null, after all fields have been set.
        App.setMyActInfo(it)
    }

}
