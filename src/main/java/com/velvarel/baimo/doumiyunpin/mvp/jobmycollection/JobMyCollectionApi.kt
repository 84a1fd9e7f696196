/*
 * Declares the Retrofit endpoints for the saved-jobs screen: a GET that pages the user's collected
 * positions by last update time and location, and POSTs that send a JSON body to deliver to a
 * company or to delete collected entries.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmycollection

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
 * Each call returns an RxJava Observable of the raw HTTP Response, so callers can inspect the
 * status before unwrapping the BaseData payload.
 */
interface JobMyCollectionApi {
    /**
     *  我的收藏
     */
    @GET("lg/collect/myAlls")
    fun collectAlls(@Query("lastUpdateTime") lastUpdateTime: Long?, @Query("lat") lat: Double, @Query("limit") limit: Int, @Query("lng") lng: Double):

            Observable<Response<BaseData<List<LgHomeListPositionVo>>>>

    /**
     *  投递
     */
    @POST("lg/position/companyDeliver")
    fun companyDeliver(@Body body: RequestBody):
            Observable<Response<BaseData<Any>>>

    /**
     *  删除收藏
     */
    @POST("lg/collect/deletes")
    fun deleteCollect(@Body body: RequestBody):
            Observable<Response<BaseData<Any>>>
}
