/*
 * Drives the audio recorder screen against StubServers under Robolectric. One test records fed
 * speech, saves it, and follows the started intent to the stored library item and then into
 * RealTransResultLibAct until recognised text appears. The other checks three things: back during
 * recording only asks, cancel plus confirm deletes the file and resets the clock, and no audio
 * item keeps the deleted path. Each test signs in and creates its Microphone before record(), so
 * the speech is ready when the record button is tapped.
 */
package com.fenviren.translation

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fenviren.translation.act.AudioRecordAct
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.db.AppDataBase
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows are shown, so the chronometer ticks
class AudioRecordTest {
    /**
     * A getter, so every read lists the directory again and waits see files appear and vanish; a
     * missing directory gives an empty list.
     */
    private val recordings get() = File(RuntimeEnvironment.getApplication().cacheDir, "record").listFiles().orEmpty().toList()

    @Before
    fun start() {
        StubServers.start()
        // Granted before any screen is built, so recording does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
        )
    }

    @Test
    fun savedRecordingIsTranscribed() {
        signIn("13900110001", vip = true)
        val mic = Microphone("good morning everyone this is a test recording")
        val act = record()
        // Saving only after the microphone reports done means the whole phrase has reached the
        // recording.
        waitFor("speech recorded") { mic.done }
        act.findViewById<View>(R.id.tvSavelAudio).performClick()
        // One second of looper time lets the save run its posted work before the started activity
        // is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("result screen") { shadowOf(act).peekNextStartedActivity() != null }
        // peek only looked; nextStartedActivity takes the intent, which supplies LIB_ITEM_ID here
        // and later starts the result screen.
        val intent = shadowOf(act).nextStartedActivity
        val item = runBlocking { AppDataBase.getDatabase().LibItemDao().findLibItemById(intent.getStringExtra("LIB_ITEM_ID"))!! }
        assertEquals(1, item.fileType)
        // The path comes from the database item, so this checks the file the item actually points
        // at.
        assertTrue(File(item.fileRealPath).length() > 44 + 32_000)

        val result = Robolectric.buildActivity(RealTransResultLibAct::class.java, intent).setup().get()
        val content = result.findViewById<TextView>(R.id.tvContent)
        waitFor("recognised text") { content.text.isNotBlank() }
        assertEquals(View.GONE, result.findViewById<View>(R.id.ivCover).visibility)
    }

    @Test
    fun backAsksFirstAndCancelDiscardsTheRecording() {
        signIn("13900110002")
        Microphone("one two three")
        val act = record()
        // single() fails if more than one recording is in the directory.
        waitFor("recording file") { recordings.isNotEmpty() }
        val file = recordings.single()

        act.onBackPressed()
        // Back while recording must only open a dialog and leave the activity running.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(act.isFinishing)
        // Dismisses that dialog without leaving, so the test can go on to discard the recording.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()

        act.findViewById<View>(R.id.tvCancelAudio).performClick()
        // Confirming the screen's own cancel dialog deletes the recording file.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("recording discarded") { !file.exists() }
        // The clock reads 00:00 again even though record() let two seconds pass.
        assertEquals("00:00", act.findViewById<TextView>(R.id.chronometer).text.toString())

        act.onBackPressed()
        // With the recording gone, back finishes at once.
        assertTrue(act.isFinishing)
        // Type 1 is the audio item type from the first test; none may point at the deleted file.
        assertTrue(runBlocking { AppDataBase.getDatabase().LibItemDao().findLibItemsByType(1) }.none { it.fileRealPath == file.path })
    }

    /** Opens the recorder and taps record; two seconds pass on the screen's clock. */
    private fun record(): AudioRecordAct {
        val act = Robolectric.buildActivity(AudioRecordAct::class.java).setup().get()
        act.findViewById<View>(R.id.ivAudioBtn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return act
    }
}
