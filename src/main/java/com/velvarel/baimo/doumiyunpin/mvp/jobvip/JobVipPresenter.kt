/*
 * Drives the membership screen by issuing JobVipApi requests and handing each payload to the
 * JobVipView callback of the same name. Every request goes through switch_ and buildRequest with
 * the presenter's disposable, and results reach the view as nullable values. Recharging chains two
 * requests: create the order, then pay it by its number.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobvip

import com.velvarel.baimo.doumiyunpin.entity.LgRmainingSendCountVo
import com.velvarel.baimo.doumiyunpin.entity.RechargeConfigModel
import com.velvarel.baimo.doumiyunpin.entity.VipModel
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView

import unnamed.buildRequest
import unnamed.flatRequest
import unnamed.switch_

class JobVipPresenter : BasePresenter<JobVipPresenter.JobVipView>() {
    /**
     * Built on first use through DataInterface, so the service is created only once a request
     * method runs.
     */
    private val api: JobVipApi by lazy {
        DataInterface.create(JobVipApi::class.java)
    }
    /**
     * 充值
     */
    interface JobVipView : IBaseView {

        //会员详情
        fun getMemberGain(model: VipModel?)

        fun getRechargeConfigList(it: List<RechargeConfigModel>?)
        //获取发布信息次数
        fun getSendCount(it: LgRmainingSendCountVo?)

        //充值
        fun memberRecharge(type: String, order: String?)

    }


    fun getMemberGain() {
        api.getMemberGain().switch_().buildRequest(this, disposable) {

            getIBaseView().getMemberGain(it)

        }

    }


    fun memberRecharge(rechargeId: String, type: String) {
        val dialog= showLoading("充值中")
        // The dialog may be null; when present, the user cannot dismiss it while the recharge
        // chain runs.
        dialog?.setCancelable(false)

        // type is both the branch key and the payType sent: "1" calls pay/doumiPay and passes the
        // PayOrder's payOrder field to the view, and any other value calls pay and passes the
        // returned String unchanged.
        if (type == "1") {
            api.memberRecharge(rechargeId).switch_().flatRequest {
                // The recharge payload must be non-null here, because !! throws otherwise.
                api.pay(it!!.orderNo, type)
            }.buildRequest(this, disposable) {
                getIBaseView().memberRecharge(type, it?.payOrder)
            }
        } else {
            api.memberRecharge(rechargeId).switch_().flatRequest {
                api.payWx(it!!.orderNo, type)
            }.buildRequest(this, disposable) {
                getIBaseView().memberRecharge(type, it)
            }
        }

    }



    fun getRechargeConfigList() {
        // No argument is passed, so the interface default "yp" is sent as type.
        api.getRechargeConfigList()
            .switch_()
            .buildRequest(this, disposable) {
                getIBaseView().getRechargeConfigList(it)
            }

    }


    fun getSendCount() {
        api.getSendCount().switch_().buildRequest(this, disposable) {

            getIBaseView().getSendCount(it)

        }

    }

}
