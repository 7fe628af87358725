/*
 * Tests the live speech translation screen RealtimeTransAct against the stub servers and a fed
 * Microphone. open builds the screen, keeps its controller for end to tear down, makes the
 * chronometer tick and waits for the auth token; record taps the audio button and waits for
 * currentRecording. Tests cover the direct and streamed socket paths, running out of seconds, the
 * fallback to record mode, clearing text and saving to the library. translated predicts the text
 * the translation server returns.
 */
package com.fenviren.translation

import android.Manifest
import android.os.Looper
import android.view.View
import com.fenviren.translation.act.AudioRecordAct
import com.fenviren.translation.act.FullscreenAct
import com.fenviren.translation.act.RealtimeTransAct
import com.fenviren.translation.db.AppDataBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RealtimeTransTest {
    /**
     * Set by open and nulled by tests that destroy the screen themselves, so end does not tear it
     * down twice.
     */
    private var controller: ActivityController<RealtimeTransAct>? = null

    @Before
    fun start() {
        StubServers.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun englishThenStreamedSpeechShowEachSentenceOnceAndLeaveNoAudio() {
        signIn("13800010001", vip = true)
        Microphone("good morning everyone")
        val page = open()
        record(page)
        waitFor("translation", 60_000) { !page.selfVM.englishRealtime.get().isNullOrEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The sentence sits on the first line and its translation on the second. Destructuring
        // throws if fewer than two lines exist.
        val (sentence, translation) = page.selfVB.tvScorllContent.text.lines()
        assertTrue(sentence.isNotBlank())
        assertEquals(translated(sentence), translation)
        page.selfVB.ivAudioBtn.performClick()
        // A snapshot of the first session, which the streamed session must append to unchanged.
        val first = page.selfVB.tvScorllContent.text.toString()

        // 日语 → 法语 goes through the streaming socket; its stand-in recognises English speech.
        page.selfVM.fromCode.set("jp"); page.selfVM.fromText.set("日语")
        page.selfVM.toCode.set("fra"); page.selfVM.toText.set("法语")
        Microphone("good morning everyone")
        record(page)
        waitFor("streamed sentence", 60_000) {
            // Idled inside the condition so that results queued on the main thread are applied
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page.selfVB.tvScorllContent.text.contains("[jp→fra]")
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val (streamed, streamedTranslation) = page.selfVB.tvScorllContent.text.removePrefix(first).lines()
        assertEquals(translated(streamed, "jp→fra"), streamedTranslation)
        // The whole content must be the snapshot plus one sentence, its translation and a blank
        // line, so a sentence shown twice fails this.
        assertEquals("$first$streamed\n$streamedTranslation\n\n", page.selfVB.tvScorllContent.text.toString())

        // Left with its recorder paused, the screen's audio does not start a later recording.
        page.selfVB.ivAudioBtn.performClick()
        controller!!.pause().stop().destroy()
        controller = null
        val mic = Microphone("one two three")
        val recorder = Robolectric.buildActivity(AudioRecordAct::class.java).setup()
        recorder.get().findViewById<View>(R.id.ivAudioBtn).performClick()
        waitFor("spoken") { mic.done }
        val recorded = File(recorder.get().cacheDir, "record").listFiles()!!.single()
        // The recorder's first 32,000 bytes must come from the new microphone, not from the
        // destroyed translation screen.
        assertArrayEquals(mic.pcm.copyOf(32_000), recorded.readBytes().copyOf(32_000))
        recorder.pause().stop().destroy()
    }

    @Test
    fun streamedSessionStopsWhenItsSocketDropsAndClosesItOnLeaving() {
        signIn("13800010005", vip = true)
        val page = open()
        page.selfVM.fromCode.set("jp"); page.selfVM.fromText.set("日语")
        record(page)
        // Dropping the socket from the client side must stop recording and set withNetStop to 2.
        page.mWebSocket!!.cancel()
        waitFor("stopped and its time ended") { !page.currentRecording && page.selfVM.withNetStop.get() == 2 }
        record(page)
        controller!!.pause().stop().destroy()
        controller = null
        // After the screen is destroyed, the socket of the second take must be closed, so send
        // returns false.
        assertFalse(page.mWebSocket!!.send("{}"))
    }

    @Test
    fun code4061StopsAndShowsDialog() {
        val phone = "13800010002"
        signIn(phone, vip = true)
        val page = open()
        record(page)
        // the heartbeat (every 5 s) hears that the realtime time is used up
        StubServers.setSeconds(phone, 1, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitFor("stop") { !page.currentRecording }
        assertTrue(page.tips0Dialog.isShowing)
        // starting with both times used up: the fallback to record mode is refused too
        page.tips0Dialog.dismiss()
        // With the second count also at zero, a new tap must only reopen the dialog.
        StubServers.setSeconds(phone, 2, 0)
        page.selfVB.ivAudioBtn.performClick()
        waitFor("dialog") { page.tips0Dialog.isShowing }
        assertFalse(page.currentRecording)
    }

    @Test
    fun noRealtimeLeftFallsBackToRecordMode() {
        val phone = "13800010003"
        signIn(phone, vip = true)
        StubServers.setSeconds(phone, 1, 0)
        Microphone("good morning everyone")
        val page = open()
        // currentUseTransType starts at 1 and switches to 2 when recording starts without realtime
        // seconds.
        assertEquals(1, page.selfVM.currentUseTransType.get())
        record(page)
        assertEquals(2, page.selfVM.currentUseTransType.get())
        waitFor("recognised text", 60_000) { page.selfVM.cnTextOfRecord.get()!!.isNotEmpty() }
        // Cleared text stays cleared: what is said next is all that shows.
        val cleared = page.selfVM.cnTextOfRecord.get()!!
        click(page.selfVB.viewCNClearClick)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val mic = Microphone("one two three")
        // Waits until the microphone is done, a total exists and the realtime part is empty; then
        // the cleared text must not reappear in the total.
        waitFor("next sentence", 60_000) {
            mic.done && !page.selfVM.cnTextOfRecordTotal.get().isNullOrEmpty() && page.selfVM.cnTextOfRecordRealtime.get().isNullOrEmpty()
        }
        assertFalse(page.selfVM.cnTextOfRecordTotal.get()!!.contains(cleared))
        page.selfVB.ivAudioBtn.performClick()
        waitFor("translation") { page.selfVM.recordTextOfTransText.get() != null }
        // Stopping translates the whole recorded total as one piece.
        assertEquals(translated(page.selfVM.cnTextOfRecordTotal.get()!!), page.selfVM.recordTextOfTransText.get())
    }

    @Test
    fun saveWritesLibraryItemOfType2() {
        signIn("13800010004", vip = true)
        Microphone("good morning everyone")
        val page = open()
        record(page)
        waitFor("translation", 60_000) { !page.selfVM.englishRealtime.get().isNullOrEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        page.selfVB.ivAudioBtn.performClick()
        val shown = page.selfVB.tvScorllContent.text.toString()
        val before = saved().map { it.uid }
        page.selfVB.imageViewSave.performClick()
        waitFor("library item") { saved().size == before.size + 1 }
        // Uids taken before saving pick out the one new row, whose file must hold exactly the
        // displayed text.
        assertEquals(shown, File(saved().single { it.uid !in before }.fileRealPath).readText())
        // full screen shows the same text and saves it the same way
        page.selfVB.imageViewFullScreen.performClick()
        val full = Robolectric.buildActivity(FullscreenAct::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals(shown, full.selfVB.tvRealtimeShow.text.toString())
        full.selfVB.viewClickSave.performClick()
        // Saving from full screen adds a second row.
        waitFor("library item from full screen") { saved().size == before.size + 2 }
    }

    private fun open(): RealtimeTransAct {
        val c = Robolectric.buildActivity(RealtimeTransAct::class.java).setup()
        controller = c
        // Robolectric leaves the window hidden, where a Chronometer does not tick
        c.get().selfVB.chronometer.dispatchWindowVisibilityChanged(View.VISIBLE)
        waitFor("Baidu token") { !c.get().selfVM.baiduAuthToken.get().isNullOrEmpty() }
        return c.get()
    }

    private fun record(page: RealtimeTransAct) {
        page.selfVB.ivAudioBtn.performClick()
        waitFor("listening") { page.currentRecording }
    }

    /**
     * Only type 2 rows whose function name equals this label are counted; other type 2 rows are
     * ignored.
     */
    private fun saved() = runBlocking { AppDataBase.getDatabase().LibItemDao().findLibItemsByType(2) }
        .filter { it.typeOfFuncName == "实时语音翻译" }

    /** The Baidu stand-in's translation of one English sentence. */
    private fun translated(sentence: String, pair: String = "en→zh"): String {
        // Splits on single spaces. For example, "good morning" gives "[en→zh] morning good", while
        // one word such as "hello" is reversed by letter, giving "[en→zh] olleh".
        val words = sentence.trim().split(" ")
        return "[$pair] " + if (words.size == 1) sentence.trim().reversed() else words.reversed().joinToString(" ")
    }
}
