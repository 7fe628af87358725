/*
 * Stores app settings and session data as key-value pairs in the default SPUtils store, with one
 * fixed key for each getter/setter pair. The token is also held in App.token as an in-memory
 * cache: putToken writes both, getToken fills the cache from storage when it is empty, and login
 * state is derived from that token.
 */
package com.fenviren.translation.util

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.fenviren.translation.App
import com.fenviren.translation.ext.isNotEmptyOrNull

object SPUtil {


    // 登录实体
    fun putLoginInfoBean(loginInfoBean: String?) {
        // When the check fails the write is skipped, so a previously stored bean is kept until
        // removeLoginInfoBean clears it.
        if (loginInfoBean.isNotEmptyOrNull()) {
            SPUtils.getInstance().put("LOGIN_BEAN",loginInfoBean)
        }
    }

    fun getLoginInfoBean(): String {
        // If no bean was stored, this returns the library's empty-string default.
        return SPUtils.getInstance().getString("LOGIN_BEAN")
    }

    fun removeLoginInfoBean() {
        SPUtils.getInstance().remove("LOGIN_BEAN")
    }

    fun putToken(token:String?){
        // The cache is set before persisting, so getToken sees the new value without reading
        // storage.
        App.token = token
        SPUtils.getInstance().put("APP_TOKEN",token)
    }
    fun getToken():String{
        // For example, after a process restart App.token is empty, so the first call loads the
        // stored token; if storage is also empty, every call reads it again.
        if (TextUtils.isEmpty(App.token)){
            App.token = SPUtils.getInstance().getString("APP_TOKEN")
        }
        return App.token
    }

    fun getAppIsLogin(): Boolean {
        // Counts as logged in whenever a non-empty token exists; the token itself is not
        // validated.
        return !TextUtils.isEmpty(getToken())
    }

    fun getAPPPrivacyState():Boolean{
        return SPUtils.getInstance().getBoolean("APP_PRIVACY_STATE",false)
    }

    fun putAPPPrivacyState(agreed:Boolean){
        SPUtils.getInstance().put("APP_PRIVACY_STATE",agreed)
    }

    //是否是第一次使用App
    fun getIsFirstStartApp():Boolean{
        // Defaults to true, so a fresh install counts as a first start until
        // putIsFirstStartApp(false) is called.
        return SPUtils.getInstance().getBoolean("FIRST_START_APP",true)
    }

    fun putIsFirstStartApp(isFirst:Boolean){
        SPUtils.getInstance().put("FIRST_START_APP",isFirst)
    }

    //OAID
    fun putOAID(oaid:String?){
        SPUtils.getInstance().put("OAID",oaid)
    }
    fun getOAID():String{
        return SPUtils.getInstance().getString("OAID")
    }


    //APP 渠道
    fun putAPPChannel(channel:String?){
        SPUtils.getInstance().put("APP_CHANNEL",channel)
    }

    fun getAPPChannel():String{
        return SPUtils.getInstance().getString("APP_CHANNEL")
    }

    //消息推送开关的状态
    fun putMessagePushState(isOn:Boolean){
        SPUtils.getInstance().put("SWITCH_STATE_OF_MESSAGE_PUSH",isOn)
    }

    fun getMessagePushState():Boolean{
        return SPUtils.getInstance().getBoolean("SWITCH_STATE_OF_MESSAGE_PUSH")
    }

    //图片翻译保存实体
    fun putImageTransSaveBean(json:String){
        SPUtils.getInstance().put("IMAGE_TRANS_SAVE_BEAN",json)
    }

    fun getImageTransSaveBean():String?{
        // Passes null as the default, so callers get null instead of an empty string when nothing
        // is saved.
        return SPUtils.getInstance().getString("IMAGE_TRANS_SAVE_BEAN",null)
    }

    //标记APP是否已二次启动
    fun putSecondOpenApp(isSecond:Boolean){
        SPUtils.getInstance().put("APP_SECOND_STARTED",isSecond)
    }

    fun getSecondOpenApp():Boolean{
        return SPUtils.getInstance().getBoolean("APP_SECOND_STARTED",false)
    }

    //uuid
    fun putUUID(uid:String){
        // No getter in this object reads the UUID key back.
        SPUtils.getInstance().put("UUID",uid)
    }


    //VIP实体
    fun putVIPUIBean(jsonOfVip:String){
        SPUtils.getInstance().put("VIP_UI_BEAN",jsonOfVip)
    }

    fun getVIPUIBean():String{
        return SPUtils.getInstance().getString("VIP_UI_BEAN")
    }

    //是否上传广告ZZ
    fun putIsHasUpLoadAdZZ(isUpload:Boolean){
        SPUtils.getInstance().put("UPLOAD_AD_ZZ",isUpload)
    }

    fun getHasUploadADZZ():Boolean{
        return SPUtils.getInstance().getBoolean("UPLOAD_AD_ZZ",false)
    }

}
