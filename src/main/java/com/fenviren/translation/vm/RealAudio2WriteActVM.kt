/*
 * Holds the observable state of a live speech-to-text screen: the recording state, the chosen
 * language and key, the pending, confirmed and result text, and the recorded file path. Two
 * network fetches fill the configuration list and the token through their success callbacks.
 * miniWriteCount lowers a shared counter and then reports the use to the server.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.RlVioce2WritNetBackBeam
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService

class RealAudio2WriteActVM: BaseViewModel() {

    val currentRecordState = ObservableField<Int>(1)


    // 确认的、分句的、录制的、语言类型的、配置keyList、
    val speakContentConfirm = ObservableField<String>("")
    // 录音语音配置类型
    val selectLanguage = ObservableField<String>("普通话")
    val selectLKey = ObservableField<String>("YOUR_ALI_APP_KEY")

    // 句子主题配置
    val allConfigList = ObservableField<List<RlVioce2WritNetBackBeam>>()

    // 获取配置信息
    fun getAllWirteKeyConfig(){
        // On success the fetched list replaces the whole stored list; the failure callback is
        // empty.
        request({apiService.getAllRealAudio2WriteConfig()},{allConfigList.set(it)},{})
    }

    // 获取阿里token
    fun getAliToken(){
        // it?.token stores null when the response itself is null.
        request({apiService.getAliToken()},{ aliAccessToken.set(it?.token)},{})
    }

    /**
     * 阿里token
     */
    val aliAccessToken = ObservableField<String>()


    val speakContentTmp = ObservableField<String>("")

    // 录制的录音的path
    val audioRealRecordPath = ObservableField<String?>()




    /**
     * 消耗实时语音写段落
     */
    fun miniWriteCount() {
        // The counter drops before the request is sent, and the empty failure callback does not
        // restore it.
        App.realAudio2WriteCount--
        request({apiService.consumerImage(4)},{},{})
    }

    val speakContentResult = ObservableField<String>("")


}
