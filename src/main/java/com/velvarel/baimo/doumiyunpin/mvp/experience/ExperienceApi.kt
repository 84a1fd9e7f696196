/*
 * Declares the Retrofit endpoints these screens use: a token fetched by type name, a dictionary
 * listing by type code, four POSTs and a DELETE. The POSTs send a caller-built RequestBody and
 * save work intention, education, work or health details. The DELETE removes one extended entry.
 * Every call returns an RxJava Observable of the whole Retrofit Response, so callers see the HTTP
 * status as well as the BaseData envelope.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.PutSuccessId
import com.velvarel.baimo.doumiyunpin.entity.QnToken
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExperienceApi {

    @GET("qnToken/{typeName}")
    fun qnToken(@Path("typeName") typeName: String): Observable<Response<BaseData<QnToken>>>

    @GET("dic/listMulti")
    fun listMulti(@Query(value = "dicTypeCode") dicTypeCode: Int): Observable<Response<BaseData<MutableList<SelectMultiListVo>>>>

    @POST("lg/userInfo/setUserWorkIntention")
    fun setUserWorkIntention(@Body body: RequestBody): Observable<Response<BaseData<PutSuccessId>>>

    @POST("lg/userInfo/setUserEduInfo")
    fun setUserEduInfo(@Body body: RequestBody): Observable<Response<BaseData<PutSuccessId>>>

    @POST("lg/userInfo/setUserWorkInfo")
    fun setUserWorkInfo(@Body body: RequestBody): Observable<Response<BaseData<PutSuccessId>>>

    /**
     * deleteId and type travel as query parameters rather than a body, and the payload comes back
     * untyped as Any.
     */
    @DELETE("lg/userInfo/deleteUserExtends")
    fun deleteUserExtends(@Query(value = "deleteId") deleteId: String,@Query(value = "type") type: Int): Observable<Response<BaseData<Any>>>

    @POST("lg/userInfo/setUserHealth")
    fun setUserHealth(@Body body: RequestBody): Observable<Response<BaseData<Any>>>
}
