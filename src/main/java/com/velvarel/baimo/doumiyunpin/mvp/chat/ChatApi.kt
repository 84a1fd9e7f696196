/*
 * Retrofit endpoints for the chat screen: a target's common profile by path id, a user's detailed
 * info by query parameter, and a form-encoded POST that records a first message. Each returns an
 * RxJava Observable of a Retrofit Response wrapping BaseData.
 */
package com.velvarel.baimo.doumiyunpin.mvp.chat

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LgMySelfVo
import com.velvarel.baimo.doumiyunpin.entity.UserInfo

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    @GET("targetCommonInfo/{targetId}")
    fun userInfo(@Path("targetId") userId:String) : Observable<Response<BaseData<UserInfo>>>

    @GET("lg/user/getInfo")
    fun getInfo(@Query("userId") userId: String) : Observable<Response<BaseData<LgMySelfVo>>>

    /**
     * The body is form-encoded, so the three values are sent as the fields companyId,
     * companyUserId and positionId.
     */
    @FormUrlEncoded
    @POST("lgMessage/firstmesg")
    fun firstmesg(@Field("companyId") companyId: String, @Field("companyUserId") companyUserId: String, @Field("positionId") positionId: String) : Observable<Response<BaseData<LgMySelfVo>>>

}
