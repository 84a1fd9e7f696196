/*
 * Loads evaluation tags for a company and sends a finished evaluation, forwarding each response to
 * the attached JobEvaluateView. Both requests are chained through switch_ and then buildRequest
 * with this presenter and its disposable. The view receives data only inside the lambda given to
 * buildRequest.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobevaluate

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.EvaluateSendModel
import com.velvarel.baimo.doumiyunpin.entity.JobEvaluateModel
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch_

class JobEvaluatePresenter : BasePresenter<JobEvaluatePresenter.JobEvaluateView>() {
    /**
     * Built lazily, so the API proxy is created on the first request and then shared by both
     * methods.
     */
    private val api by lazy {
        DataInterface.create(JobEvaluateApi::class.java)
    }

    /**
     * 请求评价标签
     */
    fun getCommentTags(companyId: Int) {
        api.getCommentTags(companyId)
                .switch_()
                .buildRequest(this, disposable) {
                    iBaseView.getCommentTags(it)
                }
    }

    /**
     * 发送评价
     */
    fun setCommentSend(evaluateSendModel: EvaluateSendModel) {
        // The model is serialized to JSON with gson and sent as the raw request body with an
        // application/json media type, not as form fields.
        val body = RequestBody.create(MediaType.parse("application/json"), gson(evaluateSendModel))
        api.setCommentSend(body)
                .switch_()
                .buildRequest(this, disposable) {
                    iBaseView.setCommentSend(it)
                }
    }

    interface JobEvaluateView : IBaseView {
        /**
         * 获取评价标签
         */
        fun getCommentTags(arrayList: ArrayList<ArrayList<JobEvaluateModel>>?)

        /**
         * 评价发送成功
         */
        fun setCommentSend(it: Any?)
    }
}
