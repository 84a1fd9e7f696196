/*
 * Fetches the company viewer list and hands it to the view. The second callback passes null, which
 * companyViewerList ignores, so the screen keeps what it last showed.
 */
package com.velvarel.baimo.doumiyunpin.mvp.seen

import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import unnamed.buildRequest
import unnamed.switch_

class SeenPresenter : BasePresenter<SeenView>() {
    private val api by lazy { DataInterface.create(SeenApi::class.java) }
    fun getCompanyViewer() {
        api.getCompanyViewer().switch_().buildRequest(this, this.disposable, {

            iBaseView.companyViewerList(it)

        }, {
            iBaseView.companyViewerList(null)
        })

    }

}
