/*
 * Fetches the air-ticket portal parameters through a lazily created Retrofit client and passes
 * them to the attached view. After showLoading, tiketParams receives the TiketModel on success or
 * null on failure, so the view must handle both.
 */
package com.velvarel.baimo.doumiyunpin.view.h5

import com.velvarel.baimo.doumiyunpin.entity.TiketModel
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import unnamed.buildRequest
import unnamed.switch_

class ServiceDetailPresenter : BasePresenter<ServiceDetailPresenter.ServiceDetailView>() {
    private val api: ServiceDetailApi by lazy {
        DataInterface.create(ServiceDetailApi::class.java)
    }

    fun getTiketParams() {
        showLoading("加载中")
        api.getTiketParams()
            .switch_()
            .buildRequest(this, disposable, {
                getIBaseView().tiketParams(it)
            }, {
                getIBaseView().tiketParams(null)
            })
    }

    interface ServiceDetailView : IBaseView {
        fun tiketParams(it: TiketModel?)
    }
}
