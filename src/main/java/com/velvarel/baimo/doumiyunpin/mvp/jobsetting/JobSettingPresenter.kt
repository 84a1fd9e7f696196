/*
 * Presents the settings screen's network actions. Each view request becomes a JobSettingApi call,
 * and each outcome goes back to the view through a JobSettingView callback. Every request is
 * chained through switch_ and buildRequest with this presenter's disposable. The password change
 * validates its input locally before any request is made. Notification settings are read with
 * getNotice and written with putNotice, and both deliver their results to the same getNotice
 * callback.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobsetting

import com.callenia.utils.utils.gson
import com.callenia.utils.utils.isNumAndZimu
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.entity.LgUserSettingVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView

import okhttp3.MediaType
import okhttp3.RequestBody

import unnamed.buildRequest
import unnamed.switch_

class JobSettingPresenter : BasePresenter<JobSettingPresenter.JobSettingView>() {

    /**
     * Created on first use, so the Retrofit service is not built until the first request.
     */
    private val api by lazy {
        DataInterface.create(JobSettingApi::class.java)
    }

    interface JobSettingView : IBaseView {
        fun exitSuccess()
        fun passwordSuccess()
        fun getNotice(it: LgUserSettingVo?)
        fun updateNoticeFail(index: Int)
    }

    fun exit() {
        showLoading("退出中")?.setCancelable(false)
        api.exit()
            .switch_()
            .buildRequest(this, disposable, {
            iBaseView.exitSuccess()
        })
    }

    fun password(userPwd: String, rUserPwd: String) {
        // The format is checked before the two entries are compared, so an invalid password shows
        // only the format message.
        if (!userPwd.isNumAndZimu()) {
            showToast("至少含数字／字母／符号2种组合（仅支持字符_~@#$）密码长度为8到16位")
            return
        }
        if (userPwd != rUserPwd) {
            showToast("两次密码不一样")
            return
        }
        showLoading("退出中")?.setCancelable(false)
        api.password(userPwd)
            .switch_()
            .buildRequest(this, disposable, {
            iBaseView.passwordSuccess()
        })
    }

    fun getNotice() {
        api.notice()
            .switch_()
            .buildRequest(this, disposable, {
                iBaseView.getNotice(it)
            }, {
                // On failure the view receives null instead of an error.
                iBaseView.getNotice(null)
            })
    }

    fun putNotice(it: LgUserSettingVo, index: Int) {

        val body = RequestBody.create(MediaType.parse("application/json"), it.gson())
        api.systemType(body)
            .switch_()
            .buildRequest(this, disposable, {
                iBaseView.getNotice(it)
            }, {
                iBaseView.updateNoticeFail(index)
            })
    }

}
