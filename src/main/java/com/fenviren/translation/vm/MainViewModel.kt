/*
 * Holds the observable state for a record-and-translate screen and the network calls that drive
 * it. getBaiduAutiToken must store a token first, because both translation methods do nothing
 * while baiduAuthToken is empty. getMyActData refreshes the account data in App and then calls
 * setUIInfo, which turns App's remaining seconds into the mode, the banner text and the VIP flags.
 * startRecord, heartRecord and stopRecord report consumption to the server and signal outcomes
 * through withNetStop, while heartRecord also writes the returned balance back into App.
 */
package com.fenviren.translation.vm

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.BdTxTransParam
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.requestNoCheck
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil

class MainViewModel : BaseViewModel() {
    val pleaseSpokenTextShow = ObservableField<Boolean>(false)
    val duckMascotShow = ObservableField<Boolean>(true)
    val vipLayoutShow = ObservableField<Boolean>(App.isVip())
    val currentRecordState = ObservableField<Int>(1)
    val currentVoiceExtState = ObservableField<Int>(1)
    val chineseRealtime = ObservableField<String>()
    val englishRealtime = ObservableField<String>()
    val fromText = ObservableField<String>("英语")
    val fromCode = ObservableField<String>("en")
    val toText = ObservableField<String>("中文")
    val toCode = ObservableField<String>("zh")
    val cnTextOfRecord = ObservableField<String>("")
    val cnTextOfRecordRealtime = ObservableField<String>("")
    val cnTextOfRecordTotal = ObservableField<String>("")
    val recordTextOfTransText = ObservableField<String>()
    /**
     * 1 when App.realTimeRemain is positive, otherwise 2; it is sent as the consume type by
     * stopRecord and heartRecord, and it picks which App balance a heartbeat updates.
     */
    val currentUseTransType = ObservableField<Int>(1)
    val baiduAuthToken = ObservableField<String>()
    val headerImageUrl = ObservableField<String>()
    /**
     * Built by calling getNotLogin60Text during construction, which reads no other field, so the
     * banner starts with the logged-out text.
     */
    val newUserFreeTextShow = ObservableField<CharSequence>(getNotLogin60Text())
    /**
     * Status code read and written only by the record methods; starts at 0, and the error paths
     * move it from 4 to 8 when an exhausted error repeats.
     */
    val withNetStop = ObservableField<Int>(0)
    val needGoVipAct = ObservableField<Boolean>(false)

