/*
 * Drives the saved-jobs screen by turning view requests into JobMyCollectionApi calls and
 * reporting each outcome to the attached JobMyCollectionView. Where a body is needed, the input is
 * serialized to JSON with gson() first. Every call goes through buildRequest with this presenter
 * and its disposable, and the success handler forwards the payload to the matching view callback.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmycollection

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch_

class JobMyCollectionPresenter : BasePresenter<JobMyCollectionPresenter.JobMyCollectionView>() {

    /**
     * Built on first use, so the Retrofit service is only created once a request is made.
     */
    private val api: JobMyCollectionApi by lazy {
        DataInterface.create(JobMyCollectionApi::class.java)
    }

    fun myAlls(type: Int, lastUpdateTime: Long?, lat: Double, lng: Double) {
        // The page size is fixed at 15. The type argument is never sent to the server; it is
        // echoed back so the view can match the answer to its request.
        buildRequest(
            api.collectAlls(lastUpdateTime, lat, 15, lng).switch_(),
            this,
            disposable, {
                // The payload list is cast to ArrayList before being handed to the view.
                iBaseView.collectAlls(type, it as ArrayList<LgHomeListPositionVo>?)
            }, {
                // On error the view still gets a callback, with null as the list and the same
                // type.
                iBaseView.collectAlls(type, null)
            })
    }


    /**
     * 投递
     */
    fun companyDeliver(deliver: LgCompanyDeliver?) {
        // A null delivery is ignored, so no dialog is shown and no request is made.
        if (deliver == null) {
            return
        }
        // The loading dialog cannot be dismissed by the user while the delivery is in flight.
        showLoading("投递中")?.setCancelable(false)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            deliver.gson()
        )
        buildRequest(
            api.companyDeliver(requestBody).switch_(),
            this,
            disposable, { b ->
                deliver.status = 0
                // On success the status is set to 0 on the same object, and then it is passed to
                // the view together with its own position.
                iBaseView.companyDeliver(deliver.position, deliver)
            }
        )
    }

    /**
     * 删除收藏
     */
    fun deleteCollect(list: ArrayList<Int>) {
        // An empty list sends no request, so deleteCollect on the view is not called.
        if(!list.isNullOrEmpty()) {
            val requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                list.gson()
            )
            buildRequest(
                api.deleteCollect(requestBody).switch_(),
                this,
                disposable, { any ->
                    iBaseView.deleteCollect(any)
                }
            )
        }
    }

    /**
     * Each callback matches one request method above.
     */
    interface JobMyCollectionView : IBaseView {
        fun collectAlls(type: Int, list: ArrayList<LgHomeListPositionVo>?)
        fun companyDeliver(position: Int, any: LgCompanyDeliver)
        fun deleteCollect(any: Any?)
    }
}
