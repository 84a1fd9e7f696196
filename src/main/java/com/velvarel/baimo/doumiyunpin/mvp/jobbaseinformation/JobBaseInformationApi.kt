/*
 * Retrofit endpoints for saving a user's base information from a request body and for fetching a
 * qn token selected by a path segment.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobbaseinformation

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.QnToken
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface JobBaseInformationApi {
    /**
     * The caller builds the RequestBody, and the response payload is untyped Any.
     */
    @POST("lg/userInfo/setBaseUserInfo")
    fun setBaseUserInfo(
        @Body v1: RequestBody
    ): Observable<Response<BaseData<Any>>>

    /**
     * 获取 qn token
     */
    @GET("qnToken/{typeName}")
    fun qnToken(
        @Path("typeName") type: String
    ): Observable<Response<BaseData<QnToken>>>
}
