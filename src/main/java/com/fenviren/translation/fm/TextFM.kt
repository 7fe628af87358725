/*
 * Shows the text of either a source file or its translated result, and picks the path from
 * showType when the view model is bound. Type 1 reads the local file on an IO coroutine. Any other
 * type polls the view model every five seconds, first for an auth token and then for the task
 * result. The downLoadUrl observer then downloads the translated file, reads it, saves its path to
 * the library item and posts a refresh event. Any non-empty content sends message 200, which swaps
 * the loading view for the content. hasDownloadFile ends the polling loop, and onDestroy cancels
 * all three jobs.
 */
package com.fenviren.translation.fm

import android.content.Context
import android.os.Message
import android.os.SystemClock
import android.view.View
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.act.FileTransResultAct
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.databinding.FmTextBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.observe
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.TextFmVM
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.download.OnDownLoadListener

/**
 * filePathFm, showType, orderIdFm, bdTaskIdFm and transFilePath are read from bindVBM onward, so
 * the host must assign them before binding.
 */
class TextFM:BaseVMFragment<TextFmVM,FmTextBinding>() {
    var filePathFm:String?=null
    /**
     * Only 1 selects the source text; every other value, not just 2, takes the result path.
     */
    var showType = 1//1显示原o件内容  2显示完成后内容
    var orderIdFm:String?=null
    var bdTaskIdFm:String?=null
    var authTokenFm:String?=null
    /**
     * This is the polling loop's stop condition. It is set true on download success, on download
     * error and on destroy, and is never reset, so polling cannot resume in this instance.
     */
    private var hasDownloadFile = false
    /**
     * The host can preset this, or downLoad sets it before the download starts.
     */
    var transFilePath:String?=null
    private var mJobContent: Job? = null
    private var mJobDownload: Job? = null
    private var mJobGetResult: Job? = null
    override fun initLayoutResId(): Int {
        return R.layout.fm_text
    }

    override fun initSelfConfig() {
        // The placeholder stays until message 200 arrives.
        showEmptyView("数据加载中....")


    }

    override fun initSelfListener() {
        // Each non-empty URL starts a new download job, and mJobDownload then holds only the
        // latest one.
        selfVM.downLoadUrl.observe {
            if (isNotEmptyOrNull(it)){
                downLoad(it)
            }
        }

        // Content is set inside IO coroutines, so the view switch is routed through handlerBase as
        // message 200 rather than done here.
        selfVM.content.observe {
            if (isNotEmptyOrNull(it)) {
                handlerBase?.sendEmptyMessage(200)
            }
        }
        selfVM.transStatus.observe {
            // The match is exact and case-sensitive. The error text is non-empty, so it also
            // triggers the content view.
            if("Failed" == it){
                selfVM.content.set("翻译出错，请联系客服处理\n订单号："+orderIdFm+"\n错误ID："+bdTaskIdFm)
                mJobGetResult?.cancel()
            }
        }

        // Once the token is stored, the next loop iteration asks for the result instead of a
        // token.
        selfVM.baiduAuthToken.observe {
            if (isNotEmptyOrNull(it)){
                authTokenFm = it
            }
        }

    }

    override fun initSelfViews() {
    }

    override fun handleMessageFormBase(msg: Message?) {
        super.handleMessageFormBase(msg)
        if (msg?.what==200){
            showContentView()
        }
    }

    override fun singeClick(v: View?) {
    }

    override fun normalClick(v: View?) {
    }

    override fun bindVBM(viewBinding: FmTextBinding, viewModel: TextFmVM) {
        viewBinding.vm = viewModel
        if (showType ==1){
            getContent()
        }else{
            selfVM.orderID.set(orderIdFm)
            // The emptiness check keeps File from receiving null. An existing file skips both
            // polling and download.
            if (isNotEmptyOrNull(transFilePath)&& File(transFilePath).exists()){
                // 已经下载
                getTransContent()
            }else{
                cirGetResult()
            }
        }

    }

