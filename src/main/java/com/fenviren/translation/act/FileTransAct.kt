/*
 * Lets the user pick a document, check it and pay for its translation, and lists past file
 * translations with links to their results. A document picked through the system picker is copied
 * into a temp cache file. It must be within 10 MB and of a supported type, which sets
 * groupShowType to 2. "Translate now" then runs a timed fake progress bar and a background job
 * that reads the text and builds the request body. The job then opens the pay dialog, priced by
 * the text's byte length. The chosen pay method, the pay response and a PayUtils success callback
 * lead to createBDTask on a copy of the file. A result id in goResultAct opens FileTransResultAct.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.adp.FileHistoryTransAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.beans.FileTransBodyBean
import com.fenviren.translation.beans.LanguageIntent
import com.fenviren.translation.databinding.ActWordTarnsBinding
import com.fenviren.translation.databinding.HeaderWordTransBinding
import com.fenviren.translation.dialog.FileTransPayDialog
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastLong
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.LogU
import com.fenviren.translation.util.PayUtils
import com.fenviren.translation.vm.WordTransVM
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileTransAct : BaseVMActivity<WordTransVM, ActWordTarnsBinding>() {
    /**
     * Binding of the list header that holds the language, file and action views; it stays null
     * until initSelfViews inflates the header.
     */
    var headerVB: HeaderWordTransBinding? = null
    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
        // A null event gives a null tag, which TextUtils.equals treats as unequal, so only a real
        // "REFRESH_FILE_LIB" event reloads the history.
        if (TextUtils.equals(event?.tag, "REFRESH_FILE_LIB")) {
            selfVM.getHistoryTransFileList()
        }
    }

    override fun bindVBM(viewBinding: ActWordTarnsBinding, viewMode: WordTransVM) {

    }

    /**
     * Must be assigned before initSelfListener sets iPayUtilCallback, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payUtils: PayUtils
    override fun initSelfConfig() {
        titleBar.setTitleText("文档翻译")
        setShowStateBarShow(true)
        setStateBarColor(true, R.color.blue_B1ECFE)
        titleBar.setBackgroundResource(R.drawable.gradient_l_blue2bluegray)
        payUtils = PayUtils(this)

    }

    override fun initLayoutResId(): Int {
        return R.layout.act_word_tarns
    }

    /**
     * Empty until a payment succeeds and the file is copied to the file-trans cache. A
     * baiduAuthToken change before that passes this empty initial value to createBDTask.
     */
    var newpath: String = ""
    override fun initSelfViews() {
        // Inflated without a parent, so the root's layout params are not applied; the view becomes
        // the adapter's header below.
        val header = LayoutInflater.from(this).inflate(R.layout.header_word_trans, null)
        headerVB = DataBindingUtil.bind<HeaderWordTransBinding?>(header)
        headerVB?.vm = selfVM
        // The ids registered here are exactly the ones singeClick branches on.
        setViewClicks(this, header.findViewById<View>(R.id.viewCNClick),
            header.findViewById<View>(R.id.viewEnClick),
            header.findViewById<View>(R.id.viewHuhuan),
            header.findViewById<View>(R.id.tvFuncClick),
            header.findViewById<View>(R.id.tvFuncCancelClick),
            header.findViewById<View>(R.id.viewDelete),
            header.findViewById<View>(R.id.view25),
            header.findViewById<View>(R.id.tvFuncCheckNow)
        )
        // The header goes into the adapter before the adapter is attached to the RecyclerView.
        headerVB?.root?.let {
            adapterHistory.addHeaderView(it)
        }
        selfVB.rvWordTransRecords.init(adapterHistory)
    }


    override fun initSelfListener() {
        // Each new token value starts a task for the file at newpath.
        observe(selfVM.baiduAuthToken) {
            selfVM.createBDTask(newpath)
        }
        payDialog.payListener = object : FileTransPayDialog.onPayListener {
            // The method is stored before the request because the payBeanOfNetResp observer reads
            // selecctPayMethod to pick the channel.
            override fun onPay(totalCont: Float, pauMethod: String) {
                selfVM.selecctPayMethod.set(pauMethod)
                selfVM.getPayBackResp(totalCont, pauMethod)
            }
        }
        // The response is sent to PayUtils as JSON. Only the values "wx" and "ali" start a
        // payment; any other method leaves the response unused.
        observe(selfVM.payBeanOfNetResp) {
            if ("wx" == selfVM.selecctPayMethod.get()) {
                payUtils.payMoney(GsonUtils.toJson(it), "wx")

            } else {
                if ("ali" == selfVM.selecctPayMethod.get()) {
                    payUtils.payMoney(GsonUtils.toJson(it), "ali")
                }
            }
        }
        payUtils.iPayUtilCallback = object : PayUtils.IPayUtilCallback {
            override fun onPaySuccess() {
                // filePath.get()!! throws if no document was picked. The copy's result is only
                // logged, so the task is created even when copying returns false.
                newpath = GeneralUtil.getFileTransCacheDirPath(selfVM.filePath.get()!!)
                selfVM.copyfilePath.set(GeneralUtil.getFileName(newpath))
                val copy = FileUtils.copy(selfVM.filePath.get(), newpath)
                LogU.d("文件拷贝成功" + copy)

                selfVM.createBDTask(newpath)
            }

            // A failed payment changes no state, so the pay dialog and view stay as they are.
            override fun onPayFailure() {

            }

        }
        observe(selfVM.goResultAct) { itemId ->
            if (isNotEmptyOrNull(itemId)) goResultAct(itemId)

        }
        adapterHistory.setOnItemClickListener { _, _, position ->
            val libItemBean = adapterHistory.getItem(position)
            // Opens the result of the tapped history entry by its uid, together with the token
            // currently held.
            startActivity(
                Intent(this, FileTransResultAct::class.java).putExtra(
                    "LIB_ITEM_ID",
                    libItemBean.uid
                )
                    .putExtra(
                        "BD_AUTH_TOKEN",
                        selfVM.baiduAuthToken.get()
                    )
            )
        }
        // The observer is registered before the first fetch, so the first list reaches the
        // adapter.
        observe(selfVM.libItemDataList) {
            adapterHistory.setList(it)
        }
        selfVM.getHistoryTransFileList()
    }

    fun goResultAct(itemId: String?) {
        startActivity(
            Intent(this, FileTransResultAct::class.java).putExtra(
                "LIB_ITEM_ID",itemId
            )
                .putExtra(
                    "BD_AUTH_TOKEN",
                    selfVM.baiduAuthToken.get()
                )
        )
        // Navigation also closes the pay dialog when it is showing.
        payDialog.dismiss()

    }

    /**
     * Background text-extraction job from getContent; it is cancelled on the cancel click and in
     * onDestroy.
     */
    var mJobContent: Job? = null
    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.viewCNClick -> {
                startCLActForR(1)
            }
            R.id.viewEnClick -> {
                startCLActForR(2)
            }
            R.id.viewHuhuan -> {
                //交换语言
                val fromCode = selfVM.fromCode.get()
                val fromText = selfVM.fromText.get()
                selfVM.fromCode.set(selfVM.toCode.get())
                selfVM.fromText.set(selfVM.toText.get())
                selfVM.toCode.set(fromCode)
                selfVM.toText.set(fromText)
            }
            R.id.tvFuncClick -> {
                // Type 2 means a document has been accepted. In any other state this button starts
                // picking a file, through the permission request.
                if (selfVM.groupShowType.get() == 2) {
                    if (App.isLogin()) {
                        //立即翻译开始
                        selfVM.progress.set(0)
                        ticker.start()
                        getContent()
                        // The view moves to type 3 while extraction runs; getContent sets it back
                        // to 2 on failure or empty text.
                        selfVM.groupShowType.set(3)
                    } else {
                        App.app.goLogin()
                    }


                } else {
                    reqRWPermission()
                }
            }
            R.id.tvFuncCheckNow -> {
                // If a result id already exists the user goes straight to it; otherwise the pay
                // dialog opens, unless it is already showing.
                if (isNotEmptyOrNull(selfVM.goResultAct.get())) {
                    goResultAct(selfVM.goResultAct.get()!!)
                } else {
                    //执行支付
                    if (!payDialog.isShowing) {
                        payDialog.showNotifyData()
                    }
                }


            }
            R.id.view25 -> {
                reqRWPermission()
            }
            // The view state and the ticker are reset, and the extraction job is cancelled.
            R.id.tvFuncCancelClick -> {
                selfVM.groupShowType.set(2)
                ticker.cancel()
                mJobContent?.cancel()
            }

            R.id.viewDelete -> {
                // Only the label and view type are reset; filePath, fileNmae and the other file
                // fields keep their old values.
                selfVM.tvFuncText.set("上传本地文档")
                selfVM.groupShowType.set(1)
            }
        }
    }


    /**
     * Type 1 changes the source language and 2 the target; onNewActResult reads the same value
     * back. The current pair is sent as JSON.
     */
    fun startCLActForR(type: Int) {
        val language = Intent(this, ChangeLanguageAct::class.java)
        language.putExtra("LANGUAGE_CHANGE_TYPE", type)
        language.putExtra(
            "BEAN", GsonUtils.toJson(
                LanguageIntent(
                    selfVM.fromCode.get(),
                    selfVM.fromText.get(),
                    selfVM.toCode.get(),
                    selfVM.toText.get()
                )
            )
        )
        language.putExtra(
            "TYPE_OF_CHANGE_LANGUAGE",
            4
        )
        startActForResult(language)
    }

    override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        if (data != null) {
            // A missing extra reads as 0 and falls to the else branch, so a result from
            // intoFileManager is handled as a picked document.
            when (data.getIntExtra("LANGUAGE_CHANGE_TYPE", 0)) {
                2 -> {
                    // For type 2 only the target fields are taken from the returned bean; for type
                    // 1 only the source fields are.
                    val toLanguageBean = GsonUtils.fromJson<LanguageIntent>(
                        data.getStringExtra("BEAN"),
                        LanguageIntent::class.java
                    )
                    selfVM.toText.set(toLanguageBean.toText)
                    selfVM.toCode.set(toLanguageBean.toCode)
                }
                1 -> {
                    val fromLanguageBean = GsonUtils.fromJson<LanguageIntent>(
                        data.getStringExtra("BEAN"),
                        LanguageIntent::class.java
                    )
                    selfVM.fromText.set(fromLanguageBean.fromText)
                    selfVM.fromCode.set(fromLanguageBean.fromCode)
                }
                else -> {
                    if (data.data != null) {
                        // The display name from the content provider is used first; if that is
                        // null the name is taken from the resolved real path.
                        val fileName = com.fenviren.translation.util.FileUtils.getDisplayName(
                            this,
                            data.data
                        ) ?: GeneralUtil.getFileName(
                            com.fenviren.translation.util.FileUtils.getRealPath(
                                this, data.data
                            )
                        )
                        val path = GeneralUtil.getTempleFileCacheDirPath(fileName)
                        // The picked content is copied into a temp cache file under the same name;
                        // the write result is only logged.
                        val writeFileFromIS = FileIOUtils.writeFileFromIS(
                            path, contentResolver.openInputStream(
                                data.data!!
                            )
                        )
                        LogU.d("写入文件测试2" + writeFileFromIS)
                        if (isNotEmptyOrNull(path) && isNotEmptyOrNull(fileName)) {
                            val file = File(path)
                            if (file.exists()) {
                                // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A 12 MB file
                                // gets a toast and leaves the view state unchanged, though its
                                // temp copy is already written.
                                if (file.length() > 10 * 1024 * 1024) {
                                    toastShort("仅支持10M以内文件")
                                    return
                                }
                                val fileType = GeneralUtil.getFileType(fileName)
                                // Support is decided from the extension of the display name, not
                                // from the file content.
                                if (GeneralUtil.suppertFileType(fileType)) {
                                    selfVM.tvFuncText.set("立即翻译")
                                    selfVM.fileNmae.set(fileName)
                                    selfVM.fileTypeImage.set(GeneralUtil.getTypeOfFilePath(fileName))
                                    selfVM.groupShowType.set(2)
                                    // A new document has no result yet.
                                    selfVM.goResultAct.set("")
                                    selfVM.filePath.set(path)
                                    // The MD5 is computed from the temp copy, not from the picked
                                    // URI.
                                    selfVM.fileMd5.set(
                                        FileUtils.getFileMD5ToString(
                                            File(
                                                path
                                            )
                                        )
                                    )
                                } else {
                                    toastShort("格式暂不支持")
                                }
                            } else {
                                toastShort("文件获取失败，请确保您给了文件权限")
                            }
                        }

                    }
                }
            }
        } else {
            // With no returned data and request code 101, the file picker opens again.
            if (requestCode == 101) {
                intoFileManager()

            }
        }


    }


    /**
     * A 4950 ms timer ticking every 50 ms adds 1 per tick, so progress climbs from 0 to about 98
     * over roughly five seconds. onFinish pins it at 99; only a successful getContent sets 100.
     */
    val ticker = object : CountDownTimer(4950, 50) {
        override fun onTick(millisUntilFinished: Long) {
            val progress = selfVM.progress.get()!!
            if (progress < 100) {
                selfVM.progress.set(progress + 1)
            }
        }

        override fun onFinish() {
            selfVM.progress.set(99)
        }
    }

    /**
     * Created on first use, with this activity as its context.
     */
    val payDialog: FileTransPayDialog by lazy {
        FileTransPayDialog(this)
    }


    fun getContent() {

        // Runs in GlobalScope, which is not tied to the activity, so onDestroy has to cancel the
        // job explicitly.
        mJobContent = GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val textOfFileType = GeneralUtil.getTextOfFileType(
                    this@FileTransAct,
                    null,
                    GeneralUtil.getFileType(selfVM.fileNmae.get()),
                    selfVM.filePath.get()
                )
                // The extractor reports a read failure with this marker string, which puts the
                // view back to type 2 and stops the fake progress.
                if ("ERROR_TRANSLATION_READ_CONTENT" == textOfFileType) {
                    toastLong("翻译失败，请确保内容为纯文本")
                    selfVM.groupShowType.set(2)
                    ticker.cancel()
                } else {

                    // The price basis is the UTF-8 byte count of the extracted text, not its
                    // character count. For example, "你好" gives 6, and that 6 becomes totalCountZF.
                    val length = textOfFileType?.toByteArray()?.size
                    LogU.d("获取都文本内容" + textOfFileType + "===长度===" + length)
                    selfVM.realContentLength.set(length)
                    selfVM.realContent.set(textOfFileType)
                    ticker.cancel()
                    //构建文件翻译请求体
                    val fromCode = selfVM.fromCode.get()
                    // The request sends the whole original file, not the extracted text.
                    // Base64.DEFAULT wraps the encoded output with line breaks.
                    val bytes = File(selfVM.filePath.get()!!).readBytes()
                    val contentB64 = Base64.encodeToString(bytes, Base64.DEFAULT)
                    val fileName = selfVM.fileNmae.get()
                    val format = GeneralUtil.getFileType(selfVM.fileNmae.get())
                    val fileTransInput = FileTransBodyBean.Input(contentB64, fileName, format)
                    // The output format comes from the input extension through getTransTypeFile.
                    val outFile =
                        getTransTypeFile(GeneralUtil.getFileType(selfVM.fileNmae.get()))
                    val fileTransOutput = FileTransBodyBean.Output(null, outFile)
                    val fileTransT = FileTransBodyBean(
                        "general",
                        fromCode,
                        fileTransInput,
                        fileTransOutput,
                        selfVM.toCode.get()
                    )
                    selfVM.fileTransBody.set(fileTransT)
                    // The toast and dialog are shown on the main thread.
                    withContext(Dispatchers.Main) {

                        // An empty or unreadable document gives no pay dialog; the view goes back to
                        // type 2, as on a read error.
                        if (length == 0 || length == null) {
                            toastShort("未识别到文档内容，换个文档试试吧")
                            selfVM.groupShowType.set(2)
                        } else {
                            selfVM.progress.set(100)
                            // The dialog shows the amount due for the byte length computed above.
                            payDialog.totalCountZF = length
                            payDialog.showNotifyData()
                        }
                    }

                }

            }
        }


    }

    /**
     * Only "txt" maps to "txt"; "doc", any other extension and null all give "docx". For example,
     * "pdf" becomes listOf("docx").
     */
    fun getTransTypeFile(originType: String?): List<String> {
        var trulyType: String = "docx"
        if ("doc".equals(originType)) {
            trulyType = "docx"
        } else {
            if ("txt".equals(originType)) {
                trulyType = "txt"
            }
        }
        return listOf<String>(trulyType)
    }

    /**
     * Created with no data; initSelfViews adds the header and selfVM.libItemDataList fills the
     * list later.
     */
    val adapterHistory = FileHistoryTransAdapter(null)
    override fun onRWGranted() {
        super.onRWGranted()
        // Once read/write permission is granted, the document picker opens.
        intoFileManager()
    }

    fun intoFileManager() {
        // Asks for a single openable document of any MIME type; the result comes back through
        // onNewActResult without a LANGUAGE_CHANGE_TYPE extra.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActForResult(intent)
    }

    override fun normalClick(view: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the extraction job, which would otherwise go on to update the VM and
        // show the pay dialog after the activity is gone.
        mJobContent?.cancel()
    }
}
