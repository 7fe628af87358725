/*
 * Tests the main screen's library tab by writing items straight into the Room DAO and reading each
 * page's list back through its adapter. Pages reload either on an EventBus REFRESH_FILE_LIB event
 * or on a direct pull-to-refresh call. Rows are renamed, deleted or shared through their menu
 * dialog, and tapping a whole row opens a result screen chosen by item type. Every tap goes
 * through click(), which lets time pass beyond the repeat guard first. Rows are reached through
 * row(), which lays the list out so view holders exist.
 */
package com.fenviren.translation

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenviren.translation.act.AllAudiosFileAct
import com.fenviren.translation.act.FileTransResultAct
import com.fenviren.translation.act.MainActivity
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.adp.FileLibAllTypeAdapter
import com.fenviren.translation.base.BaseActivity
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.EditNameDialog
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.fm.FileLibFM
import com.fenviren.translation.fm.FileRoomLibFM
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FileLibTest {
    /**
     * A getter, so the database is fetched on each use instead of being captured when the test
     * object is built.
     */
    private val dao get() = AppDataBase.getDatabase().LibItemDao()

    @Before
    fun start() {
        StubServers.start()
        freshInstall()
    }

    @Test
    fun itemsListedByStateRenamedAndDeleted() {
        val lib = library()
        // Both pages are taken before the insert, so the event must refresh pages that already
        // exist.
        val (pending, done) = lib.page(0) to lib.page(1)
        // btnType 1 sends an item to the pending page and 2 to the done page. The expected lists
        // put the larger type first: 合同 (6) before 会议 (1), and 报告 (5) before 课程 (3).
        insert(item(1, "会议.mp3", 1), item(6, "合同.jpg", 1), item(3, "课程.mp4", 2), item(5, "报告.docx", 2))
        EventBus.getDefault().post(BaseMessageEvent("REFRESH_FILE_LIB", null))
        waitFor("lists") { names(pending) == listOf("合同.jpg", "会议.mp3") && names(done) == listOf("报告.docx", "课程.mp4") }

        // Row 1 of pending is 会议.mp3. The dialog shows its name without the extension, and
        // renaming keeps the .mp3.
        click(menu(pending, 1).findViewById(R.id.viewRename))
        val rename = ShadowDialog.getLatestDialog() as EditNameDialog
        assertEquals("会议", rename.etContent.text.toString())
        rename.etContent.setText("周会")
        click(rename.findViewById(R.id.tv_confirm))
        waitFor("renamed") { names(pending) == listOf("合同.jpg", "周会.mp3") }
        // The same EditNameDialog instance is reused and is refilled with row 0's name.
        click(menu(pending, 0).findViewById(R.id.viewRename))
        assertEquals("合同", rename.etContent.text.toString())
        click(rename.findViewById(R.id.tv_cancel))

        // Row 0 of done is 报告.docx, so only 课程.mp4 should remain.
        click(menu(done, 0).findViewById(R.id.viewDelete))
        val confirm = ShadowDialog.getLatestDialog() as TextDialog
        assertEquals("删除后不可恢复，确认删除？", confirm.findViewById<TextView>(R.id.tv_content).text)
        click(confirm.findViewById(R.id.tv_confirm))
        waitFor("deleted") { names(done) == listOf("课程.mp4") }
        // The database keeps the new name and loses only the deleted item.
        assertEquals(setOf("周会.mp3", "合同.jpg", "课程.mp4"), runBlocking { dao.finallLibItem().map { it.fileName }.toSet() })

        // Pages the system restores (after a rotation, say) keep their own lists.
        main!!.recreate()
        // Fetched again from the new activity; the earlier page references belong to the destroyed
        // one.
        val restored = main!!.get().supportFragmentManager.fragments.filterIsInstance<FileRoomLibFM>()
        waitFor("restored lists") {
            settle()
            // settle() inside the wait lets the restored pages load between checks. The lists are
            // compared as a set, so fragment order does not matter.
            restored.all { it.view != null } && restored.map { names(it) }.toSet() == setOf(listOf("合同.jpg", "周会.mp3"), listOf("课程.mp4"))
        }
    }

    @Test
    fun nameWithSpacesIsRefused() {
        val pending = library().page(0)
        val item = item(7, "采访.m4a", 1)
        insert(item)
        // No event is posted here; the refresh callback is called directly to reload the page.
        pending.selfVB.rvLibs.onRefresh()
        waitFor("pulled in") { names(pending) == listOf("采访.m4a") }
        click(menu(pending, 0).findViewById(R.id.viewRename))
        val rename = ShadowDialog.getLatestDialog() as EditNameDialog
        rename.etContent.setText("采访 录音")
        click(rename.findViewById(R.id.tv_confirm))
        // A space in the name is refused with a toast while the dialog stays open.
        assertEquals("文件名不能包含空格", toast())
        assertTrue(rename.isShowing)
        // Lets any posted database write run before the stored name is checked.
        settle()
        assertEquals("采访.m4a", runBlocking { dao.findLibItemById(item.uid)!!.fileName })
    }

    @Test
    fun eachTypeOpensItsOwnResultScreen() {
        // Inserted before the app starts, so the first load already shows all seven; btnType 1
        // puts them all on the pending page.
        insert(*(1..7).map { item(it, "类型$it.txt", 1) }.toTypedArray())
        val lib = library()
        val pending = lib.page(0)
        waitFor("items") { names(pending).size == 7 }
        (0 until 7).forEach { position ->
            val item = (list(pending).adapter as FileLibAllTypeAdapter).getItem(position)
            click(row(list(pending), position))
            val opened = started()!!
            // Only type 5 opens FileTransResultAct; the other six open RealTransResultLibAct, and
            // each gets its uid as LIB_ITEM_ID.
            val screen = if (item.fileType == 5) FileTransResultAct::class.java else RealTransResultLibAct::class.java
            assertEquals("type ${item.fileType}", screen.name, opened.component?.className)
            assertEquals(item.uid, opened.getStringExtra("LIB_ITEM_ID"))
        }

        click(menu(pending, 0).findViewById(R.id.viewShare))
        // With no sign-in in this test, sharing starts VipAct instead.
        assertEquals(VipAct::class.java.name, started()?.component?.className)

        val import = lib.selfVB.tvImportAudio
        click(import)
        // Storage permissions are not granted yet, so import shows the RW_TIP dialog and starts
        // nothing.
        assertEquals(BaseActivity.RW_TIP, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text)
        assertNull(started())
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(import)
        assertEquals(AllAudiosFileAct::class.java.name, started()?.component?.className)
    }

    /**
     * Set by library() and kept so a test can recreate the activity later.
     */
    private var main: ActivityController<MainActivity>? = null

    /** Starts the app and opens its library tab. */
    private fun library(): FileLibFM {
        // Stored in the field first; the local val below then shadows it.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = main!!.get()
        click(main.findViewById(R.id.rl_tab_lib))
        // Pager index 1 holds the library tab.
        assertEquals(1, main.selfVB.vpContainer.currentItem)
        val lib = main.supportFragmentManager.fragments.filterIsInstance<FileLibFM>().single()
        // Each try advances the clock 600 ms until every page fragment has a view.
        waitFor("library pages") { settle(); lib.fragmentsList.all { it.view != null } }
        return lib
    }

    /** Page 0 lists the items still to convert, page 1 the converted ones. */
    private fun FileLibFM.page(i: Int) = fragmentsList[i] as FileRoomLibFM

    private fun item(type: Int, name: String, btnType: Int) =
        LibItemBean(0, type, "2024-05-01 10:0$type", "功能$type", "/sdcard/Download/$name", name, btnType, 0, "lib-$type-$name")

    /**
     * runBlocking makes every row written before the test goes on.
     */
    private fun insert(vararg items: LibItemBean) = runBlocking { items.forEach { dao.inserLibItem(it) } }

    private fun list(page: FileRoomLibFM) = page.selfVB.rvLibs.recyclerView

    /**
     * Reads the adapter's data rather than views, so it works before layout.
     */
    private fun names(page: FileRoomLibFM) = (list(page).adapter as FileLibAllTypeAdapter).data.map { it.fileName }

    /** Opens the edit menu of a row. */
    private fun menu(page: FileRoomLibFM, position: Int): Dialog {
        // The row's viewMore button opens the menu dialog, which getLatestDialog returns.
        click(row(list(page), position).findViewById(R.id.viewMore))
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Takes the intent, so each started activity is seen once; null when none is pending.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * 600 ms is longer than the 500 ms guard named at click().
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Clicks as a user would, past the base pages' 500 ms repeat guard. */
    private fun click(view: View) {
        settle()
        view.performClick()
        // idle() runs what the tap posted without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Height spec 0 is unspecified; layout then forces 1080×1920 so the visible rows get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1920)
        // !! fails the test if the position has no bound holder after layout.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

}
