/*
 * Declares the Retrofit endpoints for the job-area screen: a dictionary multi-select list, the
 * towns of a district, a nearby position list and a job delivery post. Each call returns an RxJava
 * Observable of a Retrofit Response that wraps BaseData, so callers get the HTTP response and
 * unwrap the payload themselves. The presenter in this package creates the implementation and
 * subscribes to it.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobarea

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface JobAreaApi {
    /**
     * 获取字典多选列表
     */
    @GET("dic/listMulti")
    fun listMulti(
        @Query("dicTypeCode") type: Int
    ): Observable<Response<BaseData<List<SelectMultiListVo>>>>

    /**
     * 获取乡镇数据
     */
    @GET("lg/home/townByDistrict")
    fun townByDistrict(
        @Query("adcode") type: String
    ): Observable<Response<BaseData<List<String>>>>

    /**
     * 获取附近职位数据
     */
    @GET("lg/home/listPosition")
    fun listPosition(
        @Query("adcode") adcode: String? = null,   //区域
        @Query("citycode") citycode: String? = null,   //城市
        @Query("eduRequire") eduRequire: Int? = null,   //学历要求
        @Query("eduState") eduState: Int? = null,   //学历状态
        @Query("lastUpdateTime") lastUpdateTime: Long? = null,   //上一次职位更新时间
        @Query("userLat") userLat: Double,   //纬度
        @Query("limit") limit: Int,   //每页显示个数
        @Query("userLng") userLng: Double,   //经度
        @Query("maxWages") maxWages: Double? = null,   //最大薪资
        @Query("minWages") minWages: Double? = null,   //最小薪资
        @Query("positionName") positionName: String? = null,   //职位名搜索
        @Query("positionTypes") positionTypes: String? = null,   //职位类型
        @Query("settlementCycle") settlementCycle: Int? = null,   //结算周期
        @Query("sexRequire") sexRequire: Int? = null,   //性别要求
        @Query("town") town: String? = null   //乡镇
    ): Observable<Response<BaseData<List<LgHomeListPositionVo>>>>

    /**
     * 职位投递
     */
    @POST("lg/position/companyDeliver")
    fun companyDeliver(
        @Body v1: RequestBody
    ): Observable<Response<BaseData<Any>>>
}
