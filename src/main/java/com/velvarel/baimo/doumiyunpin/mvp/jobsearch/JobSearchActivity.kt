/*
 * Runs a job keyword search screen: the typed text or a tapped history tag is saved to the local
 * LitePal SearchHistory table, then sent to JobSearchPresenter, whose results come back through
 * searchList and are paged with an updateTime cursor. Location and reverse-geocode events from
 * LiveEventBus fill in the presenter's coordinates and area codes before searches run. Tapping a
 * row's send button checks LgModel.sendCountModel against the remaining daily quota, then either
 * opens a reused bottom sheet whose confirm button calls companyDeliver, or shows a warning or
 * upgrade dialog. The companyDeliver callback marks the row as sent and raises the local send
 * count.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobsearch

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.KeyboardUtils
import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.logE
import com.callenia.utils.utils.showToast
import com.callenia.utils.utils.vis
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobAdapter
import com.velvarel.baimo.doumiyunpin.adapter.SearchTagAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobSearchBinding
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.SearchHistory
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.base.basem.BaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import org.litepal.LitePal
import unnamed.BottomSheetCancelListener
import unnamed.NumSizeWatcher
import unnamed.contentView

/**
 * 搜索
 */
class JobSearchActivity :
    BaseActivity<ActivityJobSearchBinding, JobSearchPresenter, JobSearchPresenter.JobSearchView>(),
    JobSearchPresenter.JobSearchView {

    /**
     * Backs the tag adapter; history tag clicks read entries from it by index.
     */
    private var searchHistory = arrayListOf<SearchHistory>()
    private var historyAdapter: SearchTagAdapter? = null
    lateinit var jobAdapter: JobAdapter
    private var bottomSheet: QMUIBottomSheet? = null
    /**
     * Reassigned on every send, and the reused sheet's confirm button reads it at click time, so
     * it always submits the job tapped most recently.
     */
    var deliver: LgCompanyDeliver? = null

    override fun createPresenter() = JobSearchPresenter()

    override fun initListener() {
        bind.back.setOnClickListener { finish() }
        bind.cancel.setOnClickListener {
            // With an empty box the button closes the screen; otherwise it searches, matching the
            // label the TextWatcher below sets.
            if (bind.edit.getTxt().isEmpty()) {
                finish()
            } else {
                saveHistory()
                search()
            }
        }
        bind.edit.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                KeyboardUtils.hideSoftInput(bind.edit)
                saveHistory()
                search()
            }
            // Returning false leaves the editor's default action handling in place.
            false
        })
        bind.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = if (s?.isEmpty() == true) {
                    "取消"
                } else {
                    "搜索"
                }
                bind.cancel.text = str
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        // Empties the list in memory at once and deletes only rows of this screen's type from the
        // database in the background.
        bind.delete.setOnClickListener {
            searchHistory.clear()
            bind.con.gon(false)
            historyAdapter?.notifyDataSetChanged()
            LitePal.deleteAllAsync(SearchHistory::class.java, "type=?", type.toString())
                .listen {
                    it.logE("删除条数")
                }
        }

        // Passes the updateTime of the last loaded item as the cursor for the next page.
        bind.srl.setOnLoadMoreListener {
            mPresenter.search(bind.edit.getTxt(), lastUpdateTime, town)
        }

        jobAdapter.isFastDoubleClick { _, _, position ->
            startActivity(this, JobListDetailsActivity::class.java) {
                val vo = jobAdapter.data[position]
                putExtra("id", vo?.id)
                putExtra("type", 1)
            }
        }

        jobAdapter.isChildFastDoubleClick { _, view, position ->
            when (view.id) {
                R.id.bt -> {
                    val st1 = LgModel.sendCountModel
                    st1?.let { s ->
                        if (s.isVip == 1) {
                            send(position)
                        } else {
                            // Remaining quota is baseCount minus currentSendCount: with 10 and 6,
                            // 4 are left, so it sends directly; with 10 and 8, 2 are left and a
                            // warning comes first; with 0 or fewer left, the upgrade dialog shows.
                            // Nothing happens when sendCountModel is null.
                            if (s.baseCount - s.currentSendCount > 3) {
                                send(position)
                            } else if (s.baseCount - s.currentSendCount > 0) {
                                deliveryCountTip(position)
                            } else {
                                deliveryTip.show()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Built once and reused, because its text does not depend on the row.
     */
    private val deliveryTip by lazy {
        CuDialog(this)
            .setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。")
            .setCancel("取消")
            .setSure("立即订购")
            .setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener {

            }
            .setOnSureListener {
                startActivity(this@JobSearchActivity, JobVipActivity::class.java)
            }
    }


    fun send(position: Int) {
        val addressId = jobAdapter.data[position].positionAddress?.id ?: 0
        val id = jobAdapter.data[position].id

        // Keeps the row index inside deliver so that companyDeliver can find and refresh the same
        // row.
        deliver = LgCompanyDeliver(addressId, null, id, null, null, position, 1)

        // The sheet and its listeners are set up only once
        if (bottomSheet == null) {
            bottomSheet = QMUIBottomSheet(this).also { sheet ->
                sheet.addContentView(R.layout.layout_bottom_job_main)
                val contentView = sheet.contentView
                contentView.findViewById<View>(R.id.cancel).setOnClickListener {
                    sheet.dismiss()
                }
                val text = contentView.findViewById<EditText>(R.id.edit)
                val numSizeView = contentView.findViewById<TextView>(R.id.numSize)
                text.addTextChangedListener(NumSizeWatcher(numSizeView))
                contentView.findViewById<View>(R.id.bt).setOnClickListener {
                    sheet.dismiss()
                    val s = text.getTxt()
                    if (s.isNotEmpty()) {
                        // The message is filled in only when text was typed; otherwise it is left
                        // as built above.
                        deliver?.deliverMessage = s
                    }
                    mPresenter.companyDeliver(deliver)
                }
                contentView.findViewById<View>(R.id.editBt).setOnClickListener {
                    sheet.dismiss()
                    // Opens the resume screen with request code 1.
                    startActivityForResult(this@JobSearchActivity, CVActivity::class.java, 1)
                }
                sheet.setOnCancelListener(BottomSheetCancelListener(text))
            }
        }
        bottomSheet?.show()
    }

    private fun deliveryCountTip(position: Int) {
        // Remaining count is worked out when the dialog opens. Its cancel button still goes ahead
        // with sending, so only the confirm button leads to the upgrade screen.
        CuDialog(this)
            .setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数剩余${LgModel.sendCountModel!!.baseCount - LgModel.sendCountModel!!.currentSendCount}次，超过10次今天就无法投递简历，或者立即开通VIP特权。")
            .setCancel("取消")
            .setSure("立即订购")
            .setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener {
                send(position)
            }
            .setOnSureListener {
                startActivity(this@JobSearchActivity, JobVipActivity::class.java)
            }
            .show()
    }

    /**
     * Marks the row as unsendable, records its position id in LgModel.checkedOut and raises the
     * local count, so the next quota check already counts this send.
     */
    override fun companyDeliver(it: LgCompanyDeliver) {
        showToast("投递成功")
        jobAdapter.data[it.position].canSend = 0
        LgModel.checkedOut.add(it.positionId)
        jobAdapter.notifyItemChanged(it.position)
        LgModel.sendCountModel!!.currentSendCount++
    }

    private fun search() {
        // Hides the history area and replaces the list with a loading view until searchList
        // replies.
        bind.con.gon(false)
        // 清空数据
        jobAdapter.data.clear()
        jobAdapter.notifyDataSetChanged()
        jobAdapter.setEmptyView(R.layout.layout_loading, bind.rv)
        // A null cursor requests the first page, and the answer is handled as one.
        lastUpdateTime = null
        bind.srl.setNoMoreData(false)
        mPresenter.search(bind.edit.getTxt(), null,town)
        jobAdapter.keyword = bind.edit.getTxt()
    }

    private fun saveHistory() {
        // Removes any row with the same text, of any type, before saving, so each text is stored
        // once.
        LitePal.deleteAll(SearchHistory::class.java, "text=?", bind.edit.getTxt())
        SearchHistory().apply {
            text = bind.edit.getTxt()
            type = this@JobSearchActivity.type
            save()
        }
    }

    /**
     * History category used both to query and to save entries on this screen.
     */
    private var type = 1
    override fun initData() {
        mPresenter.getSearchHistory(type)
        val adcode = intent.getStringExtra("adcode")
        town = intent.getStringExtra("town")

        // Starts from the adcode extra. The sticky location event below may overwrite cityCode as
        // soon as it is observed.
        mPresenter.cityCode = adcode ?: ""

        LiveEventBus
            .get("Maplocation", AMapLocation::class.java)
            .observeSticky(this, Observer {
                it ?: return@Observer
                mPresenter.lat = it.latitude
                mPresenter.lng = it.longitude
                mPresenter.cityCode = it.cityCode
            })

        LiveEventBus
            .get("MapRegeocodeResult", RegeocodeResult::class.java)
            .observeSticky(this, Observer {
                it ?: return@Observer
                // The reverse-geocode result is used only when no adcode was passed in. adCode
                // changes only while LgModel.searchCityIsCity is false.
                if (adcode == null) {
                    mPresenter.lat = it.regeocodeQuery?.point?.latitude ?: 0.0
                    mPresenter.lng = it.regeocodeQuery?.point?.longitude ?: 0.0
                    if (!LgModel.searchCityIsCity) {
                        mPresenter.adCode = it.regeocodeAddress.adCode
                    }
                    mPresenter.cityCode = it.regeocodeAddress.cityCode
                }
            })
    }


    override fun initView() {
        bind.con.gon(false)
        bind.searchWork.gon(false)
        bind.rv.layoutManager = LinearLayoutManager(this)
        // Created here; initListener puts its click listeners on this adapter, so this must have
        // run first.
        jobAdapter = JobAdapter()
        bind.rv.adapter = jobAdapter
    }

    override fun layoutId() = R.layout.activity_job_search

    override fun history(list: List<SearchHistory>) {
        bind.con.gon(list.isNotEmpty())
        // Appends to the list, so calling this twice would show entries twice.
        searchHistory.addAll(list)
        // The tag click writes the text into the box and runs the same save-then-search path as
        // the button.
        historyAdapter = SearchTagAdapter(searchHistory, click = {
            bind.edit.setText(searchHistory[it].text)
            saveHistory()
            search()
        })
        bind.fow.adapter = historyAdapter!!
    }


    private var town: String? = null
    private var lastUpdateTime: Long? = null
    override fun searchList(it: List<LgHomeListPositionVo>?) {
        bind.srl.vis(true)
        bind.srl.finishLoadMore()
        val noResults = (it == null || it.isEmpty())
        // The searchWork view hides only when the first page has no results.
        bind.searchWork.gon(!noResults || lastUpdateTime != null)
        // A null list means the request failed; on a later page the loaded rows stay and only the
        // empty view changes.
        if (it == null) {
            showToast("获取数据失败")
            jobAdapter.setEmptyView(R.layout.layout_error, bind.rv)
        } else if (lastUpdateTime != null || it.isNotEmpty()) {
            // First page with items (cursor null, 5 items) replaces the data and keeps the last
            // item's updateTime as the cursor. A later empty page ends paging, and a later
            // non-empty page appends and moves the cursor forward.
            if (lastUpdateTime == null && it.isNotEmpty()) {
                jobAdapter.setNewData(it)
                lastUpdateTime = it.last().updateTime
            } else if (lastUpdateTime != null && it.isEmpty()) {
                bind.srl.finishLoadMoreWithNoMoreData()
            } else {
                jobAdapter.addData(it)
                lastUpdateTime = it.last().updateTime
            }
        } else {
            //第一页请求空布局
            jobAdapter.setNewData(it)
            jobAdapter.setEmptyView(R.layout.layout_my_empty, bind.rv)
            bind.srl.finishLoadMoreWithNoMoreData()
        }
    }

    override fun top() = R.id.top
}
