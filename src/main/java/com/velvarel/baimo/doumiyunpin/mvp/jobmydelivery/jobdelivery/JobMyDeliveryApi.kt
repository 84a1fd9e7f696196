/*
 * Retrofit endpoints for the delivery screen. Both list calls return the same wrapped list of
 * DelieryVo, so the presenter can send either result to the same view method. Handle results carry
 * no data.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.DelieryVo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JobMyDeliveryApi {
    @POST("lg/position/userCompanyDeliverList")
    fun getUserCompanyDeliverList(@Body requestBody: RequestBody): Observable<Response<BaseData<MutableList<DelieryVo>>>>//企业投递数据

    /**
     * The type travels as a query string, not in a body.
     */
    @GET("lg/position/getPositionStateRecordByType")
    fun getPositionStateRecordByType(@Query("type") type: String): Observable<Response<BaseData<MutableList<DelieryVo>>>>//按类型获取投递记录

    @POST("lg/position/userCompanyHandle")
    fun setUserCompanyhandle(@Body requestBody: RequestBody): Observable<Response<BaseData<Any?>>>//设置投递处理结果


}
