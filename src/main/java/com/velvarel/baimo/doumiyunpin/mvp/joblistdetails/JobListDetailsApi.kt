/*
 * Declares the Retrofit endpoints for a position details page: loading details, adding and
 * removing a collect entry, and a company delivery. Each call returns an RxJava Observable of the
 * full Retrofit Response wrapping BaseData, so callers can see the HTTP status as well as the
 * body.
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistdetails

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LgHomePositionDetailVo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * collect and cancleCollect use the same path and differ only by HTTP method, with positionId sent
 * as a form field for POST and as a query parameter for DELETE.
 */
interface JobListDetailsApi {
    /**
     * 职位详情
     */
    @GET("lg/home/positionDetail")
    fun getPostionDetail(@Query("id") id: Int, @Query("citycode") citycode: String?, @Query("adcode") adcode: String?, @Query("userLat") userLat: Double, @Query("userLng") userLng: Double): Observable<Response<BaseData<LgHomePositionDetailVo>>>

    //收藏职位
    @FormUrlEncoded
    @POST("lg/home/collect")
    fun collect(@Field("positionId") positionId: String): Observable<Response<BaseData<Any>>>

    //取消收藏职位
    @DELETE("lg/home/collect")
    fun cancleCollect(@Query("positionId") positionId: String): Observable<Response<BaseData<Any>>>

    //公司投递
    @POST("lg/position/companyDeliver")
    fun companyDeliver(@Body body: RequestBody): Observable<Response<BaseData<Any>>>
}
