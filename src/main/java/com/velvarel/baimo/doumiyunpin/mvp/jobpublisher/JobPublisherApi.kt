/*
 * Declares the Retrofit endpoints for a job publisher's screen. Two GET calls fetch the
 * publisher's profile and a page of their posted positions. One POST sends a request body that the
 * caller has already built. Each call returns an RxJava Observable of the full Retrofit Response
 * wrapping BaseData, so callers see the HTTP status as well as the payload.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobpublisher

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomePublisherInfoVo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * companyId is an Int in getPublisherInfo but a String in getPublisherPos, so callers must convert
 * it between them; a null lastUpdateTime is left out of the query string by Retrofit.
 */
interface JobPublisherApi {
    /**
     * 获取招聘人信息
     */
    @GET("lg/home/publisherInfo")
    fun getPublisherInfo(
        @Query("companyId") companyId: Int,
        @Query("id") id: Int
    ): Observable<Response<BaseData<LgHomePublisherInfoVo>>>

    /**
     * 获取招聘人发布职位
     */
    @GET("lg/home/publisherPositions")
    fun getPublisherPos(
        @Query("companyId") companyId: String,
        @Query("companyUserId") companyUserId: String,
        @Query("lastUpdateTime") lastUpdateTime: Long?,
        @Query("userLat") userLat: Double,
        @Query("limit") limit: Int,
        @Query("userLng") userLng: Double
    ): Observable<Response<BaseData<List<LgHomeListPositionVo>>>>

    /**
     * 职位投递
     */
    @POST("lg/position/companyDeliver")
    fun companyDeliver(
        @Body body: RequestBody
    ): Observable<Response<BaseData<Any>>>
}
