/*
 * Retrofit declaration of the paged address query for a position: a GET to
 * lg/home/positionAddresses with keyword, position id, page number, page size and the user's
 * coordinates as query parameters, returning an RxJava Observable of the raw Response wrapping
 * BaseData of an AddressVo list.
 */
package com.velvarel.baimo.doumiyunpin.mvp.allworklocations

import com.velvarel.baimo.doumiyunpin.entity.AddressVo
import com.velvarel.baimo.doumiyunpin.entity.BaseData
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AllWorkLocationsApi {


    /**
     * 获取当前职位地址列表
     * id  职位id,
     * address 关键字查询
     */
    @GET("lg/home/positionAddresses")
    fun getAddress(
        @Query("address") address: String,
        @Query("id") id: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userLat") userLat: Double,
        @Query("userLng") userLng: Double
    ): Observable<Response<BaseData<ArrayList<AddressVo>>>>
}
