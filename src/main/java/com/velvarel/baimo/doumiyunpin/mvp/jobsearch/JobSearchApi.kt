/*
 * Declares the Retrofit endpoints for job search. listPosition fetches a page of positions around
 * the user's coordinates, with optional filters. companyDeliver posts a prebuilt body. Filter
 * parameters default to null, and Retrofit leaves null query values out of the URL, so callers
 * name only the filters they use.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobsearch

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Latitude, longitude and limit have no defaults and are always sent; town also has no default, so
 * every call must name it even when it is null.
 */
interface JobSearchApi {

    /**
     * 招聘首页工作列表
     */
    @GET("lg/home/listPosition")
    fun listPosition(

        @Query("adcode") adcode: String?=null,

        @Query("citycode") citycode: String?=null,

        @Query("eduRequire") eduRequire: Int?= null,

        @Query("eduState") eduState: Int?= null,

        @Query("lastUpdateTime") lastUpdateTime: Long?=null,

        @Query("userLat") lat: Double,

        @Query("limit") limit: Int,

        @Query("userLng") lng: Double,

        @Query("maxWages") maxWages: Double?=null,

        @Query("minWages") minWages: Double?=null,

        @Query("positionName") positionName: String?=null,

        @Query("positionTypes") positionTypes: String?=null,

        @Query("settlementCycle") settlementCycle: Int?=null,

        @Query("sexRequire") sexRequire: Int?=null,

        @Query("town") town: String?
    ): Observable<Response<BaseData<List<LgHomeListPositionVo>>>>

    /**
     * 职位投递
     */
    @POST("lg/position/companyDeliver")
    fun companyDeliver(
        @Body body: RequestBody
    ): Observable<Response<BaseData<Any>>>
}
