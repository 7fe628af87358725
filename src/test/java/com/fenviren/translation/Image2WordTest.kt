/*
 * Runs the image-to-text screen end to end under Robolectric against the stub servers. Each test
 * signs a user in, then lets extract import a printed image through a faked album pick and tap the
 * extract control. It then checks where that tap leads. A VIP user's extract opens
 * RealTransResultLibAct, whose recognised text and saved library row are polled for, while a
 * non-VIP user is sent to VipAct instead. start must run first, so that the servers, a fresh
 * install and the storage permissions exist before any screen is built.
 */
package com.fenviren.translation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.fenviren.translation.act.Image2WordAct
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.db.AppDataBase
import java.io.File
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Image2WordTest {
    @Before
    fun start() {
        StubServers.start()
        freshInstall()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun printedWordsComeOutAsText() {
        signIn("13900090011", vip = true)
        val result = Robolectric.buildActivity(RealTransResultLibAct::class.java, extract(printedImage("HELLO WORLD"))).setup().get()
        val content = result.findViewById<TextView>(R.id.tvContent)
        waitFor("recognised text") { content.text.contains("HELLO WORLD") }
        // single() fails if the extract stored no type 6 row or more than one. The wait ends only
        // once that one row's btnType reaches 2.
        waitFor("saved text") { runBlocking { AppDataBase.getDatabase().LibItemDao().findLibItemsByType(6) }.single().btnType == 2 }
    }

    @Test
    fun nonVipGetsVipPageOnExtract() {
        signIn("13900090012")
        assertEquals(VipAct::class.java.name, extract(printedImage("HELLO")).component?.className)
    }

    @Test
    fun ocrFailureShowsServersMessage() {
        signIn("13900090013", vip = true)
        // An empty image gives recognition nothing to read, so the test only waits for the toast
        // that the result screen shows from the server's reply.
        Robolectric.buildActivity(RealTransResultLibAct::class.java, extract(printedImage(""))).setup()
        waitFor("server's message") { toast() == "未识别到文字" }
    }

    /** Imports [image] from the album into Image2WordAct and taps extract; returns the screen it opens. */
    private fun extract(image: File): Intent {
        val act = Robolectric.buildActivity(Image2WordAct::class.java).setup().get()
        act.findViewById<View>(R.id.tvImportImage).performClick()
        val album = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, album.action)
        shadowOf(act).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Drops whatever the album pick started, so that the wait below sees only the activity
        // that the extract tap opens.
        shadowOf(act).clearNextStartedActivities()
        act.findViewById<View>(R.id.viewExtraWord).performClick()
        waitFor("next screen") { shadowOf(act).peekNextStartedActivity() != null }
        return shadowOf(act).nextStartedActivity
    }

}
