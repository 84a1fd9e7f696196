/*
 * Declares the two Retrofit endpoints behind the report screen. One fetches dictionary entries by
 * type code for the report categories, and the other posts the filled-in report as a form.
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistreport

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JobReportApi {


    /**
     *   查询字典数据集合
     *   dicTypeCode	5001
     *   5001	岗位举报
     */
    @GET("dic/list")
    fun getDicValues(
        @Query("dicTypeCode") dicTypeCode: String
    ): Observable<Response<BaseData<List<SelectMultiListVo>>>>


    /**
     *
     *   投诉举报
     */
    @FormUrlEncoded
    @POST("lg/home/complaintReport")
    fun complaintReport(
        @Field("content") content: String?,
        @Field("positionId") positionId: Int,
        @Field("type") type: String                             //传入id
    ): Observable<Response<BaseData<Any>>>
}
