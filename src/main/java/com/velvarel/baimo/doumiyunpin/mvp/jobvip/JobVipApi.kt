/*
 * Declares the Retrofit endpoints behind membership recharge: member benefits, recharge tiers, the
 * remaining job-post count, creating a recharge order and paying it. Each call returns an RxJava
 * Observable of the raw Retrofit Response around BaseData, so status and payload are unwrapped by
 * the caller. Recharge and payment are separate calls, and payment needs the order number that the
 * recharge call returned.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobvip

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LgRmainingSendCountVo
import com.velvarel.baimo.doumiyunpin.entity.PayOrder
import com.velvarel.baimo.doumiyunpin.entity.RechargeConfigModel
import com.velvarel.baimo.doumiyunpin.entity.VipModel
import com.velvarel.baimo.doumiyunpin.entity.VipTypeModel

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two payment methods differ in path and payload: pay returns a PayOrder object, while payWx
 * returns a bare String.
 */
interface JobVipApi {


    /**
     * Sends no parameters; its VipModel payload is what JobVipPresenter.getMemberGain passes to
     * its view.
     */
    @GET("lg/user/vip/getMemberGain")
    fun getMemberGain(): Observable<Response<BaseData<VipModel>>>


    /**
     * 获取充值档次列表
     */
    @GET("lg/user/vip/getRechargeConfigList")
    fun getRechargeConfigList(@Query("type") type: String? = "yp"): Observable<Response<BaseData<List<RechargeConfigModel>>>>

    /**
     * 剩余发布职位次数
     */
    @GET("lg/position/getRmainingSendCount")
    fun getSendCount(): Observable<Response<BaseData<LgRmainingSendCountVo>>>


    /**
     * 会员充值
     * @param rechargeId 充值配置ID
     */
    @GET("lg/user/vip/memberRecharge")
    fun memberRecharge(@Query("rechargeId") rechargeId: String): Observable<Response<BaseData<VipTypeModel>>>


    /**
     *充值订单统一
     *  orderNo 订单编号
     *  payType 支付方式
     */
    @POST("pay/doumiPay")
    @FormUrlEncoded
    fun pay(@Field("orderNo") orderNo: String, @Field("payType") payType: String): Observable<Response<BaseData<PayOrder>>>



    /**
     *充值订单统一
     *  orderNo 订单编号
     *  payType 支付方式
     */
    @POST("pay")
    @FormUrlEncoded
    fun payWx(@Field("orderNo") orderNo: String, @Field("payType") payType: String): Observable<Response<BaseData<String>>>

}
