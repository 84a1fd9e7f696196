/*
 * Declares the Retrofit endpoints for the evaluation screen: a GET that returns a company's tag
 * groups as a list of lists, with one inner list per rating level as the screen uses them, and a
 * POST that sends a prebuilt comment body.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobevaluate

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.JobEvaluateModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JobEvaluateApi {

    /**
     * 获取评价内容
     * @param companyId 公司id
     */
    @GET("lg/position/companyCommentTags")
    fun getCommentTags(@Query("companyId") companyId: Int): Observable<Response<BaseData<ArrayList<ArrayList<JobEvaluateModel>>>>>

    /**
     * 评价
     * @param body 评价实体类
     */

    @POST("lg/position/companyCommentSend")
    fun setCommentSend(@Body body: RequestBody): Observable<Response<BaseData<Any>>>

}
