/*
 * Backs the job search screen with two data sources: search history read asynchronously from the
 * local LitePal database, and position search and delivery through JobSearchApi. The caller sets
 * lat and lng on the presenter before calling search, which sends them with every query; left at
 * their defaults, the query sends coordinates 0.0, 0.0. Results go to the matching JobSearchView
 * callback, and history is always delivered, as an empty list when no rows match.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobsearch

import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.SearchHistory
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import okhttp3.MediaType
import okhttp3.RequestBody
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import unnamed.buildRequest
import unnamed.switch

class JobSearchPresenter : BasePresenter<JobSearchPresenter.JobSearchView>() {


    interface JobSearchView : IBaseView {

        fun history(list: List<SearchHistory>)
        fun searchList(it: List<LgHomeListPositionVo>?)
        fun companyDeliver(it: LgCompanyDeliver)

    }

    private val api: JobSearchApi by lazy {
        DataInterface.create(JobSearchApi::class.java)
    }

    /**
     * type is bound as a string into the where clause; the rows arrive later in onFinish, not as a
     * return value.
     */
    fun getSearchHistory(type: Int) {
        LitePal.select().where("type=?", type.toString())
            .findAsync(SearchHistory::class.java)
            .listen(object : FindMultiCallback<SearchHistory> {
                override fun onFinish(list: MutableList<SearchHistory>?) {
                    // A null or empty result still calls the view with an empty list, so the
                    // screen is always told there is no history.
                    if (list.isNullOrEmpty()) {
                        iBaseView.history(mutableListOf())
                        return
                    }
                    // keep only the first entry for each text
                    val seenTexts: MutableSet<String?> = HashSet()
                    val unique: MutableList<SearchHistory> = ArrayList()
                    for (entry in list) {
                        // HashSet.add returns false for a text already seen, so later duplicates,
                        // including a second null text, are dropped while the order of first
                        // appearance is kept.
                        if (seenTexts.add(entry.text)) {
                            unique.add(entry)
                        }
                    }

                    // Reversing puts the last unique row in the query's order first; with 12
                    // unique entries e1..e12, the view gets e12 down to e3.
                    val reversed = unique.reversed()
                    if (unique.size > 10) {
                        iBaseView.history(reversed.subList(0, 10))
                    } else {
                        iBaseView.history(reversed)
                    }


                }
            })
    }


    /**
     * 职位投递
     */
    fun companyDeliver(deliver: LgCompanyDeliver?) {
        deliver ?: return
        // As in the publisher presenter, a null delivery returns before any dialog, and the
        // non-cancelable dialog stays up while the POST runs.
        showLoading("投递中")?.setCancelable(false)
        val body =
            RequestBody.create(MediaType.parse("application/json"), deliver.gson())
        api
            .companyDeliver(body)
            .switch().buildRequest(this, disposable, successAction = {
                iBaseView.companyDeliver(deliver)
            })
    }

    /**
     * 定位的adcode
     */
    var adCode: String? = null

    /**
     * 纬度
     */
    var lat: Double = 0.0

    /**
     * 经度
     */
    var lng: Double = 0.0

    var cityCode: String = ""


    /**
     * Sends text as positionName with every other filter explicitly null; lastUpdateTime and town
     * are passed through unchanged.
     */
    fun search(
        text: String,
        lastUpdateTime: Long? = null,
        town: String?
    ) {
        // Each request asks for 15 positions; only success reaches the view, through searchList.
        api
            .listPosition(
                adcode = null,
                citycode = null,
                eduRequire = null,
                eduState = null,
                lastUpdateTime = lastUpdateTime,
                lat = lat,
                limit = 15,
                lng = lng,
                maxWages = null,
                minWages = null,
                positionName = text,
                positionTypes = null,
                settlementCycle = null,
                sexRequire = null,
                town = town
            )
            .switch()
            .buildRequest(this, disposable, successAction = {
                iBaseView.searchList(it)
            })

    }


}
