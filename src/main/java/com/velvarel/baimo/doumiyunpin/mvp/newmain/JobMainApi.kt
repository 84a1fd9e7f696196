/*
 * Declares the Retrofit endpoints for the main job screens: banners and menus, the user's own
 * profile and recent application records, filtered job listings, dictionary option lists, red-dot
 * hints and a company delivery action. Every method returns an RxJava Observable of the raw
 * Response around BaseData, leaving status handling to callers. The two listing calls share one
 * filter shape, in which latitude, longitude and limit are required and every other filter is
 * optional.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import com.velvarel.baimo.doumiyunpin.entity.Banner
import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.DotType
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.LgMySelfVo
import com.velvarel.baimo.doumiyunpin.entity.LgRmainingSendCountVo
import com.velvarel.baimo.doumiyunpin.entity.MenuVo
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.baimo.doumiyunpin.entity.SimpleInfo
import com.velvarel.baimo.doumiyunpin.entity.StateRecordVo

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JobMainApi {
    /**
     * 首页轮播
     * siteType 1：PC 2：APP 3:H5
     */

    @GET("banner/bannerList")
    fun queryBannerList(@Query("siteType") siteType: Int, @Query("category") type: Int = 1): Observable<Response<BaseData<List<Banner>>>>


    /**
     * 查询菜单
     */

    @GET("menu/queryMenu")
    fun queryMenu(@Query("type") type: Int): Observable<Response<BaseData<List<MenuVo>>>>

    /**
     * 我的用户信息
     */
    @POST("lg/user/mySelf")
    fun mySelf(): Observable<Response<BaseData<LgMySelfVo>>>

    /**
     * 最近投递记录
     */


    @GET("lg/position/getPositionStateRecords")
    fun getPositionStateRecords(): Observable<Response<BaseData<ArrayList<StateRecordVo>>>>


    /**
     * @return 首页
     */

    @GET("lg/home/homeListPosition")
    fun homeListPosition(
        @Query("adcode") adcode: String? = null, //区
        @Query("citycode") citycode: String? = null, //用户cityCode
        @Query("eduRequire") eduRequire: Int? = null, //学历要求
        @Query("eduState") eduState: Int? = null, //在校状态
        @Query("lastUpdateTime") lastUpdateTime: Long? = null, //接口二次请求传上次返回的updateTime
        @Query("userLat") userLat: Double,
        @Query("limit") limit: Int,
        @Query("userLng") userLng: Double,
        @Query("maxWages") maxWages: Double? = null, //筛选最高价格
        @Query("minWages") minWages: Double? = null, //筛选最低价格
        @Query("positionName") positionName: String? = null, //筛选职位名称
        @Query("positionTypes") positionTypes: String? = null, //筛选”,“隔开
        @Query("settlementCycle") settlementCycle: Int? = null, //结算方式
        @Query("sexRequire") sexRequire: Int? = null//筛选：性别要求
    ): Observable<Response<BaseData<List<LgHomeListPositionVo>>>>

    /**
     * 字典多选列表
     */
    @GET("dic/listMulti")
    fun listMulti(
        @Query("dicTypeCode") dicTypeCode: Int//1:学历要求,2:工作分类
    ): Observable<Response<BaseData<List<SelectMultiListVo>>>>
    /**
     * 查询提示
     */
    @GET("lgMessage/findRedDot")
    fun findRedDot(): Observable<Response<BaseData<DotType>>>

    /**
     * id 是 string 职位id
     */
    @POST("lg/position/companyDeliver")
    fun companyDeliver(@Body body: RequestBody): Observable<Response<BaseData<Any>>>

    /**
     * 剩余发布职位次数
     */
    @GET("lg/position/getRmainingSendCount")
    fun getSendCount(): Observable<Response<BaseData<LgRmainingSendCountVo>>>
    @GET("lg/user/getInfo")

    fun userInfo(@Query("userId") userId:String): Observable<Response<BaseData<LgMySelfVo>>>
    /**
     * 简单用户信息
     */
    @GET("my/simpleInfo")
    fun simpleInfo(): Observable<Response<BaseData<SimpleInfo>>>

    /**
     * @return 列表
     */
    @GET("lg/home/listPosition")
    fun listPosition(
        @Query("adcode") adcode: String? = null,
        @Query("citycode") citycode: String? = null,
        @Query("eduRequire") eduRequire: Int? = null,
        @Query("eduState") eduState: Int? = null,
        @Query("lastUpdateTime") lastUpdateTime: Long? = null,
        @Query("userLat") userLat: Double,
        @Query("limit") limit: Int,
        @Query("userLng") userLng: Double,
        @Query("maxWages") maxWages: Double? = null,
        @Query("minWages") minWages: Double? = null,
        @Query("positionName") positionName: String? = null,
        @Query("positionTypes") positionTypes: String? = null,
        @Query("settlementCycle") settlementCycle: Int? = null,
        @Query("sexRequire") sexRequire: Int? = null
    ): Observable<Response<BaseData<List<LgHomeListPositionVo>>>>



}
