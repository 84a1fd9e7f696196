/*
 * Declares the Retrofit endpoints for account settings: logout, password change, and reading and
 * updating notification settings. Each call returns an RxJava Observable of the raw HTTP Response,
 * which wraps a BaseData envelope.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobsetting

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LgUserSettingVo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface JobSettingApi {

    @POST("lg/setting/exit")
    fun exit(): Observable<Response<BaseData<Any>>>

    @FormUrlEncoded
    @PUT("lg/setting/password")
    fun password(@Field("userPwd") userPwd: String): Observable<Response<BaseData<Any>>>

    @GET("lg/setting/notice")
    fun notice(): Observable<Response<BaseData<LgUserSettingVo>>>

    /**
     * Takes a prebuilt JSON RequestBody instead of form fields, so the caller serializes the whole
     * settings object.
     */
    @PUT("lg/setting/systemType")
    fun systemType(@Body body: RequestBody): Observable<Response<BaseData<LgUserSettingVo>>>
}
