/*
 * Declares the Retrofit endpoints for phone login, setting and recovering a password, requesting
 * SMS codes and fetching a token. Each returns an RxJava Observable of the raw Response around
 * BaseData. The form-encoded calls send form fields, and forgetPwd sends its first argument under
 * the identifyCode field. The GET calls send query parameters.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobloginby

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LoginModel
import com.velvarel.baimo.doumiyunpin.entity.RyToken

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * JobLoginPresenter creates an implementation through DataInterface.create.
 */
interface JobLoginApi {

    /**
     * 手机验证码登录接口
     * @param identifyCode 手机验证码
     * @param jpushId jPushID：jpush调用初始化后返回的jPushID号码
     */
    @FormUrlEncoded
    @POST("lg/user/smsLogin")
    fun smsLogin(@Field("changeInfoType") changeInfoType: String, @Field("identifyCode") identifyCode: String, @Field("jpushId") jpushId: String, @Field("userTel") userTel: String): Observable<Response<BaseData<LoginModel>>>

    /**
     * 手机密码登录接口
     * @param userPwd 密码
     * @param jpushId jPushID：jpush调用初始化后返回的jPushID号码
     */
    @FormUrlEncoded
    @POST("lg/user/pwdLogin")
    fun pwdLogin(@Field("changeInfoType") changeInfoType: String, @Field("jpushId") jpushId: String, @Field("userPwd") userPwd: String, @Field("userTel") userTel: String): Observable<Response<BaseData<LoginModel>>>

    //设置登录密码
    @FormUrlEncoded
    @POST("lg/user/smsPwd")
    fun smsPwd(@Field("userPwd") userPwd: String): Observable<Response<BaseData<LoginModel>>>

    //忘记密码
    @FormUrlEncoded
    @PUT("lg/user/forgetPwd")
    fun forgetPwd(@Field("identifyCode") changeInfoType: String, @Field("jpushId") jpushId: String, @Field("userPwd") userPwd: String, @Field("userTel") userTel: String): Observable<Response<BaseData<Any>>>

    /**
     * The codeType argument goes out as the smsType query parameter, and the phone number goes out
     * as userTel.
     */
    @GET("smsCode")
    fun smsCode(@Query("smsType") codeType: String, @Query("userTel") userTel: String): Observable<Response<BaseData<Any>>>

    /**
     * Takes no arguments. The presenter calls it right after either login succeeds and reads
     * rcToken from the result.
     */
    @GET("token")
    fun token(): Observable<Response<BaseData<RyToken>>>
}
