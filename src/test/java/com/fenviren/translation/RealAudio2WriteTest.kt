/*
 * Tests live speech-to-text on RealAudio2WriteAct with a fed Microphone. A VIP take is written on
 * screen and saved as a type 4 library item, whose audio must equal the tail of what the
 * microphone supplied. A non-VIP take is cut off at the free-trial limit and routed to VipAct.
 * open waits for mInit before returning, and the main looper is advanced with idleFor so that the
 * chronometer and timers move without real waiting.
 */
package com.fenviren.translation

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenviren.translation.act.RealAudio2WriteAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.db.AppDataBase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows are shown, so the chronometer ticks
class RealAudio2WriteTest {
    @Before
    fun start() {
        StubServers.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
        )
    }

    @Test
    fun speechIsWrittenLiveAndSaved() {
        signIn("13900130001", vip = true)
        val mic = Microphone("the weather is nice today")
        val act = open()
        // The scene dialog's OK button is found by the platform's own OK string. The choice counts
        // only once the label shows the scene and mInit is true again.
        waitFor("scenes") { act.allSupportLanguageList1.isNotEmpty() }
        act.findViewById<View>(R.id.tvPickLanguage).performClick()
        val ok = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(ok, act.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT)
        ok.single().performClick()
        waitFor("scene chosen") { act.findViewById<TextView>(R.id.tvPickLanguage).text == "通用 16k" && act.mInit }
        act.findViewById<View>(R.id.ivAudioBtn).performClick()
        val text = (act.findViewById<ViewGroup>(R.id.nestedScrollView)).getChildAt(0) as TextView
        // A finished sentence ends the text with a newline, and the microphone must also have
        // supplied all its audio.
        waitFor("sentence on screen") { mic.done && text.text.endsWith("\n") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        act.findViewById<View>(R.id.tvSavelAudio).performClick()
        waitFor("recording stopped") { !act.currentRecording }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("library item") { runBlocking { AppDataBase.getDatabase().LibItemDao().findLibItemsByType(4) }.isNotEmpty() }
        val item = runBlocking { AppDataBase.getDatabase().LibItemDao().findLibItemsByType(4) }.last()
        // The file holds the microphone's audio from the take's start on, as read, and nothing else.
        val saved = File(item.fileRealPath).readBytes().let { it.copyOfRange(44, it.size) }
        // The first 44 bytes are skipped as the file's header. The rest must exceed 32,000 bytes,
        // fit within what the microphone supplied, and equal its final part; for example, with
        // 100,000 bytes supplied and 80,000 saved, those are bytes 20,000 to 100,000.
        assertTrue(saved.size > 32_000 && saved.size <= mic.pcm.size)
        assertArrayEquals(mic.pcm.copyOfRange(mic.pcm.size - saved.size, mic.pcm.size), saved)
        assertTrue(File(item.fileTextPath).readText().isNotBlank())
    }

    @Test
    fun freeTrialStopsAtSixtySeconds() {
        signIn("13900130002")
        Microphone("one two three")
        val act = open()
        act.findViewById<View>(R.id.ivAudioBtn).performClick()
        waitFor("recording") { act.currentRecording }
        // The counter is still zero while the first take runs.
        assertEquals(0, App.realAudio2WriteCount)

        // After a cancelled take, a pause keeps the new take's time, so the limit still counts it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        click(act.findViewById(R.id.tvCancelText))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("cancelled") { !act.currentRecording }
        act.findViewById<View>(R.id.ivAudioBtn).performClick()
        waitFor("recording again") { act.currentRecording }
        // The second take records 30 s, pauses, resumes and then runs 31 s more, 61 s in all. That
        // passes the 60 s limit only if the first 30 s are kept across the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        click(act.findViewById(R.id.ivAudioBtn))
        waitFor("paused") { !act.currentRecording }
        click(act.findViewById(R.id.ivAudioBtn))
        waitFor("resumed") { act.currentRecording }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(VipAct::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
        waitFor("recording stopped") { !act.currentRecording }
        // Once stopped at the limit, tapping record again goes straight to VipAct.
        act.findViewById<View>(R.id.ivAudioBtn).performClick()
        assertEquals(VipAct::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
    }

    /** Opens the screen once the SDK is set up with the server's token. */
    private fun open(): RealAudio2WriteAct {
        val act = Robolectric.buildActivity(RealAudio2WriteAct::class.java).setup().get()
        waitFor("SDK ready") { act.mInit }
        return act
    }
}
