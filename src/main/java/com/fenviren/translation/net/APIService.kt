/*
 * Declares the Retrofit endpoints the app calls as suspend functions: audio and image recognition,
 * configuration, login, VIP and data-package purchases, usage billing and document translation.
 * Most calls use paths relative to the Retrofit base URL and return the shared ApiResponse
 * envelope. getMyActUI's path starts with a slash, so it resolves from the host root and drops any
 * path in that base URL. The @Url methods post to a full address given at call time, pass an
 * access_token query and return their beans without the envelope. postBaiduUrl and
 * postBaiduTaskInfo both post to api/file/task with different fields, and form fields passed as
 * null are left out of the body.
 */
package com.fenviren.translation.net

import com.fenviren.translation.beans.AfterRMVideoBean
import com.fenviren.translation.beans.AliTokenBean
import com.fenviren.translation.beans.AppConfigBean
import com.fenviren.translation.beans.Audio2StringBean
import com.fenviren.translation.beans.BDImageBackBean
import com.fenviren.translation.beans.BaiduConfigBean
import com.fenviren.translation.beans.BaiduTransResult
import com.fenviren.translation.beans.BaiduTransToken
import com.fenviren.translation.beans.BdTransQueryBackBean
import com.fenviren.translation.beans.BdTxTransParam
import com.fenviren.translation.beans.DataPackageBuyUIBean
import com.fenviren.translation.beans.FileTransBackBean
import com.fenviren.translation.beans.FileTransBodyBean
import com.fenviren.translation.beans.HomeUIV2
import com.fenviren.translation.beans.IDString
import com.fenviren.translation.beans.Image2WordBean
import com.fenviren.translation.beans.LanguageChangeActBean
import com.fenviren.translation.beans.LoginResponBean
import com.fenviren.translation.beans.LoginResponseCodeBean
import com.fenviren.translation.beans.MyActUiBean
import com.fenviren.translation.beans.NetVoicer
import com.fenviren.translation.beans.OrderTransFileListBean
import com.fenviren.translation.beans.RlVioce2WritNetBackBeam
import com.fenviren.translation.beans.StartConsumer
import com.fenviren.translation.beans.VIPUIBean
import com.fenviren.translation.beans.buyResponseBackBean
import com.fenviren.translation.beans.lxBean
import java.util.HashMap
import java.util.Objects
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * desc   :网络请求接口
 */
interface APIService {

    //上传文件转文字
    @Multipart
    @POST("api/audio")
    suspend fun audioFile2String(
        @Part file: MultipartBody.Part?
    ): ApiResponse<Audio2StringBean>

    //获取对应语种的实时音频转写配置列表
    @GET("api/config/language/all")
    suspend fun getAllRealAudio2WriteConfig(): ApiResponse<List<RlVioce2WritNetBackBeam>>

    //获取图片转文字结果
    @Multipart
    @POST("api/ocr")
    suspend fun image2Word(
        @Part file: MultipartBody.Part?
    ): ApiResponse<Image2WordBean>

    //用户举报
    @Multipart
    @POST("api/complaint")
    suspend fun jubao(
        @Part("content") content: String,
        @Part("contact_information") contactInformation: String,
        @Part files:List<MultipartBody.Part>
    ): ApiResponse<String>

    //获取产品联系方式
    @GET("api/config/contact")
    suspend fun getContact():ApiResponse<lxBean>

    //获取百度翻译配置信息
    @GET("api/baidu/config")
    suspend fun getBaiduConfig():ApiResponse<BaiduConfigBean>

    //获取语言列表
    @GET("api/config/language")
    suspend fun getLanguageList():ApiResponse<List<LanguageChangeActBean>>

    //我的页面获取会员信息
    @GET("/api/vip/info")
    suspend fun getMyActUI(): ApiResponse<MyActUiBean>

    //上传需要保存的视频并获取去水印后的视频地址
    @FormUrlEncoded
    @POST("api/water")
    suspend fun getAfterTagVideoUrl(
        @Field("url") url: String,
        @Field("type") type:Int
    ): ApiResponse<AfterRMVideoBean>


    //获取版本更新配置等数据
    @GET("api/config/all")
    suspend fun getAppConfig(): ApiResponse<AppConfigBean>



    //注销账号接口
    @GET("api/cancel")
    suspend fun cancelUser(): ApiResponse<String>




    //获取阿里一键登录拉取的token
    @GET("api/ali/token")
    suspend fun getAliToken(): ApiResponse<AliTokenBean>


    //网络合成语音列表
    @GET("api/voicer")
    suspend fun getVoicer(): ApiResponse<NetVoicer>

    //获取阿里一键登录获取手机号码协议URL
    @GET("api/vip/agreement")
    suspend fun getAliAgreement(): ApiResponse<String>

    //获取首页的所有主要功能按钮和banner，以及功能详情
    @GET("api/config/v2/tools")
    suspend fun getHomeUI(): ApiResponse<HomeUIV2>