    /**
     * 获取内容
     */
    fun getContent() {
        mJobContent = GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // On failure, getTextOfFileType returns the string sentinel compared below.
                var textOfFileType =
                    GeneralUtil.getTextOfFileType(baseActivity as Context, null,
                        GeneralUtil.getFileType(filePathFm), filePathFm)
                if("ERROR_TRANSLATION_READ_CONTENT" == textOfFileType){
                    selfVM.content.set("文本内容获取失败")
                }else{
                    selfVM.content.set(textOfFileType)
                }
            }

        }

    }

    /**
     * 获取内容
     */
    fun getTransContent() {
        mJobContent = GlobalScope.launch {
           withContext(Dispatchers.IO){
               var textOfFileType =
                   GeneralUtil.getTextOfFileType(baseActivity as Context, null,
                       GeneralUtil.getFileType(transFilePath), transFilePath)
            // On a read error the library item and database are left unchanged.
            if("ERROR_TRANSLATION_READ_CONTENT" == textOfFileType){
               selfVM.content.set("读取内容出错，请点击右上角导出到Word查看，导出地址在手机文档（Documents）TransFile目录下，不要点击其他导出，其他导出无法得到翻译文本")
                mJobGetResult?.cancel()
            }else{
                selfVM.content.set(textOfFileType)
                // The host must be a FileTransResultAct, and its libItemData must hold an item
                // because it is dereferenced with !!. A null transFilePath is stored as "".
                val tranFileActivity = (baseActivity as FileTransResultAct)
                tranFileActivity.selfVM.libItemData.get()?.fileTextPath = transFilePath?:""
                tranFileActivity.selfVM.tsFilePath.set(transFilePath)
                AppDataBase.getDatabase(App.app).LibItemDao().updateLibItem(tranFileActivity.selfVM.libItemData.get()!!)
                postMessageEvent(BaseMessageEvent("REFRESH_FILE_LIB", true))
            }

           }

        }

    }

    fun downLoad(downlourl:String){

        mJobDownload = GlobalScope.launch(Dispatchers.IO) {
            val fileTransCacheDirOfTransFile = GeneralUtil.getFileTransCacheDirOfTransFile()
            // The two parts are joined with no separator, e.g. "/cache/" + "a.docx" gives
            // "/cache/a.docx", so the directory must end with one.
            transFilePath = fileTransCacheDirOfTransFile +selfVM.fileNameFile.get()
            logd("下载参数savePath="+fileTransCacheDirOfTransFile+"====transFilePath"+transFilePath+"===downlourl\n"+downlourl)
            // fileNameFile must be non-null here.
            DownLoadManager.downLoad(
                "test",
                downlourl, fileTransCacheDirOfTransFile,selfVM.fileNameFile.get()!! ,
                false, object : OnDownLoadListener {
                    override fun onDownLoadPrepare(key: String) {
                    }

                    // Setting the flag first stops polling, and getTransContent then reads the
                    // file in its own coroutine.
                    override fun onDownLoadSuccess(key: String, downLoadedFilePath: String, fileSize: Long) {
                        logd("下载成功"+downLoadedFilePath)
                        hasDownloadFile = true
                        getTransContent()
                    }

                    override fun onDownLoadError(key: String, throwable: Throwable) {
                        // A failed download also stops polling, so there is no retry after an
                        // error; the screen says the text could not be had.
                        hasDownloadFile = true
                        selfVM.content.set("文本内容获取失败")
                        logd("下载失败"+key)
                        throwable.printStackTrace()
                        throwable.message?.let { logd(it,"下载失败") }
                    }

                    override fun onUpdate(
                        key: String,
                        progress: Int,
                        readLength: Long,
                        countLength: Long,
                        done: Boolean
                    ) {

                    }
                })
        }
    }


    /**
     * Each pass makes one request and then sleeps 5000 ms. For example, if the token arrives
     * during the first wait, the result is first requested at about 5 s. The sleep blocks rather
     * than suspends, so cancellation and the flag take effect only at the next loop check.
     */
    fun cirGetResult(){
        mJobGetResult = GlobalScope.launch(Dispatchers.IO) {
            while (isActive && !hasDownloadFile){
                // Only null counts as missing, and an empty token is never stored because the
                // observer filters it out.
                if (null == authTokenFm){
                    selfVM.getBaiduAutiToken()
                }else{
                    selfVM.getBdTransData(bdTaskIdFm,authTokenFm)
                }
                SystemClock.sleep(5000)
                logd("循环中")
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        mJobContent?.cancel()
        mJobDownload?.cancel()
        mJobGetResult?.cancel()
        // The loop's own condition then ends it as well.
        hasDownloadFile = true
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
    }
}
