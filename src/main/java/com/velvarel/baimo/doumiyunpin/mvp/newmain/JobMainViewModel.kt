/*
 * Carries the main screen's one-off events through a single LiveData of Data. Each setter posts a
 * new Data with only its own field filled and every other field null. An observer must therefore
 * check which field is non-null to know what happened, and the next post drops the previous
 * event's values. User info takes a separate path: jobUserInfoLive fetches its holder from
 * SingletonLiveData.instance on first read, and setJobUserInfo writes into that holder.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.velvarel.baimo.doumiyunpin.entity.Banner
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.LgMySelfVo
import com.velvarel.baimo.doumiyunpin.entity.MenuVo
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.baimo.doumiyunpin.entity.StateRecordVo

class JobMainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Despite their names, these fields are plain nullable properties, not LiveData objects; each
     * setter below fills exactly one of them.
     */
    data class Data(
            var selfLiveData: LgMySelfVo? = null,
            var bannerLiveData: List<Banner>? = null,
            var homeListLiveData: List<LgHomeListPositionVo>? = null,
            var listListLiveData: List<LgHomeListPositionVo>? = null,
            var stateRecordVo: List<StateRecordVo>? = null,
            var multiListLiveData: List<SelectMultiListVo>? = null,
            var menuVoLiveData: List<MenuVo>? = null,
            var pickerLiveData: Int? = null,
            var companyLiveData: LgCompanyDeliver? = null,
            var comReturnLiveData: LgCompanyDeliver? = null,
            var clickNotif: Int? = null
    )

    /**
     * Setters assign through value, which LiveData permits only on the main thread, so every
     * setter here must be called from it.
     */
    private val _liveData: MutableLiveData<Data> = MutableLiveData()
    val liveData: MutableLiveData<Data>
        get() {
            return _liveData
        }

    fun setSelf(selfVo: LgMySelfVo?) {
        // Example: calling setSelf(vo) and then setBanner(list) leaves observers with selfLiveData
        // null and bannerLiveData set, because the self value is not carried into the new Data.
        _liveData.value = Data(selfLiveData = selfVo)
    }

    fun setBanner(list: List<Banner>?) {
        _liveData.value = Data(bannerLiveData = list)
    }

    fun setHomeList(homeList: List<LgHomeListPositionVo>?) {
        _liveData.value = Data(homeListLiveData = homeList)
    }

    fun setListList(homeList: List<LgHomeListPositionVo>?) {
        _liveData.value = Data(listListLiveData = homeList)
    }

    fun setMultiList(selectMultiListVo: List<SelectMultiListVo>?) {
        _liveData.value = Data(multiListLiveData = selectMultiListVo)
    }

    fun setMenuVo(list: List<MenuVo>?) {
        _liveData.value = Data(menuVoLiveData = list)
    }

    fun showPicker(type: Int) {
        _liveData.value = Data(pickerLiveData = type)
    }

    fun showCompany(company: LgCompanyDeliver) {
        _liveData.value = Data(companyLiveData = company)
    }

    fun setCompany(company: LgCompanyDeliver) {
        _liveData.value = Data(comReturnLiveData = company)
    }

    fun clickNotif(type: Int) {
        _liveData.value = Data(clickNotif = type)
    }

    /**
     * Stays null until jobUserInfoLive is first read.
     */
    private var jobUserInfo: SingletonLiveData? = null

    /**
     * The first read stores SingletonLiveData.instance in jobUserInfo, and every later read
     * returns that stored object.
     */
    public val jobUserInfoLive: SingletonLiveData get() {
        if (jobUserInfo == null) jobUserInfo = SingletonLiveData.instance
        return jobUserInfo!!
    }

    public fun setJobUserInfo(itData: JobUserInfo) {
        // Because of the safe call, the value is silently dropped if jobUserInfoLive has never
        // been read, so that getter must be read first.
        jobUserInfo?.setValue(itData)
    }

    fun setPositionStateRecords(data:ArrayList<StateRecordVo>?){
        _liveData.value = Data(stateRecordVo = data)
    }
}
