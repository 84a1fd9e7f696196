/*
 * Retrofit endpoints for reading the user's info, saving a health image URL and fetching a Qiniu
 * upload token. Each reply comes as an RxJava Observable of a Response that wraps BaseData.
 */
package com.velvarel.baimo.doumiyunpin.mvp.resume_cv

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo
import com.velvarel.baimo.doumiyunpin.entity.QnToken
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CVApi {
    @GET("lg/userInfo/getUserInfo")
    fun getUserInfo(): Observable<Response<BaseData<JobUserInfo>>>

    /**
     * 写入健康信息的图片地址
     */
    @POST("lg/userInfo/setUserHealth")
    fun setUserHealth(@Body body: RequestBody): Observable<Response<BaseData<Any>>>

    /**
     * 获取七牛上传的token
     */
    @GET("qnToken/{typeName}")
    fun qnToken(@Path("typeName") typeName: String): Observable<Response<BaseData<QnToken>>>

}
