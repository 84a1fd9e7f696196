/*
 * Drives a position details screen: loads the position, adds it to or removes it from collections,
 * and submits a company delivery, passing each result to the LgListDetailsView. Every request goes
 * through the lazily created JobListDetailsApi, is chained through switch_ and buildRequest with
 * this presenter's disposable, and reaches the view only inside the buildRequest lambda.
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistdetails

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomePositionDetailVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch_

class JobListDetailsPresenter : BasePresenter<JobListDetailsPresenter.LgListDetailsView>() {
    private val api by lazy {
        DataInterface.create(JobListDetailsApi::class.java)
    }

    /**
     * 请求职位详情
     * @param type 1 时带上城市编码，其他情况不带
     */
    fun getDetailsInfo(id: Int, userLat: Double, userLng: Double, cityCode: String?, adCode: String?, type: Int) {
        // Retrofit omits a query parameter whose value is null, so for any type other than 1 the
        // request carries no citycode or adcode, even when they were supplied.
        if (type == 1) {
            api.getPostionDetail(id, cityCode, adCode, userLat, userLng)
                    .switch_()
                    .buildRequest(this, disposable) {
                        iBaseView.getDetailsInfo(it)
                    }
        } else {
            api.getPostionDetail(id, null, null, userLat, userLng)
                    .switch_()
                    .buildRequest(this, disposable) {
                        iBaseView.getDetailsInfo(it)
                    }
        }
    }

    fun collect(positionId: String) {
        api.collect(positionId)
                .switch_()
                .buildRequest(this, disposable) {
                    iBaseView.collect()
                }
    }

    fun cancleCollect(positionId: String) {
        api.cancleCollect(positionId)
                .switch_()
                .buildRequest(this, disposable) {
                    iBaseView.cancleCollect()
                }
    }

    fun companyDeliver(deliver: LgCompanyDeliver?) {
        // A null delivery returns before the loading dialog appears, so no request is sent and the
        // view gets no callback.
        if (deliver == null) {
            return
        }
        // The loading dialog is made non-cancelable while the delivery is in flight; the safe call
        // covers a null return from showLoading.
        showLoading("投递中")?.setCancelable(false)
        val body = RequestBody.create(MediaType.parse("application/json"), gson(deliver))
        api.companyDeliver(body)
                .switch_()
                .buildRequest(this, disposable) {
                    //投递成功
                    deliver.status = 0
                    // The view gets back the same deliver object that was sent, now with its
                    // status set to 0.
                    iBaseView.companyDeliver(deliver)
                }
    }

    interface LgListDetailsView : IBaseView {
        fun getDetailsInfo(lgHomePositionDetailVo: LgHomePositionDetailVo?)

        fun collect()

        fun cancleCollect()
        fun companyDeliver(it: LgCompanyDeliver)
    }
}
