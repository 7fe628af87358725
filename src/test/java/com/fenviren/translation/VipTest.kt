/*
 * Robolectric tests of buying a membership plan and a data package, with the stub servers started
 * before every test. Each test calls signIn with its own phone number, opens the page, and picks a
 * plan and payment method with click. It sets the next Alipay answer through
 * PayTask.setNextResult, finds the order that reaches the stub server and marks it paid there with
 * StubServers.payOrder. Robolectric runs only what is queued on the main looper, so the tests wait
 * with waitFor and move the looper clock with idleFor before checking what the page and App
 * report.
 */
package com.fenviren.translation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.fenviren.translation.act.DataPackageBuyAct
import com.fenviren.translation.act.MainActivity
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.dialog.HomeVipDialog
import com.fenviren.translation.dialog.VIPBackTipDialog
import com.fenviren.translation.fm.VipFM
import com.fenviren.translation.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipTest {
    @Before
    fun start() = StubServers.start()

    @Test
    fun signedInUserBuysPaidPlanAndIsShownVip() {
        signIn(PHONE_PAID)
        val fm = openVip()
        assertEquals("未开通", fm.selfVM.vipState.get())
        // Choosing row 2 of the plan list sets the buy button's text to the price checked next.
        click(row(fm.selfVB.recyclerView, 2))
        assertEquals("立即开通 ￥29.9", fm.selfVM.btmBuyText.get())
        // Without the agreement box checked, the buy click only shows a toast and creates no
        // order, as the next test shows.
        fm.selfVB.checkBox.isChecked = true
        // Only the next payV2 answers "9000"; later calls fall back to "6001".
        PayTask.setNextResult("9000")
        click(fm.selfVB.viewBuyClick)
        waitFor("payment") { toast() == "支付成功，正在充值到账，请稍后" }
        // single() also fails the test unless exactly one order exists for this number.
        val order = ordersOf(PHONE_PAID).single()
        // The amount 2990 is the ￥29.9 on the button in hundredths of a yuan.
        assertEquals(listOf("month", 2990, "ali"), listOf(order["item"], order["amount"], order["pay_method"]))
        assertTrue(StubServers.payOrder(order["order_no"] as String))
        // idle() in waitFor never moves the looper clock, so work the page posted with a delay
        // runs only after this 5 s advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor("VIP shown") { toast() == "开通成功" }
        assertEquals("已开通", fm.selfVM.vipState.get())
        assertTrue(App.isVip())
        // The stub server must also hold an advert record of type "2" that names this order.
        assertTrue(StubServers.adverts().any { it["type"] == "2" && it["order_no"] == order["order_no"] })
    }

    @Test
    fun unpaidOrUnagreedBuyingLeavesUserNonVip() {
        signIn(PHONE_UNPAID)
        val fm = openVip()
        assertFalse(fm.selfVB.checkBox.isChecked)
        // With the box unchecked, the click stops at the agreement toast before any order is made.
        click(fm.selfVB.viewBuyClick)
        assertEquals("请先阅读并同意会员服务协议", toast())
        assertTrue(ordersOf(PHONE_UNPAID).isEmpty())

        fm.selfVB.checkBox.isChecked = true
        // Each pay attempt below still leaves an order on the stub server, WeChat first, as
        // checked after them.
        click(fm.selfVB.viewWeChatPay)
        click(fm.selfVB.viewBuyClick)
        // No WeChat app is installed under Robolectric, so the WeChat attempt ends in this toast.
        waitFor("WeChat answer") { toast() == "您还没有安装微信" }
        click(fm.selfVB.viewAliPay)
        click(fm.selfVB.viewBuyClick)
        // No answer was set with PayTask.setNextResult, so payV2 answers "6001" and the page
        // reports a cancelled payment.
        waitFor("Alipay answer") { toast() == "支付已取消" }
        assertEquals(listOf("wx", "ali"), ordersOf(PHONE_UNPAID).map { it["pay_method"] })
        // Moves the clock 6 s so that any delayed status update runs before the test checks that
        // the user is still not VIP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(App.isVip())
        assertEquals("未开通", fm.selfVM.vipState.get())
    }

    @Test
    fun trialPlanForcesAlipay() {
        signIn(PHONE_TRIAL)
        val fm = openVip()
        fm.selfVB.checkBox.isChecked = true
        // WeChat is picked first, so the checks show that choosing row 3 hides the WeChat option
        // and sends the order through Alipay.
        click(fm.selfVB.viewWeChatPay)
        click(row(fm.selfVB.recyclerView, 3))
        assertEquals(View.GONE, fm.selfVB.groupWxPay.visibility)
        click(fm.selfVB.viewBuyClick)
        waitFor("order") { ordersOf(PHONE_TRIAL).isNotEmpty() }
        assertEquals(listOf("try", "ali"), ordersOf(PHONE_TRIAL).single().let { listOf(it["item"], it["pay_method"]) })
    }

    @Test
    fun leavingUnpaidOffersPlanThenHomeDialogOnce() {
        signIn(PHONE_LEAVE)
        // Set before MainActivity is built, so that its startup starts VipAct, which waitStarted
        // then waits for.
        SPUtil.putSecondOpenApp(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vipIntent = waitStarted(main, VipAct::class.java.name)
        // Robolectric only records the started intent, so the VIP page is built here from that
        // intent.
        val vip = Robolectric.buildActivity(VipAct::class.java, vipIntent).setup().get()
        waitFor("plans") { vip.fmVp!!.vipTypeItemAdp.data.size == 4 }
        // Backing out without buying shows VIPBackTipDialog with the "month" plan selected.
        vip.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is VIPBackTipDialog && dialog.isShowing)
        assertEquals("month", vip.fmVp!!.selfVM.vipType.get())
        // Dismissing the dialog finishes the page with result code 206.
        dialog.findViewById<View>(R.id.viewDismiss).performClick()
        assertEquals(206, shadowOf(vip).resultCode)
        assertTrue(vip.isFinishing)

        // Delivers that result to MainActivity by hand, which must then show HomeVipDialog.
        shadowOf(main).receiveResult(vipIntent, 206, null)
        val home = ShadowDialog.getLatestDialog()
        assertTrue(home is HomeVipDialog && home.isShowing)
        home.dismiss()
        // A second trip through VipAct that ends with the same result must not show the home
        // dialog again.
        main.startActForResult(VipAct::class.java)
        shadowOf(main).receiveResult(vipIntent, 206, null)
        assertFalse(home.isShowing)
    }

    @Test
    fun paidDataPackageReachesUsersMinutes() {
        signIn(PHONE_PACKAGE, vip = true)
        // Read before buying, so that the top-up can be checked as a difference.
        val before = App.realTimeRemain
        val act = Robolectric.buildActivity(DataPackageBuyAct::class.java).setup().get()
        // Waits until both lists have loaded their three items; the default selection then labels
        // the button.
        waitFor("products") { act.realtimeAdapter.data.size == 3 && act.recordAdapter.data.size == 3 }
        assertEquals("30分钟/10元", act.selfVM.btmBuyLeftText.get())
        PayTask.setNextResult("9000")
        click(act.selfVB.viewBuyClick)
        waitFor("payment") { toast() == "支付成功，正在充值到账，请稍后" }
        val order = ordersOf(PHONE_PACKAGE).last()
        // 1000 is the 10 yuan of the label in hundredths, bought as the realtime_30 item.
        assertEquals(listOf("package", "realtime_30", 1000), listOf(order["kind"], order["item"], order["amount"]))
        StubServers.payOrder(order["order_no"] as String)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor("top-up") { toast() == "充值成功" }
        // The 30 minutes bought add 30 × 60 = 1800 to realTimeRemain.
        assertEquals(before + 1800, App.realTimeRemain)
    }

    /**
     * Builds VipAct and waits until its plan list holds four plans, so that rows 0 to 3 can be
     * clicked.
     */
    private fun openVip(): VipFM {
        val act = Robolectric.buildActivity(VipAct::class.java).setup().get()
        val fm = act.fmVp!!
        waitFor("plans") { fm.vipTypeItemAdp.data.size == 4 }
        return fm
    }

    /**
     * Matches orders by the uid the stub server holds for the number; !! fails the test if the
     * number has no user there.
     */
    private fun ordersOf(phone: String): List<Map<String, Any>> {
        val uid = StubServers.user(phone)!!["uid"]
        return StubServers.orders().filter { it["uid"] == uid }
    }

    /**
     * nextStartedActivity removes each intent it returns, so intents for other activities that
     * come before the wanted one are dropped.
     */
    private fun waitStarted(main: MainActivity, name: String): Intent {
        var intent: Intent? = null
        waitFor("$name started") { shadowOf(main).nextStartedActivity?.also { if (it.component?.className == name) intent = it }; intent != null }
        return intent!!
    }


    /**
     * Robolectric runs no layout pass by itself, so the list is measured 1080 px wide with an
     * unspecified height (spec 0) and laid out in 1080×1920. Only holders bound by that layout are
     * found, and !! fails for a position outside it.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }


    /**
     * One number per test keeps each test's orders apart in ordersOf.
     */
    companion object {
        const val PHONE_PAID = "13800016001"
        const val PHONE_UNPAID = "13800016002"
        const val PHONE_TRIAL = "13800016003"
        const val PHONE_LEAVE = "13800016004"
        const val PHONE_PACKAGE = "13800016005"
    }
}
