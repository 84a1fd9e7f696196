/*
 * Fetches a company's profile, its positions, its evaluation summary and pages of evaluations, and
 * submits a job delivery, passing each result to the attached view. Each method builds a call on
 * the shared api, passes it through switch_ and hands it to buildRequest with this presenter and
 * the shared disposable, plus a block that calls the matching view method. The paged methods pass
 * their index through unchanged, so the view can match a reply to the request that asked for it.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeCompanyEvaluationVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeCompanyInfoVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListCompanyEvaluationVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch_

class JobCompanyDetailsPresenter : BasePresenter<JobCompanyDetailsPresenter.JobCompanyDetailsView>() {

    interface JobCompanyDetailsView : IBaseView {

        fun getCompanyInfo(lgHomeCompanyInfoVo: LgHomeCompanyInfoVo?)

        fun getCompanyPostion(index: Int, list: List<LgHomeListPositionVo>?)

        fun companyDeliver(it: LgCompanyDeliver)

        fun companyEvaluation(lgHomeCompanyEvaluationVo: LgHomeCompanyEvaluationVo?)

        fun listCompanyEvaluation(index: Int, list: List<LgHomeListCompanyEvaluationVo>?)
    }

    /**
     * Created on first use, so no service is built until the first request.
     */
    private val api by lazy { DataInterface.create(JobCompanyDetailsApi::class.java) }

    /**
     *  获取企业信息
     */
    fun getCompanyInfo(id: Int) {
        buildRequest(api.getCompanyInfo(id).switch_(), this, disposable) {
            iBaseView.getCompanyInfo(it)
        }
    }

    /**
     *   获取公司岗位列表
     */

    fun getCompanyPostion(companyId: Int, lastUpdateTime: Long?, lat: Double, limit: Int, lng: Double, index: Int) {
        buildRequest(api.getCompanyPositions(companyId, lastUpdateTime, lat, limit, lng).switch_(), this, disposable, {

            iBaseView.getCompanyPostion(index, it)

        }, {
            // The second block reports a null list with the same index, so the view can close out
            // the page that asked even when no list is delivered.
            iBaseView.getCompanyPostion(index, null)
        })
    }

    /**
     * 公司职位投递
     */
    fun companyDeliver(deliver: LgCompanyDeliver?) {
        // A null delivery returns before any loading dialog is shown or any request is made.
        if (deliver == null) return
        showLoading("投递中")?.setCancelable(false)
        val body = RequestBody.create(MediaType.parse("application/json"), gson(deliver))
        buildRequest(api.companyDeliver(body).switch_(), this, disposable, {
            // The caller's own object is marked and handed back to the view, rather than a server
            // reply.
            deliver.status = 0
            iBaseView.companyDeliver(deliver)
        })
    }

    /**
     * 获取企业评价
     */
    fun companyEvaluation(id: String) {
        buildRequest(api.companyEvaluation(id).switch_(), this, disposable, {

            iBaseView.companyEvaluation(it)
        })

    }

    /**
     * 获取评价列表
     * @param index 下标
     * @param id 公司id
     * @param lastTime 最后一条时间
     * @param limit  一页大小
     */

    fun listCompanyEvaluation(index: Int, id: Int, lastTime: Long?, limit: Int) {
        buildRequest(api.listCompanyEvaluation(id, lastTime, limit).switch_(), this, disposable, {

            iBaseView.listCompanyEvaluation(index, it)
        })
    }


}
