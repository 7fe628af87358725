/*
 * Exercises photo translation from the home screen's tool grid through PhotoTransAct. A camera
 * capture is faked by copying a printed image to the file named by the capture intent's output
 * Uri, and album picks are faked with receiveResult. Tests check the translated bitmap, the
 * per-user use count held by the stub server, sharing, that an album photo survives a picker
 * result, VIP gating and swapping the language pair. takePhotoFromHome owns the home activity and
 * destroys it before returning the intent that home started next.
 */
package com.fenviren.translation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenviren.translation.act.ChangeLanguageAct
import com.fenviren.translation.act.MainActivity
import com.fenviren.translation.act.PhotoTransAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.adp.LanguagesAdapter
import com.fenviren.translation.util.GeneralUtil
import java.io.File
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTransTest {
    @Before
    fun start() {
        StubServers.start()
        freshInstall()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun cameraPhotoComesBackTranslatedAndIsSharedThenAnAlbumPhotoStays() {
        signIn("13900090001", vip = true)
        val photo = printedImage("HELLO WORLD")
        val act = Robolectric.buildActivity(PhotoTransAct::class.java, takePhotoFromHome(photo, printedImage("GOOD DAY"))).setup().get()
        val image = act.selfVB.ivTransImage
        // The translated image is recognised by a bitmap width of 900 and, below, a height over
        // 300, not by its content.
        waitFor("translated image") { (image.drawable as? BitmapDrawable)?.bitmap?.width == 900 }
        assertTrue((image.drawable as BitmapDrawable).bitmap.height > 300)
        // Reads this user's record on the stub server. Key "3" of its uses map must go to 1, then
        // 2 as the album photo is translated too.
        val uses = { (StubServers.user("13900090001")["uses"] as Map<*, *>)["3"] }
        waitFor("use counted") { uses() == 1 }

        act.findViewById<View>(R.id.tvShareImage).performClick()
        // The share click must leave a non-empty file at GeneralUtil's share path.
        assertTrue(File(GeneralUtil.getShareImagePath(act)).length() > 0)

        // A photo picked from the album inside the screen stays, also past the language picker's result.
        val picked = printedImage("GOOD DAY")
        click(act.findViewById(R.id.viewPhotoAlbumClick))
        val album = shadowOf(act).nextStartedActivityForResult.intent
        shadowOf(act).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals(picked.path, act.selfVM.photoPath.get())
        click(act.findViewById(R.id.viewEnChangeClick))
        // A cancelled picker result with no data must leave photoPath on the album photo.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(picked.path, act.selfVM.photoPath.get())
        waitFor("one more use") { uses() == 2 }
    }

    @Test
    fun nonVipGetsVipPageAfterThePhoto() {
        signIn("13900090002")
        val next = takePhotoFromHome(printedImage("HELLO"))
        assertEquals(VipAct::class.java.name, next.component?.className)
    }

    @Test
    fun autoSourceCannotBeSwappedButAChosenOneCan() {
        // No sign-in and no photo here, because only the language pair is under test.
        val act = Robolectric.buildActivity(PhotoTransAct::class.java).setup().get()
        val from = act.findViewById<TextView>(R.id.textView2)
        val to = act.findViewById<TextView>(R.id.textView)
        act.findViewById<View>(R.id.view2).performClick()
        // With the default pair, a swap is refused with a toast and leaves both labels as they
        // were.
        assertEquals("目标语言不可设置为自动检测", toast())
        assertEquals("自动检测" to "中文", from.text.toString() to to.text.toString())

        // The image-language picker offers "auto" for the source only; its back leaves the pair as it was.
        act.findViewById<View>(R.id.viewEnChangeClick).performClick()
        val targetPicker = Robolectric.buildActivity(ChangeLanguageAct::class.java, shadowOf(act).nextStartedActivityForResult.intent).setup().get()
        waitFor("languages") { targetPicker.languageAdapterEn.data.isNotEmpty() }
        assertFalse(targetPicker.languageAdapterEn.data.any { it.code == "auto" })
        assertTrue(targetPicker.languageAdapter.data.any { it.code == "auto" })
        targetPicker.findViewById<View>(R.id.viewCloseClick).performClick()
        assertTrue(targetPicker.isFinishing)

        act.findViewById<View>(R.id.viewCnChangeClick).performClick()
        val pickIntent = shadowOf(act).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ChangeLanguageAct::class.java, pickIntent).setup().get()
        waitFor("languages") { picker.languageAdapter.data.isNotEmpty() }
        clickRow(picker.findViewById(R.id.rvLanguages), picker.languageAdapter, "英语")
        // The picker's result is handed back by hand, since Robolectric does not deliver results
        // between separately built activities.
        shadowOf(act).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor("英语 as source") { from.text.toString() == "英语" }

        act.findViewById<View>(R.id.view2).performClick()
        // With a chosen source the swap works, moving 英语 to the target side.
        waitFor("swapped") { from.text.toString() to to.text.toString() == "中文" to "英语" }
    }

    /**
     * Home's 拍照翻译 tool: the camera saves [photo] as the file its output Uri names; returns the screen home opens next.
     * With [albumPhoto], 图片翻译 then picks it, and home opens that photo alone.
     */
    private fun takePhotoFromHome(photo: File, albumPhoto: File? = null): Intent {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = home.get()
        val grid = main.findViewById<RecyclerView>(R.id.recyclerView3)
        // The grid fills asynchronously. Once it has items, it is laid out so that tool can find
        // its children by text.
        waitFor("tools") { (grid.adapter?.itemCount ?: 0) > 0 }
        grid.measure(0, 0); grid.layout(0, 0, 1080, 2000)
        // Cleared so that the next started activity read after the camera result is the one that
        // result opened, not the earlier camera intent.
        shadowOf(main).clearNextStartedActivities()
        tool(grid, "拍照翻译").performClick()
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Simulates the camera by copying the photo into externalCacheDir under the last path
        // segment of EXTRA_OUTPUT.
        photo.copyTo(File(main.externalCacheDir, camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!))
        shadowOf(main).clearNextStartedActivities()
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
        // Read before the album branch, so the caller always gets what the camera result opened;
        // for a non-VIP user that is VipAct.
        val next = shadowOf(main).nextStartedActivity
        if (albumPhoto != null) {
            click(tool(grid, "图片翻译"))
            val album = shadowOf(main).nextStartedActivityForResult.intent
            shadowOf(main).clearNextStartedActivities()
            shadowOf(main).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(albumPhoto)))
            // Drains every activity started after the album result. Exactly one must exist, and it
            // must carry only the album photo's path.
            val opened = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            assertEquals(listOf(albumPhoto.path), opened.map { it.getStringExtra("PHOTO_IMAGE_PATH") })
        }
        // Home is paused, stopped and destroyed before returning, and the caller builds the next
        // screen from the intent alone.
        return next.also { home.pause().stop().destroy() }
    }

    private fun tool(grid: RecyclerView, name: String): View =
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvFunc).text == name }

    private fun clickRow(list: RecyclerView, adapter: LanguagesAdapter, text: String) {
        // Laid out 4000 high so that the row is bound. An unknown text gives indexOfFirst -1, and
        // the !! then fails.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.text == text })!!.itemView.performClick()
    }

}
