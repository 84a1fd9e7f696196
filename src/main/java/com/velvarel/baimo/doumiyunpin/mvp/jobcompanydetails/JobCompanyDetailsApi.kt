/*
 * Declares the Retrofit endpoints for the company detail screen: company info, the company's
 * positions, the evaluation summary, the paged evaluation list, and a one-tap delivery POST. Every
 * call returns an RxJava Observable of a Retrofit Response wrapping BaseData, so callers can check
 * the HTTP status before reading the payload. Paging is cursor-based: getCompanyPositions and
 * listCompanyEvaluation take a nullable last-time value plus a limit.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LgHomeCompanyEvaluationVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeCompanyInfoVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListCompanyEvaluationVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves out a query parameter whose value is null, so a first-page call with lastTime
 * left at its default sends no lastTime at all. companyEvaluation takes its id as a String path
 * segment, while listCompanyEvaluation takes an Int query id.
 */
interface JobCompanyDetailsApi {
    /**
     * 获取企业信息
     * @param id 企业信息id
     */
    @GET("lg/home/companyInfo/{id}")
    fun getCompanyInfo(@Path("id") id: Int): Observable<Response<BaseData<LgHomeCompanyInfoVo>>>

    /**
     * 获取企业职位
     * @see  [companyId] 公司id
     * @see  [lastUpdateTime] 最后更新时间
     * @see  [userLat] 当前所在纬度
     * @see  [limit] 限制
     * @see  [userLng] 当前所在经度
     */
    @GET("lg/home/companyPositions")
    fun getCompanyPositions(
        @Query("companyId") companyId: Int,
        @Query("lastUpdateTime") lastUpdateTime: Long?,
        @Query("userLat") userLat: Double,
        @Query("limit") limit: Int,
        @Query("userLng") userLng: Double
    ): Observable<Response<BaseData<List<LgHomeListPositionVo>>>>

    /**
     * 企业评价
     * @param id 公司id
     */
    @GET("lg/home/companyEvaluation/{id}")
    fun companyEvaluation(@Path("id") id: String): Observable<Response<BaseData<LgHomeCompanyEvaluationVo>>>

    /**
     * 企业评价列表
     * @param id 公司id
     * @param lastTime 最后一次刷新时间
     * @param limit 限制
     */
    @GET("lg/home/listCompanyEvaluation")
    fun listCompanyEvaluation(
        @Query("id") id: Int,
        @Query("lastTime") lastTime: Long? = null,
        @Query("limit") limit: Int
    ): Observable<Response<BaseData<MutableList<LgHomeListCompanyEvaluationVo>>>>

    //一键投递
    @POST("lg/position/companyDeliver")
    fun companyDeliver(@Body body: RequestBody): Observable<Response<BaseData<Any>>>
}
