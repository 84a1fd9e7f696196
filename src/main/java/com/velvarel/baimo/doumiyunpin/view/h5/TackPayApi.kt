/*
 * Declares two form-encoded Retrofit POST calls used in sequence: atOrder takes the ticket and
 * price fields and returns a model carrying an orderNo, which pay then takes together with a pay
 * type.
 */
package com.velvarel.baimo.doumiyunpin.view.h5

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.PayOrder
import com.velvarel.baimo.doumiyunpin.entity.TackPayModel
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TackPayApi {
    @FormUrlEncoded
    @POST("airTicket/atOrder")
    fun getAtOrder(
        @Field("airNoEn") airNoEn: String,
        @Field("priceEn") priceEn: String

    ): Observable<Response<BaseData<TackPayModel>>>
    @FormUrlEncoded
    @POST("pay")
    fun pay(
        @Field("orderNo") orderNo: String,
        @Field("payType") payType: String
    ): Observable<Response<BaseData<PayOrder>>>
}
