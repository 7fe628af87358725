/*
 * Robolectric tests that drive the app's account screens against stub servers, which are started
 * before each test, with each test using its own phone number. Each test builds activities
 * directly, fills in fields and clicks. It then waits for the asynchronous results the stub must
 * produce, such as an issued code, a finished activity or a toast. When a click opens another
 * screen, the test builds the next activity from the intent that click started. The helpers at the
 * bottom reset the signed-out state, type into fields and lay out lists so their rows can be
 * clicked.
 */
package com.fenviren.translation

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenviren.translation.act.AboutAct
import com.fenviren.translation.act.AllVIFileAct
import com.fenviren.translation.act.BindAct
import com.fenviren.translation.act.ContactServiceAct
import com.fenviren.translation.act.HowGetUrlAct
import com.fenviren.translation.act.LoginAct
import com.fenviren.translation.act.ReportAct
import com.fenviren.translation.act.SettingAct
import com.fenviren.translation.act.Text2AudioAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.act.WebUrlAct
import com.fenviren.translation.dialog.LoginYSZCDialog
import com.fenviren.translation.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun start() {
        StubServers.start()
        // Granted for every test, so the screens' storage permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun signInWithIssuedCodeTellsWaitingScreens() {
        signedOut()
        // The page is built while signed out, and the last wait checks that its nickname changes
        // after the login without rebuilding it.
        val vip = Robolectric.buildActivity(VipAct::class.java).setup().get().fmVp!!
        assertEquals("「未登录」", vip.selfVM.nickName.get())
        click(vip.selfVB.viewBuyClick)
        // Follows the intent the buy click started, asserting that it targets LoginAct.
        val login = Robolectric.buildActivity(LoginAct::class.java, started(LoginAct::class.java)).setup().get()
        type(login.selfVB.etLoginPhone, PHONE_LOGIN)
        click(login.selfVB.tvGetcode)
        assertFalse(login.selfVB.tvGetcode.isEnabled)
        waitFor("code sent") { StubServers.lastCode(PHONE_LOGIN) != null }
        type(login.selfVB.etLoginIdentifyCode, StubServers.lastCode(PHONE_LOGIN)!!)
        click(login.selfVB.btnLogin)
        // The checkbox was left unticked, and the login click brings up the agreement dialog;
        // pressing its agree button completes the login.
        val agree = ShadowDialog.getLatestDialog()
        assertTrue(agree is LoginYSZCDialog && agree.isShowing)
        agree.findViewById<View>(R.id.btn_agree).performClick()
        waitFor("signed in") { login.isFinishing }
        assertTrue(App.isLogin() && SPUtil.getToken().isNotEmpty())
        waitFor("VIP page told") { vip.selfVM.nickName.get() == "「用户6101」" }
    }

    @Test
    fun invalidPhoneAndWrongCodeAreRefused() {
        signedOut()
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        // A ten-digit number is refused on the spot: a toast appears and the code button stays
        // enabled.
        type(login.selfVB.etLoginPhone, "2380016102")
        click(login.selfVB.tvGetcode)
        assertEquals("请输入正确的手机号", toast())
        assertTrue(login.selfVB.tvGetcode.isEnabled)

        type(login.selfVB.etLoginPhone, PHONE_WRONG)
        click(login.selfVB.tvGetcode)
        waitFor("code sent") { StubServers.lastCode(PHONE_WRONG) != null }
        val code = StubServers.lastCode(PHONE_WRONG)!!
        // Replaces the sixth digit with the next one modulo 10, so the code is always wrong:
        // 482917 becomes 482918 and 482919 becomes 482910.
        type(login.selfVB.etLoginIdentifyCode, code.substring(0, 5) + ((code[5] - '0' + 1) % 10))
        login.selfVB.checkBox.isChecked = true
        click(login.selfVB.btnLogin)
        waitFor("server's answer") { toast() == "验证码错误" }
        assertFalse(App.isLogin() || login.isFinishing)
    }

    @Test
    fun boundPhoneOpensTextToSpeech() {
        signIn(PHONE_BIND)
        val bind = Robolectric.buildActivity(BindAct::class.java).setup().get()
        type(bind.selfVB.etLoginPhone, PHONE_BOUND)
        click(bind.selfVB.tvGetcode)
        waitFor("code sent") { StubServers.lastCode(PHONE_BOUND) != null }
        type(bind.selfVB.etLoginIdentifyCode, StubServers.lastCode(PHONE_BOUND)!!)
        click(bind.selfVB.btnLogin)
        val agree = ShadowDialog.getLatestDialog()
        assertTrue(agree is LoginYSZCDialog && agree.isShowing)
        // Binding waits for the agreement: the screen stays open until the agree button is
        // pressed.
        assertFalse(bind.isFinishing)
        agree.findViewById<View>(R.id.btn_agree).performClick()
        waitFor("bound") { bind.isFinishing }
        // After binding, the app opens the text-to-speech screen, and both the local account and
        // the stub account under the signed-in number carry the new number.
        assertEquals(Text2AudioAct::class.java.name, shadowOf(bind).nextStartedActivity.component!!.className)
        assertEquals(PHONE_BOUND, App.myActInfo!!.mobile)
        assertEquals(PHONE_BOUND, StubServers.user(PHONE_BIND)!!["mobile"])
    }

    @Test
    fun settingsLogOutAndCancelAccount() {
        signIn(PHONE_OUT)
        val vip = Robolectric.buildActivity(VipAct::class.java).setup().get().fmVp!!
        val settings = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        // Four rows, which the tests below use as clear cache (0), message switch (1), about (2)
        // and cancel account (3).
        assertEquals(4, settings.selfVB.rv.adapter!!.itemCount)
        click(settings.selfVB.btnLoginOut)
        waitFor("logged out") { settings.isFinishing }
        assertFalse(App.isLogin())
        assertEquals("", SPUtil.getToken())
        // The VIP page built while signed in shows the signed-out nickname again after logout.
        assertEquals("「未登录」", vip.selfVM.nickName.get())

        signIn(PHONE_CANCEL)
        val again = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        // Row 3 asks for confirmation in a dialog before the account is removed on the stub.
        click(row(again.selfVB.rv, 3))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("account cancelled") { again.isFinishing }
        assertNull(StubServers.user(PHONE_CANCEL))
    }

    @Test
    fun settingsClearCacheSwitchMessagesAndAbout() {
        signedOut()
        val settings = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        // 4 KB of junk in the cache dir, which the clear-cache row must delete.
        val junk = File(settings.cacheDir, "junk.bin").apply { writeBytes(ByteArray(4096)) }
        click(row(settings.selfVB.rv, 0))
        assertFalse(junk.exists())
        assertEquals("缓存已清除", toast())
        val switch = row(settings.selfVB.rv, 1).findViewById<View>(R.id.switch_tip)
        val before = SPUtil.getMessagePushState()
        switch.performClick()
        assertEquals(!before, SPUtil.getMessagePushState())
        click(row(settings.selfVB.rv, 2))
        // Row 2 starts the about screen, which is built from that intent to check the version
        // line.
        val about = Robolectric.buildActivity(AboutAct::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("版本号：1.0", about.findViewById<TextView>(R.id.tv_app_version).text.toString())
    }

    @Test
    fun reportNeedsImageAndReachesServer() {
        signIn(PHONE_REPORT)
        val report = Robolectric.buildActivity(ReportAct::class.java).setup().get()
        report.selfVB.etReportContent.setText("盗用他人作品")
        report.selfVB.etReportContact.setText("qq 12345")
        click(report.selfVB.tvReport)
        // Content and contact without an image are refused with a toast.
        assertEquals("上传的图片不能为空", toast())

        val photo = File(report.externalCacheDir, "proof.png")
        // A real 40 by 30 PNG, so the uploaded bytes can later be compared with the file.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Set before the provider is registered, because query reads it on every call.
        Images.path = photo.path
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)
        // Row 0 of the image list starts the picker for a result, and its intent is passed to the
        // picker unchanged.
        click(row(report.selfVB.rvReportImages, 0))
        val pick = shadowOf(report).nextStartedActivityForResult.intent
        assertEquals(0, pick.getIntExtra("TITLE_TYPE", -1))
        val picker = Robolectric.buildActivity(AllVIFileAct::class.java, pick).setup().get()
        click(row(picker.selfVB.rvFiles, 0))
        // Hands the picker's result back to the report screen the way the system would.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // Two items after one pick, and one again once the form is cleared.
        assertEquals(2, report.selfVB.rvReportImages.adapter!!.itemCount)

        // Counted before sending, so the wait only passes for this report.
        val held = StubServers.complaints().size
        click(report.selfVB.tvReport)
        waitFor("report held") { StubServers.complaints().size > held }
        val complaint = StubServers.complaints().last()
        assertEquals(listOf("盗用他人作品", "qq 12345"), listOf(complaint["content"], complaint["contact_information"]))
        val file = (complaint["files"] as List<*>).single() as Map<*, *>
        // The stub must have received the PNG byte for byte.
        assertTrue(photo.readBytes().contentEquals(file["bytes"] as ByteArray))
        waitFor("form cleared") { toast() == "举报成功" }
        assertEquals("", report.selfVB.etReportContent.text.toString())
        assertEquals(1, report.selfVB.rvReportImages.adapter!!.itemCount)
    }

    @Test
    fun contactAgreementAndHelpPages() {
        signIn(PHONE_REPORT)
        val contact = Robolectric.buildActivity(ContactServiceAct::class.java).setup().get()
        waitFor("contact") { contact.findViewById<TextView>(R.id.tv_qq).text.toString() == "联系QQ：10001" }
        assertEquals("联系电话：400-000-0000", contact.findViewById<TextView>(R.id.tv_phone).text.toString())

        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        val text = login.selfVB.textView31.text as Spanned
        // The first clickable span in the agreement line opens the web page.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(login.selfVB.textView31)
        val web = Robolectric.buildActivity(WebUrlAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals("用户协议", web.titleBar.titleText)
        assertEquals("https://docs.example/file/agreement/用户协议.html", shadowOf(web.selfVB.web).lastLoadedUrl)
        assertEquals("如何获取链接", Robolectric.buildActivity(HowGetUrlAct::class.java).setup().get().titleBar.titleText)
    }

    /** The device's image library as MediaStore answers it: one picture. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        /**
         * MatrixCursor requires a row to have as many values as there are columns, so the caller's
         * projection must name exactly five columns, matched by position to name, path, size and
         * the two fixed numbers.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(arrayOf<Any>(File(path).name, path, File(path).length(), 1L, 0L)) }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Shared by every provider instance, and empty until the report test sets it.
             */
            var path = ""
        }
    }

    /**
     * Clears the token and the App flags directly, without contacting the stub.
     */
    private fun signedOut() {
        SPUtil.putToken("")
        App.isLogin = false
        App.isVip = false
        App.myActInfo = null
    }

    /**
     * The next intent started from the application context, checked to target clazz.
     */
    private fun started(clazz: Class<*>) = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        .also { assertEquals(clazz.name, it.component!!.className) }

    private fun type(field: TextView, text: String) {
        field.setText(text)
        // Runs whatever the text change posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }


    private fun row(list: RecyclerView, position: Int): View {
        // A height spec of 0 is an unspecified measure; the fixed layout then gives the list room
        // to bind its rows, without which findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }


    companion object {
        /**
         * Each test signs in or asks for codes with its own number, and the stub's lastCode and
         * user are looked up by number.
         */
        const val PHONE_LOGIN = "13800016101"
        const val PHONE_WRONG = "13800016102"
        const val PHONE_BIND = "13800016103"
        const val PHONE_BOUND = "13900016103"
        const val PHONE_OUT = "13800016104"
        const val PHONE_CANCEL = "13800016105"
        const val PHONE_REPORT = "13800016106"
    }
}
