/*
 * Drives the job publisher screen. Each public method starts one request through JobPublisherApi,
 * passes it through switch() and then buildRequest with this presenter's disposable, and reports
 * the result to the LgPublisherView callback of the same purpose. Only the position list has a
 * failure action, which passes null to the view. The profile and delivery calls reach the view
 * only through their success actions. The API proxy is created lazily on first use.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobpublisher

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomePublisherInfoVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch

class JobPublisherPresenter : BasePresenter<JobPublisherPresenter.LgPublisherView>() {


    interface LgPublisherView : IBaseView {
        fun getPublisherInfo(lgHomePublisherInfoVo: LgHomePublisherInfoVo?)
        fun getPublisherPositions(list: List<LgHomeListPositionVo>?)
        fun companyDeliver(it: LgCompanyDeliver)
    }

    private val api: JobPublisherApi by lazy {
        DataInterface.create(JobPublisherApi::class.java)
    }

    fun getPublisher(companyId: Int, id: Int) {
        api.getPublisherInfo(companyId, id).switch()
            .buildRequest(this, disposable, {
                iBaseView.getPublisherInfo(it)
            })
    }

    fun getPublishPostion(
        companyId: String,
        companyUserId: String,
        lastUpdateTime: Long?,
        lat: Double,
        limit: Int,
        lng: Double
    ) {
        api.getPublisherPos(companyId, companyUserId, lastUpdateTime, lat, limit, lng).switch()
            .buildRequest(
                this,
                disposable,
                successAction = {
                    iBaseView.getPublisherPositions(it)
                },
                failAction = {
                    iBaseView.getPublisherPositions(null)
                }
            )
    }

    /**
     * 职位投递
     */
    fun companyDeliver(deliver: LgCompanyDeliver?) {
        // A null delivery returns before the loading dialog is shown, so no dialog is left on
        // screen waiting.
        deliver ?: return
        // showLoading may return null, hence the safe call; making the dialog non-cancelable keeps
        // the user from dismissing it while the POST is in flight.
        showLoading("投递中")?.setCancelable(false)
        val body =
            RequestBody.create(MediaType.parse("application/json"), deliver.gson())
        // The object is serialized to JSON with gson(); on success the view receives that same
        // deliver object, not the server's response, which is only typed Any.
        api
            .companyDeliver(body)
            .switch().buildRequest(this, disposable, successAction = {
                iBaseView.companyDeliver(deliver)
            })
    }
}
