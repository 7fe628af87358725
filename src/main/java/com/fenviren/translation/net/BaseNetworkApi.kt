/*
 * Builds a Retrofit service over an OkHttp client registered with RetrofitUrlManager. Subclasses
 * customise both builders through the two abstract hooks, and each getApi call builds a new client
 * and Retrofit instance.
 */
package com.fenviren.translation.net

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * desc   : 网络请求基类
 */
abstract class BaseNetworkApi {

    //创建api服务
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
        // The subclass hook runs after baseUrl and client are set, so it can add converters or
        // adapters but also override them.
        return setRetrofitBuilder(retrofitBuilder)
                .build().create(serviceClass)
    }

    //构建okhttp
    private fun getOkHttpClient(): OkHttpClient {
        //配置okhttp urlManager
        val builder = RetrofitUrlManager.getInstance()
                .with(OkHttpClient.Builder())

        //给子类扩展
        return setHttpClientBuilder(builder)
                .build()
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
