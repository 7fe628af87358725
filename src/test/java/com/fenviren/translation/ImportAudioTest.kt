/*
 * Covers imported audio: picking a file from the device's audio list into the library, opening it
 * on RealTransResultLibAct for recognition, renaming it from the title bar and deleting it by long
 * press. Tests either go through ImportAudioAct and AllAudiosFileAct or seed a library row
 * directly with resultIntent. All of them follow the result screen by polling views, toasts and
 * the database through dao. row and rowNamed force a layout on the RecyclerView, so that a view
 * holder exists for the wanted position before it is clicked.
 */
package com.fenviren.translation

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenviren.translation.act.AllAudiosFileAct
import com.fenviren.translation.act.ImportAudioAct
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.adp.AudioFileConvertAdapter
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class ImportAudioTest {
    /**
     * A getter, not a stored value, so each use asks AppDataBase for the database again rather
     * than holding one from construction.
     */
    private val dao get() = AppDataBase.getDatabase().LibItemDao()

    @Before
    fun start() {
        StubServers.start()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun importedWavIsTranscribed() {
        signIn("13900150001", vip = true)
        val speech = spokenWav("please send the report before friday")
        addToMediaStore(speech, 3000)
        // Two entries go into the media store, so the file list must show exactly two before the
        // filter text narrows it to the spoken file alone.
        addToMediaStore(silentWav(1), 1000)

        val importCtl = Robolectric.buildActivity(ImportAudioAct::class.java).setup()
        importCtl.get().findViewById<View>(R.id.rl_right_btn_click).performClick()
        val files = Robolectric.buildActivity(AllAudiosFileAct::class.java, shadowOf(importCtl.get()).nextStartedActivity).setup().get()
        // The import screen is paused and stopped while the file list is in front. It is restarted
        // below once the list finishes, as when a real activity returns to the foreground.
        importCtl.pause().stop()
        val list = files.findViewById<RecyclerView>(R.id.rvAllfiles)
        waitFor("audio files") { list.adapter?.itemCount == 2 }
        files.findViewById<EditText>(R.id.etFilter).setText("speech")
        // The filter applies at once, so no wait is needed before counting.
        assertEquals(1, list.adapter!!.itemCount)
        row(list, 0).findViewById<View>(R.id.tvFunBtn).performClick()
        waitFor("imported") { files.isFinishing }

        importCtl.restart().start().resume()
        val imported = importCtl.get().findViewById<RecyclerView>(R.id.rvAudios)
        waitFor("library list") { rowNamed(imported, speech.name) != null }
        rowNamed(imported, speech.name)!!.performClick()
        val intent = shadowOf(importCtl.get()).nextStartedActivity
        val result = Robolectric.buildActivity(RealTransResultLibAct::class.java, intent).setup().get()
        val content = result.findViewById<TextView>(R.id.tvContent)
        waitFor("recognised text") { content.text.isNotBlank() }
        val uid = intent.getStringExtra("LIB_ITEM_ID")
        // The opening intent carries the library item's uid under LIB_ITEM_ID, so the saved text
        // is checked on that exact row.
        waitFor("text saved") { runBlocking { dao.findLibItemById(uid) }?.btnType == 2 }
    }

    @Test
    fun nonVipSeesTheCoverAndVipButtons() {
        signIn("13900150002")
        val wav = spokenWav("hello there")
        val result = Robolectric.buildActivity(RealTransResultLibAct::class.java, resultIntent(wav)).setup().get()
        waitFor("item loaded") { result.titleBar.getTitleText() == wav.name }
        settle(5000)
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.ivCover).visibility)
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.groupZD).visibility)
        // Even after the wait the content stays empty for a non-VIP user, and the check-result tap
        // must route to VipAct.
        assertEquals("", result.findViewById<TextView>(R.id.tvContent).text.toString())
        result.findViewById<View>(R.id.tvCheckResult).performClick()
        assertEquals(VipAct::class.java.name, shadowOf(result).nextStartedActivity.component?.className)
    }

    @Test
    fun silenceIsReportedAsNothingRecognised() {
        signIn("13900150003", vip = true)
        val result = Robolectric.buildActivity(RealTransResultLibAct::class.java, resultIntent(silentWav(2))).setup().get()
        waitFor("nothing recognised") { toast() == "未识别到内容" }
        // Silent audio ends with the toast, and the cover stays visible.
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.ivCover).visibility)
    }

    @Test
    fun titleBarRenamesTheItemKeepingItsExtension() {
        signIn("13900150004")
        val result = Robolectric.buildActivity(RealTransResultLibAct::class.java, resultIntent(spokenWav("rename me"))).setup().get()
        waitFor("item loaded") { result.titleBar.getTitleText().endsWith(".wav") }
        result.findViewById<View>(R.id.rl_right_btn_click).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_content).setText("weekly meeting")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // A name containing a space is refused with this toast, and the same dialog object is
        // reused for the second attempt.
        assertEquals("文件名不能包含空格", toast())
        dialog.findViewById<EditText>(R.id.et_content).setText("meeting")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // The typed name has no extension, and the screen appends .wav from the original name.
        assertEquals("meeting.wav", result.titleBar.getTitleText())
        val uid = result.intent.getStringExtra("LIB_ITEM_ID")
        waitFor("name stored") { runBlocking { dao.findLibItemById(uid) }?.fileName == "meeting.wav" }
    }

    @Test
    fun longPressDeletesTheItemAndItsFile() {
        val wav = spokenWav("goodbye")
        // No sign-in here. resultIntent is called only to store the row, and the intent it returns
        // is dropped.
        resultIntent(wav)
        val act = Robolectric.buildActivity(ImportAudioAct::class.java).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rvAudios)
        waitFor("library list") { rowNamed(list, wav.name) != null }
        rowNamed(list, wav.name)!!.findViewById<View>(R.id.itemLongClick).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("item deleted") { rowNamed(list, wav.name) == null }
        // Deleting removes the file on disk too, not only the row.
        assertFalse(wav.exists())
    }

    /** Stores [wav] as an imported audio (as AllAudiosFileAct does) and gives the intent that opens it. */
    private fun resultIntent(wav: File): Intent {
        // The random uid is what LIB_ITEM_ID later carries, so every call opens its own row even
        // for the same file.
        val item = LibItemBean(0L, 7, "2024-01-01", "音频导入", wav.path, wav.name, 1, 0, UUID.randomUUID().toString())
        runBlocking { dao.inserLibItem(item) }
        return Intent(RuntimeEnvironment.getApplication(), RealTransResultLibAct::class.java).putExtra("LIB_ITEM_ID", item.uid)
    }


    /** Lets [ms] pass, so that a recognition started by mistake would have answered. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // Idles the main looper every 50 ms while real time passes, so queued main-thread work
        // still runs. For example, 5000 ms gives about 100 rounds.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The row of the library list showing [name], if any. */
    private fun rowNamed(list: RecyclerView, name: String): View? {
        // Searches the adapter's data rather than the attached children, so off-screen rows are
        // found too. A missing name returns null, which callers use to wait for a row to appear or
        // disappear.
        val position = (list.adapter as AudioFileConvertAdapter).data.indexOfFirst { it.fileName == name }
        if (position < 0) return null
        list.scrollToPosition(position)
        return row(list, position)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Measures and lays out at a fixed 1080 by 2000 so that a holder is bound for the position
        // without a window pass. If none is bound, findViewHolderForAdapterPosition returns null
        // and the !! fails the test.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
