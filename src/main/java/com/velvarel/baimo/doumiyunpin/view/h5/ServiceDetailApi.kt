/*
 * Declares one Retrofit GET endpoint whose air-ticket portal parameters arrive as an Observable of
 * Response wrapping BaseData.
 */
package com.velvarel.baimo.doumiyunpin.view.h5

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.TiketModel
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

interface ServiceDetailApi {
    @GET("airTicket/portalParam")
    fun getTiketParams(): Observable<Response<BaseData<TiketModel>>>
}
