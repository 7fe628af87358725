/*
 * Robolectric tests of video-to-text extraction from a picked local video and from a video link.
 * Test videos are built with espeak-ng and ffmpeg, put into the MediaStore, and returned to the
 * screen's picker request. Links point at videos on the stub servers. Each route must produce one
 * library item of type 3 with extracted AAC audio, whose result screen shows the recognised speech
 * and stores it to the item's text file. Further tests cover refused formats and sounds, and the
 * sign-in and VIP gates on links.
 */
package com.fenviren.translation

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.fenviren.translation.act.ExtractVideoWordAct
import com.fenviren.translation.act.HowGetUrlAct
import com.fenviren.translation.act.LoginAct
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.act.VideoFullAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.LoadingProgressDialog
import com.fenviren.translation.dialog.ShearPlateDialog
import com.fenviren.translation.fm.DSPUrlWordExtractFM
import com.fenviren.translation.fm.LocalVideoListFM
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServers

@RunWith(RobolectricTestRunner::class)
class VideoWordTest {
    @Before
    fun start() {
        StubServers.start()
        freshInstall()
        // Storage permissions are granted up front, so picking and saving files reach the app's
        // real code paths.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    @Test
    fun pickedVideoBecomesItemWhoseResultShowsSpeech() {
        signIn("13900140001", vip = true)
        val act = Robolectric.buildActivity(ExtractVideoWordAct::class.java).setup().get()
        val page = page<LocalVideoListFM>(act, 0)
        pick(act, page, video("my talk.mp4", "Hello. This is a short test video.", "aac"), "video/mp4")
        // The progress dialog shows while the picked video is processed, and it closes once the
        // item is listed.
        val progress = ShadowDialog.getLatestDialog() as LoadingProgressDialog
        assertTrue(progress.isShowing)
        waitFor("listed video") { page.adapterVideo.itemCount == 1 }
        assertFalse(progress.isShowing)
        val item = page.adapterVideo.getItem(0)
        // The item is stored with type 3, the type that items() reads back.
        assertEquals(3, item.fileType)
        assertTrue(item.fileAudioPath.endsWith(".aac") && File(item.fileAudioPath).length() > 0)
        assertTrue(File(item.videoFirstFrameImagePath).length() > 0)
        val row = row(page.selfVB.rvVideoList, 0)
        assertEquals("my talk.mp4", row.findViewById<TextView>(R.id.tvVideoName).text.toString())
        // The generated video is 4 s long, so the info line ends with that length and the format.
        assertTrue(row.findViewById<TextView>(R.id.tvVideoInfo).text.endsWith(" | 00:00:04 | MP4"))

        click(row.findViewById(R.id.ivPlayIcon))
        val player = Robolectric.buildActivity(VideoFullAct::class.java, started(VideoFullAct::class.java)).setup().get()
        // The full-screen player is built from the Intent the play icon started, and its player
        // must hold the item's file path.
        assertEquals(item.fileRealPath, shadowOf(player.selfVB.egVideoView.mPlayer).videoPath)

        click(row.findViewById(R.id.tvCheckResult))
        result(started(RealTransResultLibAct::class.java), item.uid)
    }

    @Test
    fun offeredLinkBecomesItemWhoseResultShowsSpeech() {
        signIn("13900140002", vip = true)
        // The link is embedded in other text on the clipboard, so the screen must pick it out.
        ClipboardUtils.copyText("看看这个视频 ${StubServers.baseUrl()}video/demo.mp4 复制此链接")
        val act = Robolectric.buildActivity(ExtractVideoWordAct::class.java).setup().get()
        click(act.selfVB.viewUrlClick)
        assertEquals(1, act.selfVB.viewPager.currentItem)
        val page = page<DSPUrlWordExtractFM>(act, 1)
        // Gives the screen 1.1 s of looper time to show its clipboard dialog. Confirming it copies
        // the link into the edit box.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        click((ShadowDialog.getLatestDialog() as ShearPlateDialog).findViewById(R.id.tv_confirm))
        assertTrue(page.selfVB.editText.text.contains("/video/demo.mp4"))

        click(page.selfVB.tvGetVideoUrl)
        // Downloading and extracting the linked video takes real time, so this wait gets a longer
        // limit.
        waitFor("result screen", 60_000) { shadowOf(act).peekNextStartedActivity() != null }
        val item = items().single()
        assertTrue(item.fileAudioPath.endsWith(".aac") && File(item.fileAudioPath).length() > 0)
        assertEquals("mp4", item.fileFormat)
        result(started(RealTransResultLibAct::class.java), item.uid)

        // The same link again opens the same item's result.
        click(page.selfVB.tvGetVideoUrl)
        assertEquals(item.uid, started(RealTransResultLibAct::class.java).getStringExtra("LIB_ITEM_ID"))
        // Fetching the same link again must not add a second item.
        assertEquals(1, items().size)
    }

    @Test
    fun unsupportedFormatOrSoundIsRefused() {
        signIn("13900140003", vip = true)
        val act = Robolectric.buildActivity(ExtractVideoWordAct::class.java).setup().get()
        val page = page<LocalVideoListFM>(act, 0)
        pick(act, page, video("talk.mkv", "Hello.", "aac"), "video/x-matroska")
        // The mkv file is refused on its format right away, without a progress dialog left
        // showing.
        assertEquals("格式暂不支持", toast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // An AVI file with PCM sound passes the format check but is refused after its sound is
        // examined, so the test polls for the toast.
        pick(act, page, video("talk.avi", "Hello.", "pcm_s16le"), "video/x-msvideo")
        waitFor("refusal") { toast() == "该视频的音频格式暂不支持" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A link to a video whose sound is AC-3
        click(act.selfVB.viewUrlClick)
        val link = page<DSPUrlWordExtractFM>(act, 1)
        link.selfVB.editText.setText("${StubServers.baseUrl()}video/dolby.mp4")
        // Counting the toasts first keeps the earlier refusal toast, which has the same text, from
        // satisfying the wait.
        val toasts = ShadowToast.shownToastCount()
        click(link.selfVB.tvGetVideoUrl)
        waitFor("refusal of the link", 60_000) { ShadowToast.shownToastCount() > toasts && toast() == "该视频的音频格式暂不支持" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(items().isEmpty())
    }

    @Test
    fun linkNeedsVipAndAnUnknownLinkShowsTheServersTitle() {
        val act = Robolectric.buildActivity(ExtractVideoWordAct::class.java).setup().get()
        click(act.selfVB.viewUrlClick)
        val page = page<DSPUrlWordExtractFM>(act, 1)
        // The "how to get a link" button opens HowGetUrlAct.
        click(page.selfVB.viewGetUrlClick)
        started(HowGetUrlAct::class.java)
        page.selfVB.editText.setText("https://v.example.com/share/7xYz")
        // The same button is gated in turn: signed out it leads to LoginAct, and a signed-in free
        // account is sent to VipAct.
        click(page.selfVB.tvGetVideoUrl)
        started(LoginAct::class.java)
        signIn("13900140004")
        click(page.selfVB.tvGetVideoUrl)
        started(VipAct::class.java)

        signIn("13900140005", vip = true)
        click(page.selfVB.tvGetVideoUrl)
        // For this link, the stub servers answer with a title that the screen shows as a toast.
        waitFor("server's title") { toast() == "暂不支持解析该链接" }
        click(page.selfVB.tvClearPast)
        assertEquals("", page.selfVB.editText.text.toString())
        // An unknown link must open no screen and add no item.
        assertEquals(null, shadowOf(act).peekNextStartedActivity())
        assertTrue(items().isEmpty())
    }

    /** A 4 s, 320x240 video named [name] whose sound is [words] spoken by espeak-ng, encoded with [audioCodec]. */
    private fun video(name: String, words: String, audioCodec: String): File {
        val dir = RuntimeEnvironment.getTempDirectory().createIfNotExists("made").toFile()
        val speech = File(dir, "$name.wav")
        check(ProcessBuilder("espeak-ng", "-v", "en-us", "-s", "140", "-w", speech.path, words).start().waitFor() == 0)
        val video = File(dir, name)
        // The testsrc pattern gives 320x240 video at 15 frames per second. apad pads the speech
        // with silence, and -t 4 cuts both tracks at 4 s.
        check(ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15",
            "-i", speech.path, "-af", "apad", "-t", "4", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", audioCodec, video.path)
            .start().waitFor() == 0)
        return video
    }

    /** Puts [video] into the device's MediaStore, taps import on [page] and answers the system picker with it. */
    private fun pick(act: ExtractVideoWordAct, page: LocalVideoListFM, video: File, mime: String) {
        val uri = act.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, video.name)
            put(MediaStore.Video.Media.MIME_TYPE, mime)
        })!!
        act.contentResolver.openOutputStream(uri)!!.use { it.write(video.readBytes()) }
        click(page.selfVB.tvSelectVideoFile)
        val picker = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, picker.action)
        assertEquals("video/*", picker.type)
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the result screen of item [uid] and waits for the recognised speech, then for it to be stored. */
    private fun result(intent: Intent, uid: String) {
        assertEquals(uid, intent.getStringExtra("LIB_ITEM_ID"))
        val result = Robolectric.buildActivity(RealTransResultLibAct::class.java, intent).setup().get()
        val content = result.findViewById<TextView>(R.id.tvContent)
        // Recognition runs asynchronously, so the check waits until the content holds at least one
        // letter.
        waitFor("recognised speech", 60_000) { content.text.any { it.isLetter() } }
        // A btnType of 2 marks the item as stored, after which its text file must hold exactly the
        // shown text.
        waitFor("stored text") { items().single().btnType == 2 }
        assertEquals(content.text.toString(), File(items().single().fileTextPath).readText())
    }

    private inline fun <reified F : Fragment> page(act: ExtractVideoWordAct, index: Int): F {
        val page = act.fragmentsList[index] as F
        waitFor("page $index") {
            // The pager is laid out on every poll, so the fragment at this index creates its view.
            act.selfVB.viewPager.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            page.view != null
        }
        return page
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Both specs are EXACTLY 1080 by 1920, so the list lays out rows and their view holders
        // exist.
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)


    /**
     * Takes the next started activity of the application and fails unless it is the given class.
     */
    private fun started(clazz: Class<*>): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        .also { assertEquals(clazz.name, it.component!!.className) }

    private fun items(): List<LibItemBean> = runBlocking { AppDataBase.getDatabase().LibItemDao().findLibItemsByType(3) }

}
