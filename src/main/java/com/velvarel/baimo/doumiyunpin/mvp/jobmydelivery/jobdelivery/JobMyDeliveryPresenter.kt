/*
 * Sends the delivery screen's requests and passes the answers back to JobMyDeliveryView. Request
 * models are turned into JSON bodies. Every list result goes back with the tab index the caller
 * supplied, so the activity can update the right fragment.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery

import android.view.View
import com.callenia.utils.utils.gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.entity.CompanyDeliverVo
import com.velvarel.baimo.doumiyunpin.entity.CompanyHandleModel
import com.velvarel.baimo.doumiyunpin.entity.DelieryVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch_

class JobMyDeliveryPresenter : BasePresenter<JobMyDeliveryPresenter.JobMyDeliveryView>() {

    /**
     * Created on first use, so the API service is only built once a request is made.
     */
    val api by lazy { DataInterface.create(JobMyDeliveryApi::class.java) }

    /**
     * 获取投递列表
     */
    fun getUserCompanyDeliverList(index: Int, companyDeliverVo: CompanyDeliverVo) {

        val requestBody = RequestBody.create(MediaType.parse("application/json"), companyDeliverVo.gson())

        api.getUserCompanyDeliverList(requestBody).switch_().buildRequest(this, disposable, {
            iBaseView.getUserCompanyDeliverList(index, it)
        }, {
            // The failure callback passes null, so the tab still gets a refresh call when the
            // request fails.
            iBaseView.getUserCompanyDeliverList(index, null)
        })
    }

    /**
     * 按类型获取投递记录
     */
    fun getPositionStateRecordByType(index: Int, type: String) {
        api.getPositionStateRecordByType(type).switch_().buildRequest(this, disposable, {
            // A red-dot refresh is posted on the "redRefresh" channel before the list is handed
            // on, but only after a type query succeeds.
            LiveEventBus.get<Any>("redRefresh").post("11") //通知红点刷新
            iBaseView.getUserCompanyDeliverList(index, it)
        }, {
            iBaseView.getUserCompanyDeliverList(index, null)
        })
    }

    /**
     * 提交投递处理结果
     */
    fun setUserCompanyhandle(view: View, index: Int, position: Int, companyHandleModel: CompanyHandleModel) {

        val requestBody = RequestBody.create(MediaType.parse("application/json"), companyHandleModel.gson())

        // Only a success callback is given, so the view hears nothing back when the handle request
        // fails.
        api.setUserCompanyhandle(requestBody).switch_().buildRequest(this, disposable, {
            iBaseView.setUserCompanyhandle(view, index, position)

        })
    }

    /**
     * Both list endpoints report through getUserCompanyDeliverList, and the index argument echoes
     * the requesting tab.
     */
    interface JobMyDeliveryView : IBaseView {
        fun getUserCompanyDeliverList(index: Int, list: MutableList<DelieryVo>?)
        fun setUserCompanyhandle(view: View, index: Int, position: Int)
    }
}
