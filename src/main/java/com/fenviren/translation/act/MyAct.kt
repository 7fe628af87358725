/*
 * Shows the account screen: a function list under a header bound to MyActVM, with header buttons
 * that open membership, data-package or login screens. setLoginInfo fills the header's observable
 * fields from the view model's fetch, from the cached App.getMyActInfo, or with fixed guest
 * values. It runs after the views are built and again on every resume, login success and logout,
 * so the header follows the login state. List clicks are routed by each item's text to other
 * activities.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.adp.MyActListAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActivityOfmyBinding
import com.fenviren.translation.databinding.HeaderOfMyBinding
import com.fenviren.translation.ext.init
import com.fenviren.translation.vm.MyActVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class MyAct : BaseVMActivity<MyActVM, ActivityOfmyBinding>() {
    /**
     * Created with no data; initSelfViews supplies the list from the view model before attaching
     * it to the RecyclerView.
     */
    val listAdapter = MyActListAdapter(null)
    override fun initSelfConfig() {
        setLaterUnRegisetEventBus(true)
        titleBar.setTitleText("")
        titleBar.setBackgroundResource(R.drawable.bg_myact_title)
        setStateBarColor(true, R.color.c_FFc399)
    }

    override fun initSelfViews() {
        listAdapter.setNewInstance(selfVM.createFuncListData())
        // The header is inflated without a parent and bound. The `!!` throws if header_of_my is
        // not a data-binding layout.
        val headerVB = DataBindingUtil.bind<HeaderOfMyBinding>(
            LayoutInflater.from(this).inflate(R.layout.header_of_my, null)
        )
        listAdapter.addHeaderView(headerVB!!.root)
        // Giving the header the view model lets its views observe the fields that setLoginInfo
        // sets.
        headerVB.vm = selfVM
        selfVB.rvFuncList.init(listAdapter)
        setLoginInfo()
    }

    fun setLoginInfo() {
        if (App.isLogin()) {
            // With no cached info, getUIData is asked to load it. Otherwise the cached object is
            // applied directly.
            if (App.getMyActInfo() == null) {
                selfVM.getUIData()
            } else {
                selfVM.setUIInfo(App.getMyActInfo())
            }
        } else {
            // Guest state: no avatar URL, not VIP, both remaining counts "0", and placeholder
            // texts inviting the user to log in.
            selfVM.headerImageUrl.set("")
            selfVM.isVipUser.set(false)
            selfVM.vipTime.set("开通会员")
            selfVM.userName.set("去登陆/注册")
            selfVM.userId.set("欢迎使用")
            selfVM.realTimeRemain.set("0")
            selfVM.recordTimeRemain.set("0")
        }
    }

    override fun initSelfListener() {
        listAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val itemData = listAdapter.getItem(position)
                // Matching uses the item's display text, so these strings must equal those
                // produced by createFuncListData. A text with no branch here does nothing.
                when (itemData.text) {
                    "联系客服" -> {
                        startActivityJuageLogin(ContactServiceAct::class.java)
                    }
                    "设置" -> {
                        startActivity(SettingAct::class.java)
                    }
                    "用户协议" -> {
                        // Both agreement branches open WebUrlAct, passing the page address under
                        // WEB_URL and the title under TITLE_TEXT.
                        val intent = Intent(this@MyAct, WebUrlAct::class.java)
                        intent.putExtra("WEB_URL", "https://agreement.example/file/agreement/用户协议.html")
                        intent.putExtra("TITLE_TEXT", "用户协议")
                        startActivity(intent)
                    }
                    "隐私协议" -> {
                        val intent = Intent(this@MyAct, WebUrlAct::class.java)
                        intent.putExtra("WEB_URL", "https://agreement.example/file/agreement/隐私政策.html")
                        intent.putExtra("TITLE_TEXT", "隐私协议")
                        startActivity(intent)
                    }
                }
            }
        })
    }

    override fun singeClick(view: View?) {
        // A null view or an id not listed here causes no action.
        when (view?.id) {
            R.id.tvMoreRights -> {
                startActivityJuageLogin(VipAct::class.java)
            }
            R.id.textView13 -> {
                startActivityJuageLogin(VipAct::class.java)
            }
            R.id.viewLoginClick -> {
                // Only logged-out users are sent to login. A tap while logged in does nothing.
                if (!App.isLogin()) {
                    App.getApp().goLogin()
                }
            }
            R.id.tvChongzhi -> {
                // VIP users go to DataPackageBuyAct, and everyone else goes to VipAct.
                if (App.isVip()) {
                    startActivityJuageLogin(DataPackageBuyAct::class.java)
                } else {
                    startActivityJuageLogin(VipAct::class.java)
                }
            }
        }
    }

    override fun normalClick(view: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the header each time the screen returns to the foreground.
        setLoginInfo()
    }

    override fun bindVBM(viewBinding: ActivityOfmyBinding, viewMode: MyActVM) {

    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // Re-running setLoginInfo switches the header between account values and guest values.
        setLoginInfo()
    }

    override fun onLoginOut() {
        super.onLoginOut()
        setLoginInfo()
    }

    override fun initLayoutResId(): Int {
        // This layout must be the one behind ActivityOfmyBinding, the binding type declared in the
        // class header.
        return R.layout.activity_ofmy
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }
}
