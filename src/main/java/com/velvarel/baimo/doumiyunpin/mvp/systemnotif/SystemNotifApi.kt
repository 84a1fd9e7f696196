/*
 * Declares the paged message GET: lastTime is the optional cursor, omitted by Retrofit when null,
 * and size sets the page length.
 */
package com.velvarel.baimo.doumiyunpin.mvp.systemnotif

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.PushExtra
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SystemNotifApi {
    @GET("lgMessage/mesgList")
    fun querySystemMsgList(@Query("lastTime") time: Long?, @Query("size")
    size: Int): Observable<Response<BaseData<List<PushExtra>>>>
}
