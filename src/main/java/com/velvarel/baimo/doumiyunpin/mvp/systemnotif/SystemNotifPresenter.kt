/*
 * Fetches message pages through a lazily created SystemNotifApi, ten items per request with the
 * given cursor. buildRequest, given this presenter's disposable, passes the result to the view's
 * systemList, or null on failure so the view shows its error state.
 */
package com.velvarel.baimo.doumiyunpin.mvp.systemnotif

import com.velvarel.baimo.doumiyunpin.entity.PushExtra
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import unnamed.buildRequest
import unnamed.switch_

class SystemNotifPresenter : BasePresenter<SystemNotifPresenter.SystemNotifView>() {
    private val api by lazy { DataInterface.create(SystemNotifApi::class.java) }
    fun systemList(time: Long?) {
        api.querySystemMsgList(time, 10)
                .switch_()
                .buildRequest(this, disposable, { iBaseView.systemList(it) }, { iBaseView.systemList(null) })
    }

    interface SystemNotifView : IBaseView {
        fun systemList(list: List<PushExtra>?)
    }
}
