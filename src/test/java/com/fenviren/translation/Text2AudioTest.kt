/*
 * Robolectric tests of the text-to-audio screen. They type text, press convert, wait for the
 * synthesised file to play, and measure its length with ffprobe. Every test signs in through open
 * and waits for the screen's Ali token before acting. Free and VIP accounts are compared on the
 * 300-character preview, and the voicer, the synthesis settings and the two export targets are
 * checked. The MediaPlayer is Robolectric's shadow, so playing ends on main-looper time and not on
 * wall time.
 */
package com.fenviren.translation

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.idst.nui.NativeNui
import com.fenviren.translation.act.ChooseVoicerAct
import com.fenviren.translation.act.Text2AudioAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.dialog.AudioSSDialog
import com.fenviren.translation.dialog.OpenVipDialog
import com.fenviren.translation.util.GeneralUtil
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubserver.StubServers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Text2AudioTest {
    @Before
    fun start() {
        StubServers.start()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Every media source reports a 2000 ms length with no preparation delay, so playback ends
        // after 2 s of looper time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    @Test
    fun typedTextBecomesAudioThatPlays() {
        val act = open(PHONE)
        type(act, "Hello, this is a test.")
        // "Hello, this is a test." is 22 characters long, and the counter shows that out of 5000.
        assertEquals("22字/5000字", act.findViewById<TextView>(R.id.tvCountOfTx).text.toString())
        val player = speak(act)
        assertEquals("暂停播放", act.findViewById<TextView>(R.id.tvBtnPlayTx).text.toString())
        // ffprobe reads the real file the engine wrote, so a length above 0.5 s shows that speech
        // was synthesised.
        assertTrue(seconds(File(act.getAudioTTSPath())) > 0.5)
        // Pressing the same button again pauses playback, and a third press resumes it.
        act.findViewById<View>(R.id.tv2Audio).performClick()
        assertFalse(player.isPlaying)
        act.findViewById<View>(R.id.tv2Audio).performClick()
        assertTrue(player.isPlaying)
    }

    @Test
    fun emptyTextIsRefused() {
        val act = open(PHONE)
        act.findViewById<View>(R.id.tv2Audio).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入需要转换的内容", lastToast())
        assertFalse(act.selfVB.egAudioPlayer.mediaPlayer.isPlaying)
    }

    @Test
    fun nonVipHearsTheFirst300CharactersThenIsOfferedVip() {
        // The sentence is 45 characters with its trailing space, so ten copies make 450
        // characters, more than the 300-character preview.
        val long = "The quick brown fox jumps over the lazy dog. ".repeat(10)
        val act = open(PHONE)
        assertEquals("试听前300字", act.findViewById<TextView>(R.id.tvBtnPlayTx).text.toString())
        type(act, long)
        speak(act)
        val heard = seconds(File(act.getAudioTTSPath()))
        // Three seconds of looper time outlast the 2000 ms playback, after which the VIP offer
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val offer = ShadowDialog.getLatestDialog() as OpenVipDialog
        assertTrue(offer.isShowing)
        offer.findViewById<View>(R.id.viewOpenVip).performClick()
        assertEquals(VipAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        type(act, long.take(300))
        speak(act)
        // Typing only the first 300 characters gives audio of the same length within 0.05 s, so
        // the free account was synthesised just those 300.
        assertEquals(heard, seconds(File(act.getAudioTTSPath())), 0.05)

        val vip = open(VIP_PHONE, vip = true)
        type(vip, long)
        speak(vip)
        // The VIP account hears all 450 characters, which runs more than 2 s longer than the
        // preview.
        assertTrue(seconds(File(vip.getAudioTTSPath())) > heard + 2)
    }

    @Test
    fun chosenVoicerAndSettingsReachSynthesis() {
        val act = open(PHONE)
        val funs = act.findViewById<RecyclerView>(R.id.recyclerView2)
        item(funs, 0).performClick()
        // The voicer screen is started for a result. It is then built from that same Intent, so
        // its result can be fed back.
        val pick = shadowOf(act).nextStartedActivityForResult
        assertEquals(ChooseVoicerAct::class.java.name, pick.intent.component!!.className)
        val chooser = Robolectric.buildActivity(ChooseVoicerAct::class.java, pick.intent).setup().get()
        val pager = chooser.findViewById<ViewPager2>(R.id.viewPager)
        waitFor("voicer tabs") { (pager.adapter?.itemCount ?: 0) == 2 }
        lateinit var voicers: RecyclerView
        // The pager is laid out on every poll, so its page fragment creates the voicer list.
        waitFor("voicer list") {
            pager.measure(0, 0); pager.layout(0, 0, 1080, 1600)
            pager.findViewById<RecyclerView>(R.id.recyclerView)?.also { voicers = it } != null
        }
        item(voicers, 0).findViewById<View>(R.id.tvbTry).performClick()
        assertTrue(chooser.selfVB.egAudioPlayer.mediaPlayer.isPlaying)
        item(voicers, 0).findViewById<View>(R.id.tvbUse).performClick()
        // Choosing a voicer ends the chooser with result code 209, which the text screen reads.
        assertEquals(209, shadowOf(chooser).resultCode)
        shadowOf(act).receiveResult(pick.intent, 209, shadowOf(chooser).resultIntent)
        assertEquals("xiaoyun", param(act, "font_name"))
        assertEquals("小云", item(funs, 0).findViewById<TextView>(R.id.tvFunc).text.toString())

        item(funs, 1).performClick()
        val settings = ShadowDialog.getLatestDialog()
        // On this screen, these seek bar positions become volume 2.0, speed 1.5 and pitch -180 in
        // the engine, as checked below.
        settings.findViewById<SeekBar>(R.id.seekBarAlbum).progress = 100
        settings.findViewById<SeekBar>(R.id.seekBarSpeed).progress = 15
        settings.findViewById<SeekBar>(R.id.seekBarTOfV).progress = 320
        settings.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("2.0", param(act, "volume"))
        assertEquals("1.5", param(act, "speed_level"))
        assertEquals("-180", param(act, "pitch_level"))
    }

    @Test
    fun savedAudioGoesToMusicAndToWeChatAsTheAudioFile() {
        val free = open(PHONE)
        shadowOf(free.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A free account pressing export is sent to VipAct.
        free.findViewById<View>(R.id.tvAudio2Word).performClick()
        assertEquals(VipAct::class.java.name, shadowOf(free).nextStartedActivity.component!!.className)

        val act = open(VIP_PHONE, vip = true)
        type(act, "Save me.")
        speak(act)
        val audio = File(act.getAudioTTSPath()).readBytes()
        act.findViewById<View>(R.id.tvAudio2Word).performClick()
        val export = ShadowDialog.getLatestDialog() as AudioSSDialog
        item(export.rvExport, 0).performClick()
        // Export row 0 writes a copy into the public Music folder, with a name that starts with
        // the prefix checked here. It must be the only such file, with the same bytes as the
        // synthesised audio.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles { f -> f.name.startsWith("文字转语音-") }!!.single()
        assertArrayEquals(audio, saved.readBytes())

        act.findViewById<View>(R.id.tvAudio2Word).performClick()
        item((ShadowDialog.getLatestDialog() as AudioSSDialog).rvExport, 1).performClick()
        // Export row 1 copies the same bytes into the app's share folder.
        val shared = File(GeneralUtil.getSharePath(act)).listFiles()!!.single()
        assertArrayEquals(audio, shared.readBytes())
    }

    private fun open(phone: String, vip: Boolean = false): Text2AudioAct {
        signIn(phone, vip)
        val act = Robolectric.buildActivity(Text2AudioAct::class.java).setup().get()
        waitFor("Ali token") { act.selfVM.aliToken.get() != null }
        return act
    }

    private fun type(act: Text2AudioAct, text: String) = act.findViewById<EditText>(R.id.etContent2Speak).setText(text)

    /** Presses "to audio" and waits until the synthesised audio plays. */
    private fun speak(act: Text2AudioAct) = act.selfVB.egAudioPlayer.mediaPlayer.also { player ->
        act.findViewById<View>(R.id.tv2Audio).performClick()
        waitFor("playback") { player.isPlaying }
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Measure specs of 0 are UNSPECIFIED, so a 1600 px layout creates view holders for the
        // first rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1600)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A synthesis parameter as the engine of the screen holds it. */
    private fun param(act: Text2AudioAct, key: String): String {
        // Reads the screen's private nui_tts_instance field by reflection and asks that engine for
        // the parameter's current value.
        val engine = Text2AudioAct::class.java.getDeclaredField("nui_tts_instance").apply { isAccessible = true }
        return (engine.get(act) as NativeNui).getparamTts(key)
    }

    /** Length of an audio file as ffprobe reads it. */
    private fun seconds(file: File): Double {
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path)
            .redirectErrorStream(true).start()
        return p.inputStream.bufferedReader().readText().trim().toDouble()
    }

    /**
     * Prefers the message view of a toast that has a view, and otherwise falls back to the text
     * Robolectric recorded.
     */
    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()

    companion object {
        const val PHONE = "13900120001"
        const val VIP_PHONE = "13900120002"
    }
}
