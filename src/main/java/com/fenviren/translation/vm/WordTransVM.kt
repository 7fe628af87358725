/*
 * Holds the observable state behind a document translation screen and drives its flow. First a
 * Baidu auth token is fetched, then a payment order is placed using the amount in cents plus the
 * file size and MD5, then a Baidu document translation task is created. When the task is created,
 * its id is sent to the backend together with the order number and language pair. A local
 * LibItemBean of type 5 is also written on the IO dispatcher, after which goResultAct is set to
 * that record's uid. createBDTask needs baiduAuthToken and bindBdTaskInfo needs orderID, so the
 * token fetch and the order must succeed before the task is created.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.FileTransBodyBean
import com.fenviren.translation.beans.OrderTransFileListBean
import com.fenviren.translation.beans.buyResponseBackBean
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.requestNoCheck
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.LogU
import com.fenviren.translation.util.Tos
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordTransVM : BaseViewModel() {
    val progress = ObservableField<Int>(0)
    val groupShowType = ObservableField(1)
    val tvFuncText = ObservableField("上传本地文档") //主按钮文字
    val fileTypeImage = ObservableField(R.mipmap.file_type_doc) //文件类型图片
    val fileNmae = ObservableField<String>() //文件名称
    val baiduAuthToken = ObservableField<String?>() //百度鉴权token存放到这里
    val fileTransBody = ObservableField<FileTransBodyBean?>() //百度API需要提交的参数信息
    val selecctPayMethod = ObservableField<String?>("wx") //默认支付场景

    private val historyFileListData = ObservableField<List<OrderTransFileListBean>>()

    val orderID = ObservableField<String?>() //订单号
    private val bdTaskId = ObservableField<String?>() //百度返回的任务号

    //开始翻译按钮跳转参数
    val goResultAct = ObservableField<String?>("")

    //获取token
    fun getBaiduAutiToken() {
        request(
            { apiService.getBaiduAuthToken() },
            {
                // A null access_token leaves baiduAuthToken empty, so the next createBDTask call
                // will fetch the token again instead of creating a task.
                baiduAuthToken.set(it?.access_token)
            },
            {

            }
        )
    }


    //步骤-获取支付渠道标识和支付二维码
    fun getPayBackResp(
        actMoney: Float,
        pauMethod: String
    ) {
        request(
            {
                // The amount is rounded rather than truncated, so a float product such as
                // 1233.9999 for 12.34 yields 1234. fileSize falls back to 0 when realContentLength
                // was never set.
                apiService.fileTransOrderPay(
                    amount = Math.round(actMoney * 100), //转成分
                    fileSize = this.realContentLength.get() ?: 0,
                    fileMd5 = this.fileMd5.get(),
                    payMethod = pauMethod
                )
            },
            {
                // The order number stored here is read later by bindBdTaskInfo and
                // saveRealTrans2DataBase.
                orderID.set(it?.order_no)
                payBeanOfNetResp.set(it)
            },
            {
                Tos.showToastShort(it.errorMsg)
            },
            true
        )
    }

    //文件翻译历史数据
    val libItemDataList = ObservableField<List<LibItemBean>?>()

    fun getHistoryTransFileList() {
        //在IO线程中执行数据库操作
        GlobalScope.launch(Dispatchers.IO) {
            // Type 5 is the same value saveRealTrans2DataBase writes, so only document translation
            // records come back.
            val libItems = AppDataBase.getDatabase(App.app).LibItemDao().findLibItemsByType(5)
            //切换回主线程更新UI
            withContext(Dispatchers.Main) {
                // The result is set on the main dispatcher because the observable field is bound
                // to the UI.
                libItemDataList.set(libItems)
            }
        }
    }

    //回传百度任务ID信息和其他信息到我的后台
    fun bindBdTaskInfo(taskId: String?) {
        // Both the task id and the order number are required. Otherwise nothing is posted and the
        // user only sees the contact-support toast.
        if (isNotEmptyOrNull(taskId) && isNotEmptyOrNull(orderID.get())) {
            this.bdTaskId.set(taskId)
            request(
                {
                    apiService.postBaiduTaskInfo(
                        orderID.get(),
                        taskId = taskId,
                        fromText.get(),
                        toText.get(),
                        fromCode.get(),
                        toCode.get(),
                        this.copyfilePath.get()
                    )
                },
                {
                },
                {
                    Tos.showToastShort(it.errorMsg)
                }
            )

        } else {
            toastShort("信息异常，请联系客服处理")
        }
    }

    //步骤-创建百度的翻译任务
    fun createBDTask(newpath: String) {
        //判断baiduAuthToken是否获取成功
        if (baiduAuthToken.get() == null) {
            // This only starts the token fetch and returns without creating a task, so
            // createBDTask has to be called again once the token has arrived.
            getBaiduAutiToken()
        } else {
            //输出文件名前缀使用复制后的文件名
            val output = fileTransBody.get()?.output
            if (output != null) {
                // This changes the output object held inside fileTransBody, so the copied file's
                // name becomes the prefix sent in the request body.
                output.filename_prefix = GeneralUtil.getFileNameOnly(this.copyfilePath.get())
            }
            requestNoCheck(
                {
                    apiService.createFileTransTask(
                        "https://aip.baidubce.com/rpc/2.0/mt/v2/doc-translation/create",
                        baiduAuthToken.get(), //访问鉴权
                        fileTransBody.get()      //文件参数信息
                    )
                },
                {
                    // If result or its id is null, bindBdTaskInfo shows its error toast, but the
                    // local record is still saved with an empty fileTextPath.
                    LogU.d("测试任务" + it.result?.id)
                    //成功后调用绑定任务信息接口
                    bindBdTaskInfo(it.result?.id)
                    //保存记录到本地数据库
                    this.saveRealTrans2DataBase(newpath, it.result?.id)
                },
                {
                    Tos.showToastShort(it.errorMsg)
                }
            )
        }
    }


    /**
     * These default to English into Chinese. Both the display texts and the codes are sent with
     * the task info.
     */
    val fromText = ObservableField("英语")
    val fromCode = ObservableField("en")
    val toText = ObservableField("中文")
    val toCode = ObservableField("zh")

    //文档翻译记录直接存在本地的DB里面 我的记录
    fun saveRealTrans2DataBase(
        oriFilePath: String?,
        taskId: String?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val oriFile = File(oriFilePath)
            val libItem = LibItemBean(
                0L,
                5,
                GeneralUtil.getCreateTime(),
                "文档翻译",
                oriFile.absolutePath,
                GeneralUtil.getFileName(oriFile.absolutePath),
                2,
                0,
                UUID.randomUUID().toString()
            )
            // The Baidu task id goes into fileTextPath and the order number into orderId, so the
            // local record links back to both.
            libItem.fileTextPath = taskId ?: ""
            libItem.orderId = orderID.get() ?: ""
            GsonUtils.toJson(libItem).logd("文本翻译保存数据")

            // The row is inserted before the refresh event is posted and goResultAct is set, so a
            // list reload or the result page can find it by uid.
            AppDataBase.getDatabase(App.app).LibItemDao().inserLibItem(libItem)
            //通知库列表那里更新
            postMessageEvent(BaseMessageEvent("REFRESH_FILE_LIB", true))
            //跳转结果页面
            goResultAct.set(libItem.uid)
        }
    }


    //下单返回支付码
    val payBeanOfNetResp = ObservableField<buyResponseBackBean?>()

    //拿到复制的文件路径给到后台关联
    val filePath = ObservableField<String?>()
    /**
     * Used both as the output file name prefix and as the path reported to the backend.
     */
    val copyfilePath = ObservableField<String?>()
    val realContent = ObservableField<String?>()
    /**
     * getPayBackResp reads this field and fileMd5 when placing the order.
     */
    val realContentLength = ObservableField<Int?>()
    val fileMd5 = ObservableField<String?>()
}
