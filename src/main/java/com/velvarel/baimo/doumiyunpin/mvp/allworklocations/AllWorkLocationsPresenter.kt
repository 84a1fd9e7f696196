/*
 * Fetches a page of work-location addresses and passes the resulting list to the attached
 * AllWorkView. The request goes through the switch and buildRequest extensions with this
 * presenter's disposable, and the success callback calls iBaseView.getAddress.
 */
package com.velvarel.baimo.doumiyunpin.mvp.allworklocations

import com.velvarel.baimo.doumiyunpin.entity.AddressVo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView

import unnamed.buildRequest
import unnamed.switch

class AllWorkLocationsPresenter constructor() : BasePresenter<AllWorkLocationsPresenter.AllWorkView>(){

    interface AllWorkView:IBaseView{

        fun getAddress(list:ArrayList<AddressVo>?)

    }

    /**
     * The service proxy is created on first use, so it is built only when the first request is
     * made.
     */
    private val api by lazy { DataInterface.create(AllWorkLocationsApi::class.java) }

    fun getAddress(address: String,
                   id:Int ,
                   pageNum: Int,
                   pageSize: Int,
                   citycode: String?,
                   adcode: String?,
                   userLat: Double,
                   userLng: Double){

        // The address, id, paging values and the user's coordinates are sent as they are; the
        // result reaches the view through the callback below.
        api.getAddress(address, id, pageNum, pageSize, userLat, userLng).switch()
            .buildRequest(this, disposable){
                iBaseView.getAddress(it)
            }

    }

}
