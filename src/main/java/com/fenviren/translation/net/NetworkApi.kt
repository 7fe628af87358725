/*
 * Builds the app's shared Retrofit client by overriding two BaseNetworkApi hooks. One sets up
 * OkHttp with a 10 MB disk cache, persistent cookies, two interceptors and timeouts. The other
 * installs a lenient Gson converter with custom String and Int adapters. One lazily created
 * INSTANCE holds this setup, and the top-level apiService gets its interface from it for
 * UCS.BASE_URL, while other base URLs go through getApi on the same instance.
 */
package com.fenviren.translation.net

import com.fenviren.translation.App
import com.fenviren.translation.core.UCS
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    /**
     * SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor stores them in
     * SharedPreferences, so sessions survive a process restart; lazy creation waits for the first
     * use before touching App.app.
     */
    val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(App.app)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.apply {
            val cacheFile = File(App.app.cacheDir, "trans_cache")
            // 1024L * 1024 * 10 = 10,485,760 bytes; the Long literal keeps the whole product in
            // Long arithmetic.
            Cache(cacheFile, 1024L * 1024 * 10).also {
                cache(it)
            }
            cookieJar(cookieJar)
            // Application interceptors run in the order added, so BaseInterceptor sees the request
            // before DecryptInterceptor, and on the way back DecryptInterceptor handles the
            // response before BaseInterceptor.
            addInterceptor(BaseInterceptor())
            addInterceptor(DecryptInterceptor())
            //设置超时
            connectTimeout(30, TimeUnit.SECONDS)
            // Reads and writes each get four times the 30-second connect limit.
            readTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        val gsonBuilder = GsonBuilder()
            .setLenient() // 可以帮助 Gson 在解析 JSON 时更加宽容
            .serializeNulls() //序列化时保留值为null的字段
            .disableHtmlEscaping() //默认gson对特殊字符会进行转义,将<></>等标签转译,当成字符串处理
            .registerTypeAdapter(String::class.java, StringAdapter())  // 注册自定义的 String 类型适配器
            .registerTypeAdapter(Int::class.java, IntegerAdapter())    // 注册自定义的 Int 类型适配器
            .create()

        builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder))
        return builder
    }

    companion object {
        /**
         * SYNCHRONIZED lets only one NetworkApi be created even if several threads touch INSTANCE
         * first at once, so they all share one cookie jar and HTTP cache.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }
}

/**
 * 如果我的接口不在BASE_URL下怎么处理？
 * 举个例子：
 * val apiService2: TestService by lazy { NetworkApi.INSTANCE.getApi(TestService::class.java, "其他BASE_URL")}
 */
val apiService: APIService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(APIService::class.java, UCS.BASE_URL)
}
