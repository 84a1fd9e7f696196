/*
 * Mediates between the report screen and JobReportApi. Each method starts a request and hands its
 * result to the attached view, passing loaded categories to dicValues and a successful post to
 * reportSuccess.
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistreport

import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import unnamed.buildRequest
import unnamed.switch_

class JobReportPresenter : BasePresenter<JobReportPresenter.LgReportView>() {

    private val api: JobReportApi by lazy { DataInterface.create(JobReportApi::class.java) }

    fun getDicValues() {
        // 5001 is the dictionary type code the API documents for job reports.
        api.getDicValues("5001").switch_().buildRequest(this, disposable) {
            iBaseView.dicValues(it)
        }
    }

    fun complaintReport(content: String?, positionId: Int, type: String) {
        showLoading("请稍等")
        api.complaintReport(content, positionId, type).switch_().buildRequest(this, disposable) {
            iBaseView.reportSuccess()
        }
    }


    interface LgReportView : IBaseView {
        fun dicValues(list: List<SelectMultiListVo>?)
        fun reportSuccess()
    }
}
