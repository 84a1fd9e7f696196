/*
 * Drives the job-area screen. Each public method makes one JobAreaApi request, wraps it with
 * switch_ and buildRequest along with the presenter's disposable, and passes the result to the
 * matching JobAreaView callback; listPosition reports to jobList. listMulti, townByDistrict and a
 * non-null companyDeliver show a loading dialog first, but listPosition shows none.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobarea

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.ListPosition
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch_

class JobAreaPresenter : BasePresenter<JobAreaPresenter.JobAreaView>() {

    interface JobAreaView : IBaseView {
        fun listMulti(listMultis: List<SelectMultiListVo>?)

        fun jobList(lgHomeListPositionVos: List<LgHomeListPositionVo>?)

        fun townByDistrict(towns: List<String>?)

        fun companyDeliver(lgCompanyDeliver: LgCompanyDeliver)

    }

    /**
     * The proxy is built by DataInterface.create on first use and then shared by every request.
     */
    private val api by lazy { DataInterface.create(JobAreaApi::class.java) }

    fun companyDeliver(lgCompanyDeliver: LgCompanyDeliver?) {
        // A null delivery returns before any loading dialog is shown or request is made.
        lgCompanyDeliver ?: return
        // The dialog is made non-cancelable, and the safe call covers a null return from
        // showLoading.
        showLoading("投递中")?.setCancelable(false)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), gson(lgCompanyDeliver))
        buildRequest(switch_(api.companyDeliver(requestBody)), this, disposable) {
            // On success the same object is changed (status set to 0) and handed back, so the
            // caller's instance changes too.
            lgCompanyDeliver.status = 0
            iBaseView.companyDeliver(lgCompanyDeliver)
        }
    }

    fun listMulti() {
        showLoading("请稍等")
        buildRequest(switch_(api.listMulti(2007)), this, disposable) {
            iBaseView.listMulti(it)
        }
    }

    fun townByDistrict(adCode: String) {
        showLoading("请稍等")
        buildRequest(switch_(api.townByDistrict(adCode)), this, disposable) {
            iBaseView.townByDistrict(it)
        }
    }

    fun listPosition(position: ListPosition) {
        // Page size is fixed at 15. Latitude and longitude are always sent; the other filters go
        // only when they are non-null.
        buildRequest(
            switch_(
                api.listPosition(
                    adcode = position.adcode,
                    citycode = position.citycode,
                    eduRequire = position.eduRequire,
                    eduState = position.eduState,
                    lastUpdateTime = position.lastUpdateTime,
                    userLat = position.lat,
                    limit = 15,
                    userLng = position.lng,
                    maxWages = position.maxWages,
                    minWages = position.minWages,
                    positionName = position.positionName,
                    positionTypes = position.positionTypes,
                    settlementCycle = position.settlementCycle,
                    sexRequire = position.sexRequire,
                    town = position.town
                )
            ),
            this,
            disposable,
            {
                iBaseView.jobList(it)
            },
            {
                // The second callback passes null to jobList, so the view must accept a null list.
                iBaseView.jobList(null)
            }
        )
    }
}
