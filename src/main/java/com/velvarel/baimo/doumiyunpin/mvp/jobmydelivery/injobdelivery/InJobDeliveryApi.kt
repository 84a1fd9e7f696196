/*
 * Declares the Retrofit endpoints for a single job delivery: posting a JSON body to fetch delivery
 * details or to handle a delivery, and a GET that loads the company comment by its userPositionId
 * query parameter.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.DevleryDetailModel
import com.velvarel.baimo.doumiyunpin.entity.EvaluateDevlieryModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call yields an RxJava Observable of the HTTP Response wrapping BaseData, left for the
 * presenter to unwrap.
 */
interface InJobDeliveryApi {

    /**
     *  进入简历投递详情
     */
    @POST("lg/position/userCompanyDeliverDetail")
    fun deliverDetail(@Body requestBody: RequestBody):
            Observable<Response<BaseData<DevleryDetailModel>>>

    /**
     *  简历投递
     */
    @POST("lg/position/userCompanyHandle")
    fun setUserCompanyhandle(@Body body: RequestBody):
            Observable<Response<BaseData<Any>>>

    /**
     *  获取投递评论
     */
    @GET("lg/position/getCompanyComment")
    fun getCompanyComment(@Query("userPositionId") userPositionId: Int):
            Observable<Response<BaseData<EvaluateDevlieryModel>>>
}
