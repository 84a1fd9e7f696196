/*
 * Declares the single GET endpoint that returns the company viewers model, wrapped in Response and
 * BaseData.
 */
package com.velvarel.baimo.doumiyunpin.mvp.seen

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.SeenModel
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

interface SeenApi {

    @GET("/lg/position/getCompanyViewer")
    fun getCompanyViewer(): Observable<Response<BaseData<SeenModel>>>
}
