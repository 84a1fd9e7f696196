/*
 * Connects the delivery detail screen to InJobDeliveryApi. Each method builds a JSON body or query
 * argument and runs the call through buildRequest with this presenter and the shared disposable.
 * It then forwards the payload to the matching InJobDeliveryView callback. None of these calls
 * passes its own error handler.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.CompanyHandleModel
import com.velvarel.baimo.doumiyunpin.entity.DevleryDetailModel
import com.velvarel.baimo.doumiyunpin.entity.DevlieryParameterModel
import com.velvarel.baimo.doumiyunpin.entity.EvaluateDevlieryModel
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch_

class InJobDeliveryPresenter : BasePresenter<InJobDeliveryPresenter.InJobDeliveryView>() {

    /**
     * Created lazily on first use, like the other presenters' services.
     */
    private val api: InJobDeliveryApi by lazy {
        DataInterface.create(InJobDeliveryApi::class.java)
    }

    /**
     * 进入简历详情
     */
    fun getDeliverDetail(devlieryParameterModel: DevlieryParameterModel) {
        // The parameter model is serialized with gson() and sent as the JSON request body.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            devlieryParameterModel.gson()
        )
        buildRequest(
            api.deliverDetail(requestBody).switch_(),
            this,
            disposable, {
                iBaseView.getDeliverDetail(it)
            }
        )
    }

    /**
     * 投递
     */
    fun setUserCompanyhandle(index: Int, companyHandleModel: CompanyHandleModel) {
        // The index is never sent to the server; it is handed back with the response so the view
        // knows which item was handled.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            companyHandleModel.gson()
        )
        buildRequest(
            api.setUserCompanyhandle(requestBody).switch_(),
            this,
            disposable, { any ->
                iBaseView.setUserCompanyhandle(index, any)
            }
        )
    }

    /**
     * 获取投递评论
     */
    fun getCompanyComment(id: Int){
        // The id is sent as the userPositionId query parameter.
        buildRequest(
            api.getCompanyComment(id).switch_(),
            this,
            disposable, {
                iBaseView.getCompanyComment(it)
            }
        )
    }

    /**
     * All three callbacks take nullable payloads, matching the nullable data passed through from
     * each request.
     */
    interface InJobDeliveryView : IBaseView {
        fun getDeliverDetail(devleryDetailModel: DevleryDetailModel?)
        fun setUserCompanyhandle(index: Int, b: Any?)
        fun getCompanyComment(model: EvaluateDevlieryModel?)
    }
}
