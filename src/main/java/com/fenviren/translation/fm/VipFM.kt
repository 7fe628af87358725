/*
 * Shows the membership purchase screen: the plan grid, a rights strip and two tip lists, all
 * filled from view-model observables into four adapters. Tapping a plan records the selection,
 * price and type in the view model and picks which payment options show. Buying goes through the
 * view model, and its payment response is passed to PayUtils with the chosen channel. After a
 * reported success, a delayed handler message copies the order id into orderNumber, and that
 * observer asks the view model to upgrade through upgd. Login and logout re-run setUserInfoUI.
 */
package com.fenviren.translation.fm

import android.content.Intent
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.act.DataPackageBuyAct
import com.fenviren.translation.act.WebUrlAct
import com.fenviren.translation.adp.VipImageItemAdapter
import com.fenviren.translation.adp.VipTipAdapter
import com.fenviren.translation.adp.VipTypeItemAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.databinding.FmVipBinding
import com.fenviren.translation.ext.getColor
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.nozero
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.PayUtils
import com.fenviren.translation.util.Tos
import com.fenviren.translation.vm.VipActVM

class VipFM : BaseVMFragment<VipActVM, FmVipBinding>() {
    override fun initLayoutResId(): Int {
        return R.layout.fm_vip
    }

    @JvmField
    val vipTypeItemAdp = VipTypeItemAdapter(null)
    @JvmField
    val vipImageRightsAdp = VipImageItemAdapter(null)
    @JvmField
    val vipTipAdp = VipTipAdapter(null)
    @JvmField
    val tryvipTipAdp = VipTipAdapter(null)
    /**
     * Assigned in initSelfConfig and must be set before initSelfListener registers the pay
     * callback, or the lateinit access throws.
     */
    lateinit var payUtils: PayUtils
    override fun initSelfConfig() {
        payUtils = PayUtils(baseActivity)
    }

