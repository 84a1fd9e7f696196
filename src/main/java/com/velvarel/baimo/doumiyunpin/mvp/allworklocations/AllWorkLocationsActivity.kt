/*
 * Lists the work addresses of one position, lets the user search them by keyword and page through
 * the results, and hands the chosen address back to other screens. initData reads the position id
 * and loads page 1 with an empty keyword. Pressing Enter in the search box or pulling up to load
 * more calls the presenter's getAddress with the current pageNum, and the presenter answers
 * through the getAddress(list) callback. That callback fills or extends the adapter, drops
 * repeated ids and moves pageNum forward after each non-empty page. Tapping a row posts its
 * AddressVo on the LiveEventBus "address" channel and closes the screen.
 */
package com.velvarel.baimo.doumiyunpin.mvp.allworklocations

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityAllWorkLocationsBinding
import com.velvarel.baimo.doumiyunpin.entity.AddressVo
import com.velvarel.base.basem.BaseActivity
import com.velvarel.maplibrary.MapConstant
import unnamed.setBackgroundDividerEnabled

class AllWorkLocationsActivity : BaseActivity<ActivityAllWorkLocationsBinding, AllWorkLocationsPresenter, AllWorkLocationsPresenter.AllWorkView>(), AllWorkLocationsPresenter.AllWorkView {

    private  var mSearchText: String =""

    override fun layoutId(): Int {
        return R.layout.activity_all_work_locations
    }

    private  var positionId =0
    /**
     * Holds the page the next request asks for. It starts at 1, goes up only after a non-empty
     * response and is reset to 1 by a new search.
     */
    private var pageNum =1
    /**
     * This must be assigned in initView before initListener reaches it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSeachAdapter: SeachAllWorkAdapter
    override fun createPresenter(): AllWorkLocationsPresenter {
        return AllWorkLocationsPresenter()
    }

    override fun initListener() {
        bind.cancleSearchAll.setOnClickListener {
            finish()
        }
        // IME_NULL is what an Enter key press reports. A new search starts again at page 1, with
        // load-more open again. Returning false lets the editor's default handling run as well.
        bind.searchAllText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL) {
                KeyboardUtils.hideSoftInput(this@AllWorkLocationsActivity)
                pageNum =1
                bind.srl.setNoMoreData(false)
                toSearch()
            }
            false
        }

        bind.srl.setOnLoadMoreListener {
            // Load-more sends the box's current keyword and pageNum, with a fixed page size of 10.
            mPresenter.getAddress(bind.searchAllText.getTxt(),positionId,pageNum,10,MapConstant.cityCode,MapConstant.adCode,MapConstant.userLat,MapConstant.userLng)
        }
        mSeachAdapter.isFastDoubleClick {
            _, _, position ->
            LiveEventBus.get<Any>("address").post(mSeachAdapter.data[position])

            finish()
        }
    }

    override fun initData() {
        mSearchText = intent.getStringExtra("SearchText") ?: ""
        positionId = intent.getIntExtra("positionId",0)
        // The first load asks for page 1 with an empty keyword, so it requests every address of
        // positionId.
        mPresenter.getAddress("",positionId,pageNum,10,MapConstant.cityCode,MapConstant.adCode,MapConstant.userLat,MapConstant.userLng)
    }

    override fun initView() {
        bind.top.addLeftBackImageButton().setOnClickListener { finish() }
        bind.top.setTitle("全部工作地点")
        bind.top.setBackgroundDividerEnabled(false)
        mSeachAdapter = SeachAllWorkAdapter()
        bind.recySearchAll.layoutManager = LinearLayoutManager(this)
        bind.recySearchAll.adapter = mSeachAdapter
    }

    private fun toSearch() {
        mPresenter.getAddress(bind.searchAllText.getTxt(),positionId,pageNum,10,MapConstant.cityCode,MapConstant.adCode,MapConstant.userLat,MapConstant.userLng)
    }

    /**
     * Each row shows the address, then city plus district, then the distance after a label. The
     * icon is visible only on rows whose isFirs flag is set.
     */
    class SeachAllWorkAdapter() : BaseQuickAdapter<AddressVo, BaseViewHolder>(R.layout.item_search_all) {

        override fun convert(helper: BaseViewHolder?, item: AddressVo?) {
            if (item != null) {
                helper!!.setText(R.id.item_search_text, item.address)
                    .setText(R.id.item_search_area, item.city + item.district)
                    .setVisible(R.id.item_search_icon, item.isFirs)
                    .setText(R.id.item_search_where, "距离" + item.distance)
            }
        }

    }

    override fun top(): Int {
        return R.id.top
    }


    /**
     * A null list means the request failed, so a toast and the error layout appear. An empty list
     * means there are no results or no further pages. Any other list is data to show.
     */
    override fun getAddress(list: ArrayList<AddressVo>?) {
        var mList: ArrayList<AddressVo>? = list

        if (!mList.isNullOrEmpty()) {
            // Only the first item of each returned page is flagged, so after loading page 2 the
            // icon also appears on that page's first row.
            mList.first().isFirs = true
        }

        // The load-more footer is stopped before branching, so it never stays spinning, whatever
        // the result.
        bind.srl.finishLoadMore()

        if (mList == null) {
            showToast("获取数据失败")
            mSeachAdapter.setEmptyView(R.layout.layout_error, bind.recySearchAll)
        } else if (mList.isEmpty()) {
            // An empty later page keeps the rows already shown and only closes load-more. An empty
            // first page clears the list and shows the empty layout.
            if (pageNum >1 ) {
                bind.srl.finishLoadMoreWithNoMoreData()
            } else {
                mSeachAdapter.setNewData(mList)
                mSeachAdapter.setEmptyView(R.layout.layout_my_empty, bind.recySearchAll)
                bind.srl.finishLoadMoreWithNoMoreData()
            }
         } else {
            if (pageNum >1 ) {
                // New rows are appended, then the list is rebuilt, keeping the first row for each
                // id. For example, shown ids [1,2,3] plus a page with [3,4] give [1,2,3,3,4],
                // which becomes [1,2,3,4].
                mSeachAdapter.addData(mList)
                val rows = mSeachAdapter.data
                // drop entries whose id was already seen
                val seenIds: MutableSet<Any?> = HashSet()
                val newList = ArrayList<AddressVo>()
                for (item in rows) {
                    val id = item.id
                    if (seenIds.add(id)) {
                        newList.add(item)
                    }
                }
                mSeachAdapter.setNewData(newList)
                // Moves pageNum to the next page only after rows have arrived, for example from 2
                // to 3.
                pageNum++
            } else {
                // Page 1 replaces every row, and repeated ids within that page are dropped the
                // same way.
                mSeachAdapter.setNewData(mList)
                val rows = mSeachAdapter.data
                val seenIds: MutableSet<Any?> = HashSet()
                val newList = ArrayList<AddressVo>()
                for (item in rows) {
                    val id = item.id
                    if (seenIds.add(id)) {
                        newList.add(item)
                    }
                }
                mSeachAdapter.setNewData(newList)
                pageNum++
            }
         }

     }
}
