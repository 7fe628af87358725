/*
 * Robolectric tests that drive the app from its first start: the consent dialog, the home tool
 * grid and its sign-in gates, the latest five library files, and the "my" page before and after
 * sign-in. Each test runs against the stub servers and begins from freshInstall, so no test sees
 * another's stored settings, sign-in or files. The tests build real activities, find their
 * fragments, click real rows and read the next started Intent. The private helpers at the end
 * handle the main looper, the click guard and RecyclerView layout, so tests never wait on real
 * time.
 */
package com.fenviren.translation

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenviren.translation.act.AudioRecordAct
import com.fenviren.translation.act.BindAct
import com.fenviren.translation.act.ContactServiceAct
import com.fenviren.translation.act.ExtractVideoWordAct
import com.fenviren.translation.act.FileTransAct
import com.fenviren.translation.act.FileTransResultAct
import com.fenviren.translation.act.Image2WordAct
import com.fenviren.translation.act.ImportAudioAct
import com.fenviren.translation.act.LoginAct
import com.fenviren.translation.act.MainActivity
import com.fenviren.translation.act.RealAudio2WriteAct
import com.fenviren.translation.act.RealtimeTransAct
import com.fenviren.translation.act.ReportAct
import com.fenviren.translation.act.SettingAct
import com.fenviren.translation.act.SplashAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.act.WebUrlAct
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.LibEditDialog
import com.fenviren.translation.fm.HomeFM
import com.fenviren.translation.fm.MyFM
import com.fenviren.translation.util.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Runs before every test: the stub servers must be up before freshInstall, and freshInstall
     * clears the static and stored state that earlier tests in this JVM left behind.
     */
    @Before
    fun start() {
        StubServers.start()
        freshInstall()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun consentLeadsToHomeWithServerTools() {
        // setup() runs create, start and resume, and the splash screen shows its consent dialog as
        // part of that.
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        printScreen(consent.window!!.decorView)
        // Agreeing lets the splash screen go on, and the main screen is started later, so the
        // check polls for it.
        consent.findViewById<View>(R.id.btn_agree).performClick()
        waitFor("main screen") { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // Both values are empty after freshInstall, so a non-empty value shows that agreeing led
        // to their being filled.
        assertTrue(App.bdAppid.isNotEmpty() && App.bdApiKey.isNotEmpty())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = page<HomeFM>(main)
        // The stub servers return ten tools and a download URL. Both arrive asynchronously, so the
        // test waits for the two of them together.
        waitFor("tools") { home.mAdapter8Item.data.size == 10 && App.downloadUrl.endsWith("download/app.apk") }
        printScreen(main.window.decorView)
        assertEquals("同声传译", home.mAdapter8Item.data[0].name)
        assertEquals("拍照翻译", home.tvA2TTitle!!.text)

        // A second splash start must not show a new dialog: the latest dialog is still the one
        // agreed to above. It must still go straight on to the main screen.
        val later = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        assertSame(consent, ShadowDialog.getLatestDialog())
        waitFor("main again") { shadowOf(later).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun refusedConsentClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        // Disagreeing must close the splash screen, start nothing and leave the privacy state
        // unset.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_diagree).performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(SPUtil.getAPPPrivacyState())
    }

    @Test
    fun signedInNonVipSeesVipPageFromSecondStart() {
        signIn(PHONE_START)
        val uid = StubServers.user(PHONE_START)!!["uid"]
        // Reads the stub servers' advert reports made by this user, as a list of their types. It
        // is a lambda, so each call inside waitFor reads the list afresh.
        val adverts = { StubServers.adverts().filter { it["signed_in_uid"] == uid }.map { it["type"] } }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first start only sets the second-open and upload flags. It opens no other screen.
        waitFor("first start") { SPUtil.getSecondOpenApp() && SPUtil.getHasUploadADZZ() }
        assertNull(started())
        // The first activity is taken through its full lifecycle before the second start, so the
        // second start is a new activity and not a resumed one.
        first.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("VIP page") { started()?.component?.className == VipAct::class.java.name }
        // After the second start the reports for this uid are exactly types "1" and "4", in that
        // order.
        waitFor("second report") { adverts() == listOf("1", "4") }
    }

    @Test
    fun homeToolsOpenTheirScreensBehindGates() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = page<HomeFM>(main)
        // The tag on the realtime-translation card is set once its data is bound, so clicks made
        // before then would test nothing.
        waitFor("tools") { home.mAdapter8Item.data.size == 10 && home.rlR2TLayout!!.tag != null }
        val grid = main.findViewById<RecyclerView>(R.id.recyclerView3)
        // Clicks the grid row of the tool with this id and returns the class of the activity it
        // started. An unknown id gives position -1, so row finds no holder and fails.
        val open = { id: String ->
            click(row(grid, home.mAdapter8Item.data.indexOfFirst { it.id == id }))
            started()?.component?.className
        }
        // Signed out, four tools send the user to LoginAct and the other six open their own
        // screens.
        val signedOut = mapOf(
            "videoTranslate" to LoginAct::class.java, "voiceWrite" to RealAudio2WriteAct::class.java,
            "voiceRecord" to AudioRecordAct::class.java, "videoLetter" to ExtractVideoWordAct::class.java,
            "fileLetter" to ImportAudioAct::class.java, "imageLetter" to Image2WordAct::class.java,
            "imageTranslate" to LoginAct::class.java, "letterDoc" to FileTransAct::class.java,
            "letterVoice" to LoginAct::class.java, "letterTranslate" to LoginAct::class.java
        )
        // The tool id is the assertion message, so a failure names the tool.
        signedOut.forEach { (id, screen) -> assertEquals(id, screen.name, open(id)) }
        click(home.rlR2TLayout!!)
        assertEquals(LoginAct::class.java.name, started()?.component?.className)

        // After sign-in the same gates lead further: letterVoice goes to BindAct, and the realtime
        // card opens RealtimeTransAct.
        signIn(PHONE_HOME)
        assertEquals(BindAct::class.java.name, open("letterVoice"))
        click(home.rlR2TLayout!!)
        assertEquals(RealtimeTransAct::class.java.name, started()?.component?.className)
    }

    @Test
    fun homeShowsLatestFiveWithEditMenuAndMoreOpensLibrary() {
        // Inserts six files dated 01 to 06. The sixth file has 5 in its second field and the
        // others have 2.
        runBlocking {
            (1..6).forEach {
                AppDataBase.getDatabase().LibItemDao().inserLibItem(
                    LibItemBean(0, if (it == 6) 5 else 2, "2024-01-0$it", "文档翻译", "/sdcard/f$it.txt", "f$it.txt", 2, 0, "uid-$it")
                )
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = page<HomeFM>(main)
        waitFor("latest") { home.mAdapter.data.size == 5 }
        // Home lists only the five newest, newest first, so f1 is dropped.
        assertEquals(listOf("f6.txt", "f5.txt", "f4.txt", "f3.txt", "f2.txt"), home.mAdapter.data.map { it.fileName })
        assertEquals(View.GONE, home.llemptyView!!.visibility)

        val list = home.selfVB.rvLib5
        // Position 1 holds f6, the newest file, so position 0 of this list is not a file row.
        // Clicking it opens f6's result with its uid.
        click(row(list, 1))
        val opened = started()!!
        assertEquals(FileTransResultAct::class.java.name, opened.component?.className)
        assertEquals("uid-6", opened.getStringExtra("LIB_ITEM_ID"))
        // The "more" button of position 2, which is f5, opens the edit dialog for that item.
        click(row(list, 2).findViewById(R.id.viewMore))
        assertTrue(ShadowDialog.getLatestDialog() is LibEditDialog && ShadowDialog.getLatestDialog().isShowing)
        assertEquals("f5.txt", home.libedDialog.item!!.fileName)

        // "More" on home switches the main pager to page 1, where the library is.
        click(main.findViewById(R.id.tvMore))
        assertEquals(1, main.selfVB.vpContainer.currentItem)
    }

    @Test
    fun deletingTheLastFileFromHomeShowsTheEmptyView() {
        runBlocking {
            AppDataBase.getDatabase().LibItemDao().inserLibItem(
                LibItemBean(0, 2, "2024-01-01", "实时语音翻译", "/sdcard/only.txt", "only.txt", 2, 0, "uid-only")
            )
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = page<HomeFM>(main)
        waitFor("latest") { home.mAdapter.data.size == 1 }
        // Opens the only file's edit menu, chooses delete and confirms. Each click idles the
        // looper, so every dialog exists before the next lookup.
        click(row(home.selfVB.rvLib5, 1).findViewById(R.id.viewMore))
        click(home.libedDialog.findViewById(R.id.viewDelete))
        click(home.deleteDialog.findViewById(R.id.tv_confirm))
        // Removing the last item must empty the adapter and show the empty view.
        waitFor("emptied") { home.mAdapter.data.isEmpty() && home.llemptyView!!.visibility == View.VISIBLE }
    }

    @Test
    fun myPageOffersLoginThenShowsTheAccount() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The "my" tab is page 3 of the main pager.
        click(main.findViewById(R.id.rl_tab_my))
        assertEquals(3, main.selfVB.vpContainer.currentItem)
        val my = page<MyFM>(main)
        val header = my.listAdapter.headerLayout!!
        // The header texts are filled through data binding on later frames, so the looper is
        // settled before reading them.
        settle()
        assertEquals("去登陆/注册", header.findViewById<TextView>(R.id.textView7).text)
        click(header.findViewById(R.id.viewLoginClick))
        assertEquals(LoginAct::class.java.name, started()?.component?.className)

        signIn(PHONE_MY)
        val user = StubServers.user(PHONE_MY)!!
        // settle runs on every poll, so the binding that follows the sign-in broadcast gets the
        // chance to update the header.
        waitFor("account") { settle(); header.findViewById<TextView>(R.id.textView7).text == user["nick_name"] }
        assertEquals(user["uid"], header.findViewById<TextView>(R.id.textView14).text)
        // For the stub account, tvMidRealtime shows "1".
        assertEquals("1", header.findViewById<TextView>(R.id.tvMidRealtime).text)
        // The function list rows 1 to 5 open these screens in order. Row 0 is not one of them,
        // hence i + 1.
        val screens = listOf(ContactServiceAct::class.java, WebUrlAct::class.java, WebUrlAct::class.java, ReportAct::class.java, SettingAct::class.java)
        screens.forEachIndexed { i, screen ->
            click(row(my.selfVB.rvFuncList, i + 1))
            assertEquals(screen.name, started()?.component?.className)
        }
    }

    /**
     * Finds the one fragment of type T in the main activity. It fails if there is none or more
     * than one.
     */
    private inline fun <reified T> page(main: MainActivity): T =
        main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Takes, and so consumes, the next activity started anywhere in the application, or null if
     * none was started.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Lets posted work and the next frames (data binding) run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Clicks as a user would, past the base pages' 500 ms repeat guard. */
    private fun click(view: View) {
        // Settling first moves the clock 600 ms forward, past the 500 ms guard, so back-to-back
        // clicks are not dropped as repeats.
        settle()
        view.performClick()
        // Runs what the click posted, such as dialogs and started activities, before the caller
        // checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // The height spec of 0 is UNSPECIFIED, and the layout is 4000 px tall, so rows far down
        // the list also get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** With -Dstart.print=true, prints the texts the screen shows, one per line, as "screen| text". */
    private fun printScreen(root: View) {
        if (System.getProperty("start.print") != "true") return
        settle()
        fun print(v: View) {
            // Skips views that are hidden or entirely off screen, and with them their children.
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return
            if (v is TextView && v.text.isNotBlank()) println("screen| " + v.text.toString().replace("\n", " "))
            if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i))
        }
        print(root)
        println("screen| ----")
    }

    /**
     * Each test signs in with its own phone number, so the stub accounts of different tests never
     * mix.
     */
    companion object {
        const val PHONE_START = "13800008001"
        const val PHONE_HOME = "13800008002"
        const val PHONE_MY = "13800008003"
    }
}
