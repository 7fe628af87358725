/*
 * Drives document translation from FileTransAct. A file written under filesDir is handed back as a
 * content Uri from the picker, then priced and paid in the pay dialog against StubServers. The
 * started FileTransResultAct is then checked page by page. Other tests follow the library entry,
 * exported files and Word copies, and cover refusals, unpaid orders and failed tasks. start()
 * clears the install, grants storage access and signs in before any screen exists, and every flow
 * runs open(), then pick(), then translate(), then resultOf() in that order.
 */
package com.fenviren.translation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.PathUtils
import com.fenviren.translation.act.ChangeLanguageAct
import com.fenviren.translation.act.FileTransAct
import com.fenviren.translation.act.FileTransResultAct
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.fm.TextFM
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.poi.xwpf.usermodel.XWPFDocument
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubserver.StubServers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedSleep::class])
class FileTransTest {
    @Before
    fun start() {
        freshInstall()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        signIn(PHONE)
    }

    @Test
    fun paidTxtIsTranslatedShownAndExported() {
        val act = open()
        val header = act.headerVB!!
        // Starts ChangeLanguageAct with type 4. Robolectric does not return activity results by
        // itself, so the picker's result is handed back with receiveResult.
        header.viewEnClick.performClick()
        val languages = shadowOf(act).nextStartedActivity
        assertEquals(4, languages.getIntExtra("TYPE_OF_CHANGE_LANGUAGE", 0))
        val picker = Robolectric.buildActivity(ChangeLanguageAct::class.java, languages).setup().get()
        // Waits for all 228 document languages to load before searching them.
        waitFor("document languages") { picker.languageAdapterEn.data.size == 228 }
        val japanese = picker.languageAdapterEn.data.indexOfFirst { it.text == "日语" }
        row(picker.selfVB.rvLanguagesEn, japanese).performClick()
        shadowOf(act).receiveResult(languages, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // The picked language became the target, so swapping makes it the source and leaves jp to
        // en.
        header.viewHuhuan.performClick()
        assertEquals("jp" to "en", act.selfVM.fromCode.get() to act.selfVM.toCode.get())

        // The screen copies the picked Uri into templeFile under the cache path, as the path check
        // below shows.
        pick(act, document("notes.txt") { it.writeText("Hello world.\nGood morning to you.") })
        // Flushes pending bindings so the header shows the new file name.
        header.executePendingBindings()
        assertEquals("notes.txt", header.tvFileName.text.toString())
        assertEquals(PathUtils.getCachePathExternalFirst() + "/templeFile/notes.txt", act.selfVM.filePath.get())
        // The returned order number ties the stub's task list to this run.
        val order = translate(act, pay = true)
        val result = resultOf(act)
        // A task counts as registered once its task_id is non-empty.
        waitFor("task registered") { StubServers.fileTasks().any { it["order_no"] == order && it["task_id"] != "" } }
        val task = StubServers.fileTasks().single { it["order_no"] == order }
        assertEquals("jp" to "en", task["from_code"] to task["to_code"])
        // Each expected line carries the language pair and its words in reverse, derived from the
        // two lines written above.
        val translation = "[jp→en] world Hello.\n[jp→en] you to morning Good."
        waitFor("original") { page(result, 1).text.toString() == "Hello world.\nGood morning to you." }
        // The second tab moves the pager to item 1, which holds the translation page (showType 2).
        result.selfVB.tvEnType2.performClick()
        assertEquals(1, result.selfVB.vpContainer.currentItem)
        waitFor("translation") { page(result, 2).text.toString() == translation }
        val item = runBlocking { AppDataBase.getDatabase().LibItemDao().findLibItemById(intentItem(result))!! }
        // Type 5 is the type the library opens with FileTransResultAct; its text file holds the
        // translation.
        assertEquals(5, item.fileType)
        assertEquals(translation, File(item.fileTextPath).readText())

        result.selfVB.tvExport.performClick()
        val export = ShadowDialog.getLatestDialog()
        val rows = export.findViewById<RecyclerView>(R.id.rvExport)
        row(rows, 0).performClick()
        // newest() takes the latest file with the prefix, so earlier exports cannot be picked by
        // mistake.
        assertEquals(translation, newest(File(PathUtils.getExternalDocumentsPath()), "Trans").readText())
        result.selfVB.tvExport.performClick()
        // The dialog is shown again with the same list, so the earlier rows reference still works;
        // row 1 writes into shareData.
        row(rows, 1).performClick()
        assertEquals(translation, newest(File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "shareData"), "Trans").readText())
        result.selfVB.viewCloseClick.performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun translatedPdfReopensFromHistoryAndCopiesItsWordFile() {
        val act = open()
        // PDFBox writes a one-page PDF with a single line of Helvetica text that the screen must
        // extract.
        pick(act, document("report.pdf") { file ->
            PDDocument().use { pdf ->
                val page = PDPage()
                pdf.addPage(page)
                PDPageContentStream(pdf, page).use {
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 14f); it.newLineAtOffset(72f, 700f)
                    it.showText("Quarterly sales rose."); it.endText()
                }
                pdf.save(file)
            }
        })
        translate(act, pay = true)
        val first = resultOf(act)
        // No language was chosen, so the pair is en to zh; trim() drops whitespace around the
        // extracted text.
        waitFor("translation") { page(first, 2).text.toString().trim() == "[en→zh] rose sales Quarterly." }
        // A document picked next on the same screen has its own price and result, also from 立即查看.
        pick(act, document("later.txt") { it.writeText("See you soon.") })
        translate(act, pay = true, checkNow = true)
        val second = resultOf(act)
        waitFor("second translation") { page(second, 2).text.toString() == "[en→zh] soon you See." }

        // A fresh screen lists past translations; the first result is found by uid, since both
        // runs may be listed.
        val history = open()
        waitFor("history") { history.adapterHistory.data.any { it.uid == intentItem(first) } }
        // Adapter data indices do not count header rows, so headerLayoutCount is added to reach
        // the RecyclerView position.
        row(history.selfVB.rvWordTransRecords, history.adapterHistory.headerLayoutCount +
                history.adapterHistory.data.indexOfFirst { it.uid == intentItem(first) }).performClick()
        val again = Robolectric.buildActivity(FileTransResultAct::class.java, shadowOf(history).nextStartedActivity).setup().get()
        waitFor("saved translation") { page(again, 2).text.toString().trim() == "[en→zh] rose sales Quarterly." }
        again.selfVB.tvExport.performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvExport)
        // For a PDF result, row 0 of the export list is the Word copy.
        assertEquals("导出Word", row(rows, 0).findViewById<TextView>(R.id.tvFunc).text.toString())
        row(rows, 0).performClick()
        val copy = newest(File(PathUtils.getExternalDocumentsPath(), "TransFile"), "TS-")
        assertTrue(copy.name.endsWith(".docx"))
        // The Word copy holds exactly one paragraph, the translated line.
        assertEquals("[en→zh] rose sales Quarterly.", XWPFDocument(copy.inputStream()).paragraphs.single().text)
    }

    @Test
    fun tooLargeAndUnsupportedFilesAreRefused() {
        val act = open()
        // 10 MiB plus one byte is just past the 10M limit the toast states.
        pick(act, document("big.txt") { it.writeBytes(ByteArray(10 * 1024 * 1024 + 1) { 'a'.code.toByte() }) })
        assertEquals("仅支持10M以内文件", toast())
        // Refused with a different toast than the size check.
        pick(act, document("slides.pptx") { it.writeText("not a document") })
        assertEquals("格式暂不支持", toast())
        // After both refusals the view model's group show type is still 1.
        assertEquals(1, act.selfVM.groupShowType.get())
    }

    @Test
    fun unpaidOrderCreatesNoTask() {
        val act = open()
        pick(act, document("unpaid.txt") { it.writeText("Nothing is paid here.") })
        // pay=false sets no PayTask result and never marks the order paid; the screen answers with
        // the cancel toast.
        val order = translate(act, pay = false)
        waitFor("payment answer") { toast() == "支付已取消" }
        // The order exists, but no task is registered for it and no result screen starts.
        assertTrue(StubServers.fileTasks().none { it["order_no"] == order })
        assertNull(shadowOf(act).nextStartedActivity)
    }

    @Test
    fun failedTaskShowsTheOrderNumber() {
        val act = open()
        // The [fail] name leads to a failed task, whose text the result page shows.
        pick(act, document("broken[fail].txt") { it.writeText("This cannot be translated.") })
        val order = translate(act, pay = true)
        val result = resultOf(act)
        waitFor("failure") { page(result, 2).text.startsWith("翻译出错") }
        // The failure text includes the order number returned by translate().
        assertTrue(page(result, 2).text.contains("订单号：$order"))
        result.selfVB.tvExport.performClick()
        // Export is refused while the translation is unfinished.
        assertEquals("文档翻译还没完成，请稍后。。。", toast())
    }

    private fun open(): FileTransAct = Robolectric.buildActivity(FileTransAct::class.java).setup().get()

    private fun document(name: String, write: (File) -> Unit): File =
        File(RuntimeEnvironment.getApplication().filesDir, "picked/$name").apply { parentFile!!.mkdirs(); write(this) }

    /** Taps the header's file button and answers the system picker with [file], as a content Uri. */
    private fun pick(act: FileTransAct, file: File) {
        // Moves the clock a second before each tap, so taps in a row are spaced apart in time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        act.headerVB!!.view25.performClick()
        val picker = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // The authority must match the app's FileProvider; the screen gets a content Uri, not a
        // file path.
        val uri = FileProvider.getUriForFile(act, "com.fenviren.translation.fileprovider", file)
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Starts translating the picked file, chooses Alipay in the price dialog and, if [pay], pays; the order number.
     * With [checkNow], the price dialog is closed first and 立即查看 shows it again.
     */
    private fun translate(act: FileTransAct, pay: Boolean, checkNow: Boolean = false): String {
        act.headerVB!!.tvFuncClick.performClick()
        // The price dialog appears only after the file's text has been read.
        waitFor("price") { act.payDialog.isShowing }
        if (checkNow) {
            act.payDialog.dismiss()
            click(act.headerVB!!.tvFuncCheckNow)
            assertTrue(act.payDialog.isShowing)
        }
        // Reading is complete by then, so progress is 100.
        assertEquals(100, act.selfVM.progress.get())
        val bytes = act.selfVM.realContent.get()!!.toByteArray().size
        // The count is UTF-8 bytes, not characters: for notes.txt, 12 + 1 + 20 gives 33.
        assertEquals("共翻译${bytes}字符", act.payDialog.findViewById<TextView>(R.id.tv_total_des).text.toString())
        // Every file here costs ￥5.00, matching the order amount of 500 checked below.
        assertEquals("￥5.00", act.payDialog.findViewById<TextView>(R.id.tv_price).text.toString())
        act.payDialog.findViewById<CheckBox>(R.id.checkBoxAli).performClick()
        // Set before the pay tap, so the next PayTask reports this result.
        if (pay) PayTask.setNextResult("9000")
        // Counting orders first lets the wait spot the new one.
        val before = StubServers.orders().size
        act.payDialog.findViewById<View>(R.id.tv_pay).performClick()
        waitFor("order") { StubServers.orders().size > before }
        val order = StubServers.orders().last()
        assertEquals(500, order["amount"])
        // Also marks the order paid on the StubServers side.
        if (pay) StubServers.payOrder(order["order_no"] as String)
        return order["order_no"] as String
    }

    private fun resultOf(act: FileTransAct): FileTransResultAct {
        // peek leaves the intent in place for nextStartedActivity on the next line.
        waitFor("result screen") { shadowOf(act).peekNextStartedActivity()?.component?.className == FileTransResultAct::class.java.name }
        return Robolectric.buildActivity(FileTransResultAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
    }

    private fun intentItem(result: FileTransResultAct) = result.intent.getStringExtra("LIB_ITEM_ID")!!

    /** The text of the result's page 1 (original) or 2 (translation). */
    private fun page(result: FileTransResultAct, showType: Int): TextView {
        // lateinit is filled inside the wait, which returns only after fm is set.
        lateinit var fm: TextFM
        waitFor("page $showType") {
            // The pager is laid out on each try so its fragments get created; the one with a view
            // and the wanted showType is taken.
            layOut(result.selfVB.vpContainer)
            result.supportFragmentManager.fragments.filterIsInstance<TextFM>().firstOrNull { it.showType == showType && it.view != null }
                ?.also { fm = it } != null
        }
        // Flushes bindings so tvContent shows the latest text.
        fm.selfVB.executePendingBindings()
        return fm.selfVB.tvContent
    }

    private fun row(list: RecyclerView, position: Int): View {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun layOut(view: View) {
        // Width is exactly 1080 and height may reach 20000, so long content can measure fully.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        // At least 1920 high, so rows are placed even when content is short.
        view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(1920))
    }

    private fun toast(): String? {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Reads the latest toast's message view; null when no toast was shown.
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun newest(dir: File, prefix: String): File =
        dir.listFiles { f -> f.name.startsWith(prefix) }!!.maxByOrNull { it.lastModified() }!!

    companion object {
        /**
         * Every test in this class signs in with this number.
         */
        const val PHONE = "13900000113"
    }
}