    override fun initSelfViews() {
        // Plans are laid out in a three-column grid, and rights in a horizontal row.
        selfVB.recyclerView.init(vipTypeItemAdp, GridLayoutManager(baseActivity, 3))
        selfVB.recyclerView2.init(vipImageRightsAdp, LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false))
        selfVB.tvTips.init(vipTipAdp)
        selfVB.rvTipsxufei.init(tryvipTipAdp)
    }

    override fun initSelfListener() {
        // Of these ids, singeClick handles viewBuyClick and viewAddPackageBg, and normalClick
        // handles the two pay views.
        setViewClicks(this, selfVB.viewAddPackageBg, selfVB.viewBuyClick, selfVB.viewWeChatPay, selfVB.viewAliPay)
        // Each flag observer acts only when its flag becomes true, so whichever flag normalClick
        // sets to true decides which view shows the selected background.
        observe(selfVM.wxCheckBox) {
            if (it) {
                selfVB.viewWeChatPay.setBackgroundResource(R.mipmap.vi_select)
                selfVB.viewAliPay.setBackgroundResource(R.mipmap.vi_nselect)
            }
        }
        observe(selfVM.aliCheckBox) {
            if (it) {
                selfVB.viewWeChatPay.setBackgroundResource(R.mipmap.vi_nselect)
                selfVB.viewAliPay.setBackgroundResource(R.mipmap.vi_select)
            }
        }

        // A new plan list reselects the first plan. If the list is empty, onTypeItemClick(0)
        // returns -1 and nothing changes. If selectionPosition is already 0, only the discount
        // label and the try-plan handling run again.
        observe(selfVM.vipListData) {
            vipTypeItemAdp.setNewInstance(it)
            onTypeItemClick(0)
        }

        observe(selfVM.vipRightsListData) {
            vipImageRightsAdp.setNewInstance(it)
        }

        observe(selfVM.tipsData) {
            vipTipAdp.setNewInstance(it)
        }

        observe(selfVM.trytipsData) {
            tryvipTipAdp.setNewInstance(it)
        }

        // An empty orderNumber is ignored. A non-empty one requests the upgrade with type 2 and
        // the current uid, which is null when there is no account info.
        observe(selfVM.orderNumber) {
            if (isNotEmptyOrNull(it)) {
                selfVM.upgd(2, App.myActInfo?.uid, it)
            }
        }

        // The response is serialised to JSON and paid through whichever channel flag is true. If
        // neither flag is true, no payment starts.
        observe(selfVM.payBeanOfNetResp) {
            if (selfVM.wxCheckBox.get() == true) {
                payUtils.payMoney(GsonUtils.toJson(it), "wx")
            } else if (selfVM.aliCheckBox.get() == true) {
                payUtils.payMoney(GsonUtils.toJson(it), "ali")
            }
        }

        payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            override fun onPaySuccess() {
                Tos.showToastShort("支付成功，正在充值到账，请稍后")
                selfVM.loadingChange.showDialog.postValue("show")
                // Refresh the order state after a short delay
                handlerBase?.sendEmptyMessageDelayed(256, 5000)
            }

            override fun onPayFailure() {

            }
        })
        vipTypeItemAdp.setOnItemClickListener { _, _, position ->
            onTypeItemClick(position)
        }
        // Loads the initial data only after every observer above is registered, so the first
        // results reach the adapters.
        selfVM.getVipUIData()
        selfVM.setUserInfoUI()
        setBtmRuleSpan()
    }

    /**
     * Returns 0 for a valid position and -1 when position is at or past the list size. Selection,
     * type, amount, tips and button text update only when the position differs from the current
     * selection. The discount label and try-plan handling run on every valid call.
     */
    fun onTypeItemClick(position: Int): Int {
        if (position < vipTypeItemAdp.data.size) {
            val vipBuyItemBean = vipTypeItemAdp.getItem(position)
            val selectionPosition = vipTypeItemAdp.selectionPosition
            if (selectionPosition != position) {
                vipTypeItemAdp.selectionPosition = position
                // A plan of type "try" hides the WeChat pay group and sets groupXufeiShow, which
                // the renewal tip list depends on.
                if ("try" == vipBuyItemBean.type) {
                    selfVB.groupWxPay.visibility = View.GONE
                    selfVM.groupXufeiShow.set(true)
                } else {
                    selfVB.groupWxPay.visibility = View.VISIBLE
                    selfVM.groupXufeiShow.set(false)
                }
                selfVM.vipType.set(vipBuyItemBean.type)
                // The price is multiplied by 100 before toString, so a total of 30 becomes 3000,
                // written in that number type's string form.
                selfVM.vipAmount.set((vipBuyItemBean.total * 100).toString())
                selfVM.getTipsData(position)
                selfVM.setBtmBuyText(position)
                vipTypeItemAdp.notifyDataSetChanged()
            }
            // The discount is origin minus total; origin 30 and total 25 give 5. The label is
            // hidden unless this difference is positive.
            selfVB.tvYouhui.text = "已减" + (vipBuyItemBean.origin - vipBuyItemBean.total).toString().nozero() + "元"
            selfVB.tvYouhui.visibility = if (vipBuyItemBean.origin - vipBuyItemBean.total > 0) View.VISIBLE else View.GONE
            // WeChat is hidden for try plans, so Ali is selected by calling normalClick directly.
            if ("try" == vipBuyItemBean.type) {
                normalClick(selfVB.viewAliPay)
            }
            return 0
        }
        return -1
    }

    /**
     * Buying requires a login and a checked agreement box. The add-on package requires VIP status:
     * logged-in non-VIP users get a toast, and guests are sent to login.
     */
    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.viewBuyClick -> {
                if (App.isLogin()) {
                    if (selfVB.checkBox.isChecked) {
                        selfVM.buyVip()
                    } else {
                        toastShort("请先阅读并同意会员服务协议")
                    }
                } else {
                    App.app.goLogin()
                }
            }
            R.id.viewAddPackageBg -> {
                if (App.isVip()) {
                    this.startActivity(DataPackageBuyAct::class.java)
                } else {
                    if (App.isLogin()) {
                        Tos.showToastShort("非会员用户无法购买加量包")
                    } else {
                        App.app.goLogin()
                    }
                }
            }
        }
    }

    override fun normalClick(view: View?) {
        when (view?.id) {
            // Both flags are set on every tap, so exactly one channel stays true.
            R.id.viewWeChatPay -> selfVM.let {
                it.aliCheckBox.set(false)
                it.wxCheckBox.set(true)
            }
            R.id.viewAliPay -> selfVM.let {
                it.aliCheckBox.set(true)
                it.wxCheckBox.set(false)
            }
        }
    }

    override fun bindVBM(viewBinding: FmVipBinding, viewMode: VipActVM) {
        viewBinding.vm = viewMode
    }

    fun setBtmRuleSpan() {
        // Tapping the span opens WebUrlAct, passing the agreement page and its title as extras.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(baseActivity, WebUrlAct::class.java)
                intent.putExtra("WEB_URL", "https://files.example/file/agreement/用户协议.html")
                intent.putExtra("TITLE_TEXT", "会员服务协议")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(this@VipFM, R.color.color_main_color)!!
                ds.isUnderlineText = false //删除下划线
            }
        }
        val spannableString = SpannableString("点击按钮即同意「会员服务协议」")
        // The text has 15 characters; indices 7 to 15, end exclusive, cover the bracketed
        // agreement title including both brackets.
        spannableString.setSpan(clickableSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // ClickableSpan receives taps only when the TextView has LinkMovementMethod; without it
        // the agreement link does nothing.
        selfVB.tvAmentRule.movementMethod = LinkMovementMethod.getInstance()
        selfVM.btmAmentAndRule.set(spannableString)
    }

    override fun handleMessageFormBase(msg: Message?) {
        super.handleMessageFormBase(msg)
        when (msg?.what) {
            256 -> {
                // Message 256 is the one sent five seconds after a pay success. Setting
                // orderNumber triggers its observer's upgd call, and freshTimeData then refreshes
                // the time data.
                selfVM.orderNumber.set(selfVM.orderId)
                selfVM.freshTimeData()
            }
        }
    }

    override fun onSelfMessageEvent(baseMessageEvent: BaseMessageEvent?) {

    }

    /**
     * The login state changed, so the user info section is rebuilt.
     */
    override fun onLoginSuccess() {
        super.onLoginSuccess()
        selfVM.setUserInfoUI()
    }

    override fun onLoginOut() {
        super.onLoginOut()
        selfVM.setUserInfoUI()
    }

    // 去掉顶部视图
    fun setTopGone() {
        selfVB.view226.visibility = View.GONE
    }
}