    /**
     * Translates the whole accumulated record text between fromCode and toCode and joins every dst
     * segment with no separator into recordTextOfTransText.
     */
    fun transTxTo() {
        if (isNotEmptyOrNull(baiduAuthToken.get())) {
            val bdTxTransParam =
                BdTxTransParam(fromCode.get(), toCode.get(), cnTextOfRecordTotal.get())

            requestNoCheck({
                apiService.transRecordtextTo(
                    "https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1",
                    baiduAuthToken.get()!!,
                    bdTxTransParam
                )
            }, {
                // A null result or trans_result leaves the previous translation in place without
                // any message.
                if (it.result != null) {
                    if (it.result.trans_result != null) {
                        val trans_result = it.result.trans_result
                        val sb = StringBuilder()
                        trans_result.forEach { transResult ->
                            sb.append(transResult.dst)
                        }
                        recordTextOfTransText.set(sb.toString())

                    }
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })

        }
    }


    /**
     * A null response stores null, which turns both translation methods into no-ops until a token
     * arrives.
     */
    fun getBaiduAutiToken() {
        request({ apiService.getBaiduAuthToken() }, {
            baiduAuthToken.set(it?.access_token)
        }, {})
    }


    fun getMyActData() {
        if (App.isLogin()) {
            request({ apiService.getMyActUI() }, {
                // App is updated before setUIInfo runs, because every branch of setUIInfo reads
                // App's values.
                GeneralUtil.setAppInfo(it)
                setUIInfo()
            }, {})
        }
    }


    fun setUIInfo() {
        headerImageUrl.set(App.myActInfo?.avatar_url)
        if (App.realTimeRemain > 0) {
            currentUseTransType.set(1)
        } else {
            currentUseTransType.set(2)
        }


        // 显示 设置 新用户免费 还是 会员免费
        if (App.realTimeRemain > 0 && App.realTimeRemain < 61 && !App.isVip()) {
            val temp = "非会员翻译剩余${App.realTimeRemain}秒"
            val spanStr = SpannableString(temp)
            val span = ForegroundColorSpan(Color.parseColor("#FB411D"))
            spanStr.setSpan(span, 7, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            newUserFreeTextShow.set(spanStr)
        } else {
            if (App.isLogin()) {
                newUserFreeTextShow.set("非会员翻译已用完")
            } else {
                val temp = "非会员录音不能超过60秒"
                val spanStr = SpannableString(temp)
                val span = ForegroundColorSpan(Color.parseColor("#FB411D"))
                // Index 9 is where "60" starts, so the digits and the final character are red.
                spanStr.setSpan(span, 9, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                newUserFreeTextShow.set(spanStr)
            }
        }

        vipLayoutShow.set(App.isVip())
        // Set only to true here and never cleared in this class.
        if (!App.isVip() && App.isLogin()) {
            needGoVipAct.set(true)
        }

    }

    fun startRecord(type: Int) {
        // A positive current_surplus sets 6, while zero or less sets 0.
        request({ apiService.startConsume(type) }, {
            it?.also {
                if (it.current_surplus > 0) {
                    withNetStop.set(6)
                } else {
                    withNetStop.set(0)
                }
            }
        }, {
            // On error 4061 the call retries once with the other type if that balance is left, and
            // zeroes the balance of the type that failed. For example, type 1 with
            // recordTimeRemain 30 sets realTimeRemain to 0 and calls startRecord(2). If that retry
            // also fails with 4061, the type-2 branch is skipped because realTimeRemain is now 0,
            // so the calls stop.
            if (it.errCode == 4061) {
                if (type == 1 && App.recordTimeRemain > 0) {
                    App.realTimeRemain = 0
                    startRecord(2)
                } else if (type == 2 && App.realTimeRemain > 0) {
                    App.recordTimeRemain = 0
                    startRecord(1)
                } else {
                    if (withNetStop.get() != 4) {
                        withNetStop.set(4)
                    } else {
                        withNetStop.set(8)
                    }
                }
            } else {
                // Any other error code sets 3.
                withNetStop.set(3)
            }
        }, true)
    }

    fun stopRecord() {
        request({ apiService.stopConsume(currentUseTransType.get()) }, {
            // Success sets 2, whatever the response holds.
            withNetStop.set(2)
        }, {})
    }

    /**
     * Counts heartbeat failures other than 4061 and is never reset here, so the sixth failure over
     * the object's life sets 5.
     */
    var errorCount = 0
    fun heartRecord() {
        request({ apiService.heartConsume(currentUseTransType.get()) }, {
            it?.also {
                // A balance of zero or less sets 4; otherwise the balance is stored in the App
                // field that matches the current type.
                if (it.current_surplus <= 0) {
                    withNetStop.set(4)
                } else {
                    if (currentUseTransType.get() == 1) {
                        App.realTimeRemain = it.current_surplus
                    } else {
                        App.recordTimeRemain = it.current_surplus
                    }
                }
            }

        }, {
            if (it.errCode == 4061) {
                if (withNetStop.get() != 4) {
                    withNetStop.set(4)
                } else {
                    withNetStop.set(8)
                }
            } else {
                errorCount += 1
                if (errorCount > 5) {
                    withNetStop.set(5)
                }
            }
        })

    }

    /**
     * Builds the same red-suffix text as the logged-out branch of setUIInfo.
     */
    fun getNotLogin60Text(): SpannableString {
        val temp = "非会员录音不能超过60秒"
        val spanStr = SpannableString(temp)
        val span = ForegroundColorSpan(Color.parseColor("#FB411D"))
        spanStr.setSpan(span, 9, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * Same request as transTxTo, but it translates the given string and puts the result in
     * englishRealtime.
     */
    fun transContent(str: String) {
        if (isNotEmptyOrNull(baiduAuthToken.get())) {
            val bdTxTransParam =
                BdTxTransParam(fromCode.get(), toCode.get(), str)

            requestNoCheck({
                apiService.transRecordtextTo(
                    "https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1",
                    baiduAuthToken.get()!!,
                    bdTxTransParam
                )
            }, {
                if (it.result != null) {
                    if (it.result.trans_result != null) {
                        val trans_result = it.result.trans_result
                        val sb = StringBuilder()
                        trans_result.forEach { transResult ->
                            sb.append(transResult.dst)
                        }
                        englishRealtime.set(sb.toString())

                    }
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })

        }
    }

    // 判断语言是否支持，
    fun getRealCanplay(): Boolean {
        // Calling equals on the literal lets a null field simply give false. Only zh and en pass,
        // and both sides must pass.
        val fromCodeTemp = ("zh".equals(fromCode.get()) || "en".equals(fromCode.get()))
        val toCodeTemp = ("zh".equals(toCode.get()) || "en".equals(toCode.get()))

        return fromCodeTemp && toCodeTemp
    }

}