    /**
     * Fetches the VIP page configuration as VIPUIBean with a parameterless GET. The result comes
     * in the ApiResponse envelope and counts as successful only when its code is 2000;
     * transOfImage's v and paste defaults apply only when a Kotlin caller omits those arguments.
     */
    @GET("api/vip/config")
    suspend fun getVipUiData():ApiResponse<VIPUIBean>

    //点击购买某个VIP套餐后的结果
    @FormUrlEncoded
    @POST("api/vip/order")
    suspend fun payVip(@FieldMap map: Map<String,String>):ApiResponse<buyResponseBackBean>


    //点击购买某个数据包套餐后的结果
    @FormUrlEncoded
    @POST("api/order/package")
    suspend fun buyDataPackage(@FieldMap map: Map<String,String>):ApiResponse<buyResponseBackBean>


    //获取数据包的套餐列表UI,用于流量包购买页面UI展示
    @GET("api/vip/product/config")
    suspend fun getDataUI(): ApiResponse<DataPackageBuyUIBean>


    //登录获取验证码接口
    @FormUrlEncoded
    @POST("api/send/code")
    suspend fun getPhoneCode(@Field("phone") phone:String):ApiResponse<LoginResponseCodeBean>

    //登录接口
    @FormUrlEncoded
    @POST("api/login")
    suspend fun goLogin(@FieldMap map:Map<String,String>):ApiResponse<LoginResponBean>


    //退出登录
    @GET("api/loginout")
    suspend fun unRegist():ApiResponse<String>

    //广告注册统计
    @FormUrlEncoded
    @POST("api/advert/callback")
    suspend fun appTuiGuangRegister(@FieldMap map:HashMap<String,Any>):ApiResponse<Objects>


    //绑定手机号码
    @FormUrlEncoded
    @POST("api/mobile/binding")
    suspend fun bindPhone(@Field("phone") phone:String,@Field("code") code:String):ApiResponse<String>

    //计费相关
    //开始消费接口
    @FormUrlEncoded
    @POST("api/consume/start")
    suspend fun startConsume(@Field("type") type:Int?):ApiResponse<StartConsumer>


    //消费心跳
    @FormUrlEncoded
    @POST("api/consume/heart")
    suspend fun heartConsume(@Field("type") type:Int?):ApiResponse<StartConsumer>


    //结束消费接口
    @FormUrlEncoded
    @POST("api/consume/end")
    suspend fun stopConsume(@Field("type") type:Int?):ApiResponse<String>

    //获取百度认证token
    @GET("api/baidu/token")
    suspend fun getBaiduAuthToken():ApiResponse<BaiduTransToken>

    //请求文档翻译接口
    @POST
    suspend fun createFileTransTask(
        @Url url: String,
        @Query("access_token") token:String?,
        @Body param: FileTransBodyBean?
    ):FileTransBackBean


    //查询文档翻译任务
    @POST
    suspend fun queryFileTask(
        @Url url: String,
        @Query("access_token") token:String?,
        @Body param: IDString
    ):BdTransQueryBackBean

    //文档文本翻译
    @POST
    suspend fun transRecordtextTo(
        @Url url: String,
        @Query("access_token") token:String,
        @Body param: BdTxTransParam
    ):BaiduTransResult



    //图片翻译的接口
    @POST
    @Multipart
    suspend fun transOfImage(
        @Url url: String,
        @Query("access_token") token:String,
        @Query("from") from:String,
        @Query("to") to:String,
        @Query("v") v:Int ?= 3,
        @Query("paste") paste:Int ?= 1,
        @Part image: MultipartBody.Part
    ):BDImageBackBean


    //提交生成的百度任务url到当前服务器
    @FormUrlEncoded
    @POST("api/file/task")
    suspend fun postBaiduUrl(
        @Field("order_no") orderNo:String,
        @Field("trans_url") transUrl:String
    ): ApiResponse<String>

    //提交生成的百度任务信息到当前服务器
    @FormUrlEncoded
    @POST("api/file/task")
    suspend fun postBaiduTaskInfo(
        @Field("order_no") orderNo:String?,
        @Field("task_id") taskId:String,
        @Field("from_text") fromText:String?,
        @Field("to_text") toText:String?,
        @Field("from_code") fromCode:String?,
        @Field("to_code") toCode:String?,
        @Field("file_name") fileName:String?
    ): ApiResponse<String>

    //上传一份文档翻译，返回一个订单，再用这个订单生成任务
    @FormUrlEncoded
    @POST("api/file/order")
    suspend fun fileTransOrderPay(
        @Field("amount") amount:Int,
        @Field("file_size") fileSize:Int,
        @Field("file_md5") fileMd5:String?,
        @Field("pay_method") payMethod:String
    ):ApiResponse<buyResponseBackBean>

    //获取文档翻译任务列表
    @GET("api/file/list")
    suspend fun getFileTransHistory():ApiResponse<List<OrderTransFileListBean>>

    //记录一次图片转文字使用
    @FormUrlEncoded
    @POST("api/consume/image")
    suspend fun consumerImage(
        @Field("type") time:Int
    ):ApiResponse<String>


}
