/*
 * Runs the two-step payment request: it shows loading, posts the ticket and price to getAtOrder,
 * then feeds the returned orderNo into pay, and hands the resulting PayOrder to the view's
 * orderId.
 */
package com.velvarel.baimo.doumiyunpin.view.h5

import com.velvarel.baimo.doumiyunpin.entity.PayOrder
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import unnamed.buildRequest
import unnamed.flatRequest
import unnamed.switch_

class TackPayPresenter : BasePresenter<TackPayPresenter.TackPayView>() {
    private val api: TackPayApi by lazy {
        DataInterface.create(TackPayApi::class.java)
    }

    fun pay(airNoEn: String, priceEn: String, payType: String) {
        showLoading("加载中")
        api.getAtOrder(airNoEn, priceEn)
            .switch_()
            .flatRequest {
                // The second request runs only after the first yields its model, and uses that
                // model's orderNo.
                api.pay(it!!.orderNo, payType)
            }
            .buildRequest(this, disposable) {
                getIBaseView().orderId(it)
            }

    }

    interface TackPayView : IBaseView {
        fun orderId(orderId: PayOrder?)
    }
}
