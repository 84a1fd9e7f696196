/*
 * Presenter for the main job screen: each public method sends one request through a lazily created
 * API, chains it through switch() and buildRequest with this presenter and its disposable, and
 * passes the result to the attached view. The own profile and simple user info are also written to
 * Cache. getRedDot fetches position state records and starts a one-minute countdown whose finish
 * calls getRedDot again. The fetch therefore repeats every minute until detachUI cancels the
 * timer.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.os.CountDownTimer

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.Banner
import com.velvarel.baimo.doumiyunpin.entity.DotType
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.LgMySelfVo
import com.velvarel.baimo.doumiyunpin.entity.LgRmainingSendCountVo
import com.velvarel.baimo.doumiyunpin.entity.ListPosition
import com.velvarel.baimo.doumiyunpin.entity.MenuVo
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.baimo.doumiyunpin.entity.StateRecordVo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVApi
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView

import okhttp3.MediaType
import okhttp3.RequestBody

import unnamed.buildRequest
import unnamed.switch

class JobMainPresenter : BasePresenter<JobMainPresenter.JobMainView>() {

    /**
     * One callback per request. Nullable parameters mark results that may arrive as null, or that
     * the presenter sets to null itself.
     */
    interface JobMainView : IBaseView {
        fun banner(it: List<Banner>?)

        fun menu(list: List<MenuVo>?)

        fun selfInfo(self: LgMySelfVo?)

        fun jobList(it: List<LgHomeListPositionVo>?, index: Int)

        fun listMulti(it: List<SelectMultiListVo>?)

        fun companyDeliver(it: LgCompanyDeliver)

        fun refreshUserInfo(userInfo: LgMySelfVo?)

        fun refreshJobUserInfo(jobUserInfo: JobUserInfo?)

        fun getSendCount(it: LgRmainingSendCountVo?)

        fun findRedDot(it: DotType?)

        fun getPositionStateRecords(it: ArrayList<StateRecordVo>?)
    }

    /**
     * Each API proxy is created on the first request that uses it, then shared by all later calls.
     */
    private val api: JobMainApi by lazy { DataInterface.create(JobMainApi::class.java) }
    private val cvApi: CVApi by lazy { DataInterface.create(CVApi::class.java) }

    fun getSelf() {
        api.mySelf().switch().buildRequest(this, disposable) {
            // Cache is written before the view is called, so view code that reads Cache.mySelfVo
            // already sees the new value.
            Cache.mySelfVo = it
            getIBaseView().selfInfo(it)
        }
    }

    fun findRedDot(){
        api.findRedDot().switch().buildRequest(this, disposable) {
            getIBaseView().findRedDot(it)
        }
    }

    fun getBanner() {
        api.queryBannerList(2).switch().buildRequest(this, disposable, {
            getIBaseView().banner(it)
        }, {
            // The second block hands the view null, so banner is called on this path of
            // buildRequest too.
            getIBaseView().banner(null)
        })
    }

    fun getMenu() {
        api.queryMenu(1).switch().buildRequest(this, disposable) { getIBaseView().menu(it) }
    }

    fun simpleInfo() {
        api.simpleInfo().switch().buildRequest(this, disposable) {
            // The result is only cached; no view method is called.
            Cache.userInfo = it
        }
    }

    fun companyDeliver(deliver: LgCompanyDeliver?) {
        // A null delivery returns before any loading dialog or request.
        if (deliver == null) {
            return
        }

        // The dialog cannot be dismissed by the user; showLoading may return null, hence the safe
        // call.
        showLoading("投递中")?.setCancelable(false)
        val body = RequestBody.create(MediaType.parse("application/json"), deliver.gson())
        api.companyDeliver(body).switch().buildRequest(this, disposable) {
            // Only on the success path, the caller's own object is changed and then passed back to
            // the view.
            deliver.status = 0
            getIBaseView().companyDeliver(deliver)
        }
    }

    fun listMulti() {
        showLoading("请稍等")
        api.listMulti(2007).switch().buildRequest(this, disposable) {
            getIBaseView().listMulti(it)
        }
    }

    fun listPosition(position: ListPosition, index: Int) {
        api.listPosition(
            position.adcode,
            position.citycode,
            position.eduRequire,
            position.eduState,
            position.lastUpdateTime,
            position.lat,
            15,
            position.lng,
            position.maxWages,
            position.minWages,
            position.positionName,
            position.positionTypes,
            position.settlementCycle,
            position.sexRequire
        ).switch().buildRequest(this, disposable, {
            // index is passed through unchanged, so the view can tell which list the result
            // belongs to; the second block reports null with the same index.
            getIBaseView().jobList(it, index)
        }, {
            getIBaseView().jobList(null, index)
        })
    }

    fun homeListPosition(position: ListPosition, index: Int) {
        // Sends the same fields as listPosition, including the fixed 15, but to a different
        // endpoint.
        api.homeListPosition(
            position.adcode,
            position.citycode,
            position.eduRequire,
            position.eduState,
            position.lastUpdateTime,
            position.lat,
            15,
            position.lng,
            position.maxWages,
            position.minWages,
            position.positionName,
            position.positionTypes,
            position.settlementCycle,
            position.sexRequire
        ).switch().buildRequest(this, disposable, {
            getIBaseView().jobList(it, index)
        }, {
            getIBaseView().jobList(null, index)
        })
    }

    fun getInfo(userId: String) {
        api.userInfo(userId).switch().buildRequest(this, disposable) {
            getIBaseView().refreshUserInfo(it)
        }
    }

    fun getJobUserInfo() {
        // Uses the CV API, not JobMainApi.
        cvApi.getUserInfo().switch().buildRequest(this, disposable) {
            getIBaseView().refreshJobUserInfo(it)
        }
    }

    fun getSendCount() {
        api.getSendCount().switch().buildRequest(this, disposable) {
            getIBaseView().getSendCount(it)
        }
    }

    // Re-requests the position state records once a minute
    private val timer = object : CountDownTimer(60 * 1000, 60 * 1000) {
        override fun onFinish() {
            // getRedDot restarts this timer, so the fetch repeats every 60 s.
            getRedDot()
        }

        // The tick interval equals the total duration, so ticks add nothing here.
        override fun onTick(millisUntilFinished: Long) {

        }
    }

    fun getRedDot() {
        // A call made while the countdown runs restarts it from a full minute instead of leaving a
        // second schedule running.
        timer.cancel()
        api.getPositionStateRecords().switch().buildRequest(this, disposable) {
            getIBaseView().getPositionStateRecords(it)
        }
        // Started as soon as the request is issued, not when it answers, so the next fetch comes
        // 60 s after this call whatever the outcome.
        timer.start()
    }

    override fun detachUI() {
        // Cancelled before super.detachUI so that onFinish cannot call getRedDot after the view is
        // gone.
        timer.cancel()
        super.detachUI()
    }
}
