/*
 * Creates Retrofit service proxies from one client that is built lazily on first use. Its base URL
 * comes from a string resource, request and response bodies use Gson, and calls can be returned as
 * RxJava2 types.
 */
package com.velvarel.base

import com.blankj.utilcode.util.Utils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit service factory. The kept token is sent on every call as the header "token".
 */
object DataInterface {
    @JvmField
    var token: String = ""

    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Utils.getApp().getString(R.string.base_url))
            .client(OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("token", token).build()) }
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
