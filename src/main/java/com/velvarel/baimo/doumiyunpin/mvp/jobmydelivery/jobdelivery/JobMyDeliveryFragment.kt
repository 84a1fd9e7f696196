/*
 * Shows one tab of the user's job applications in a pull-to-refresh list and lets the user open,
 * chat about, cancel or evaluate each entry. Pulling to refresh calls the refresh constructor
 * callback with this tab's index, and refresh(list) takes a loaded list and decides between the
 * error, empty, first-page and append states. Cancelling goes out through the setCompanyHandle
 * constructor callback and is settled through setCompanyHandle(view, postion), which marks the row
 * as status 11. MyDeliveryAdapter binds each entry and picks its bottom buttons from
 * deliverStatus. initView must run before refresh or initListener, since both use mAdapter.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valrorio.widget.FowTagLayout
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.callenia.utils.utils.vis
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobDeliveryAdapter
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobMyDeliveryBinding
import com.velvarel.baimo.doumiyunpin.entity.DelieryVo
import com.velvarel.baimo.doumiyunpin.mvp.jobevaluate.JobEvaluateActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery.InJobDeliveryActivity
import com.velvarel.baimo.doumiyunpin.utils.getdeliverStatus
import com.velvarel.baimo.doumiyunpin.utils.workCategoryText
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.base.basem.BaseFragment
import io.rong.imlib.model.UserInfo

/**
 * index identifies this tab in both callbacks; setCompanyHandle receives the tapped view, index,
 * row position, the target status 11 and the entry id.
 */
class JobMyDeliveryFragment(
    private val index: Int,
    private val refresh: (Int) -> Unit,
    private val setCompanyHandle: (View, Int, Int, Int, Int) -> Unit
) : BaseFragment<FragmentJobMyDeliveryBinding>() {

    /**
     * Null is read by refresh(list) as the first page, so a result then replaces the adapter data
     * instead of being appended to it.
     */
    private var lastTime: Long? = null
    /**
     * Created in initView; any earlier access throws because the property is lateinit.
     */
    lateinit var mAdapter: MyDeliveryAdapter

    override fun layoutId(): Int = R.layout.fragment_job_my_delivery

    override fun top(): Int = 0

    override fun initView() {
        mAdapter = MyDeliveryAdapter()
        bind.rv.layoutManager = LinearLayoutManager(context)
        bind.rv.adapter = mAdapter
    }

    /**
     * Both refresh and load-more indicators are finished before branching, so every outcome,
     * including a failure, stops the spinner and disables further load-more.
     */
    fun refresh(list: MutableList<DelieryVo>?) {
        with(bind.srl) {
            finishRefresh()
            finishLoadMoreWithNoMoreData()
        }
        with(mAdapter) {
            when {
                // A null list means the request failed, which is kept apart from an empty list
                // meaning there is nothing to show.
                list == null -> {
                    //请求错误或服务器出错就进这里
                    "获取数据失败".showToast()
                    setEmptyView(R.layout.layout_error, bind.rv)
                }
                lastTime == null && list.isEmpty() -> {
                    //如果时间戳等于null并且请求成功，请求结果为空集合，就说明数据为空了，无数据展示页面
                    setNewData(list)
                    setEmptyView(R.layout.layout_my_empty, bind.rv)
                    bind.srl.finishLoadMoreWithNoMoreData()
                }
                lastTime == null && list.isNotEmpty() -> {
                    //如果时间戳等于null，并且请求结果不是空集合，就说明是刚进来刷新页面，然后展示第一页
                    setNewData(list)
                    list.last()
                }
                // The earlier branches already cover a null lastTime, so this one is only reached
                // when lastTime is set and the list is non-empty, and it appends a further page.
                lastTime == null || list.isNotEmpty() -> {
                    addData(list)
                    list.last()
                }
                else ->
                    //如果时间戳不等于null，并且请求结果是空集合，就说明数据加载展示完了，无更多数据页面
                    bind.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Setting status 11 makes convert hide the whole bottom bar for that row, because 11 is in the
     * group that hides bottom_delivery and view11; the view is made clickable again after
     * cancel_delivery disabled it.
     */
    fun setCompanyHandle(view: View, postion: Int) {
        "取消报名成功".showToast()
        view.isClickable = true
        mAdapter.data[postion].deliverStatus = 11
        mAdapter.notifyItemChanged(postion)
    }

    override fun initListener() {
        // Only asks for data; the list itself arrives later through refresh(list).
        bind.srl.setOnRefreshListener {
            refresh.invoke(index)
        }
        with(mAdapter) {
            //点击条目去职位详情
            isFastDoubleClick { _, _, i ->
                startActivity(InJobDeliveryActivity::class.java) {
                    // The row id is passed on as userPositionId.
                    putExtra("userPositionId", mAdapter.data[i].id)
                }
            }
            isChildFastDoubleClick { _, view, i ->
                when (view.id) {
                    R.id.to_chat -> {
                        // The job and company ids are stored on LgModel before the chat starts; if
                        // chatListener is null nothing opens.
                        with(LgModel) {
                            currentJobId = data[i].id
                            currentCompanyId = data[i].companyId
                            chatListener?.startChat(
                                this@JobMyDeliveryFragment.context!!,
                                UserInfo(
                                    data[i].companyUserId.toString(),
                                    data[i].companyUserName,
                                    Uri.parse("http://img.example/" + data[i].companyUserAvatar)
                                )
                            )
                        }
                    }
                    R.id.cancel_delivery ->
                        with(view) {
                            // The button is disabled so repeated taps cannot send a second cancel
                            // request; setCompanyHandle(view, postion) turns it back on.
                            isClickable = false
                            setCompanyHandle.invoke(this, index, i, 11, data[i].id)
                        }
                    R.id.to_evaluate -> {
                        // An entry with isComment equal to 1 has already been evaluated, so the
                        // tap does nothing.
                        if (data[i].isComment != 1) {
                            // The entry is posted on the evaluate channel before the screen
                            // starts, so it is already on the bus when JobEvaluateActivity opens.
                            LiveEventBus.get<Any>("evaluate").post(data[i])
                            startActivity(JobEvaluateActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoad() {
        // The guard keeps autoRefresh, and so the refresh callback, from firing again on later
        // visits to the tab.
        if (isLazyLoaded()) return
        bind.srl.autoRefresh()
    }

    override fun initData() {
    }

    class MyDeliveryAdapter :
        BaseQuickAdapter<DelieryVo, BaseViewHolder>(R.layout.item_job_my_delivery) {
        /**
         * A null item returns early and binds nothing; the helper is force-unwrapped further down.
         */
        override fun convert(helper: BaseViewHolder?, item: DelieryVo?) {
            with(item) {
                item ?: return
                with(helper?.getView<FowTagLayout>(R.id.fowTagLayout_delivery)) {
                    val list: ArrayList<String> = ArrayList()
                    // workWelfare is split on commas into tags, so "a,b" gives two tags; an empty
                    // string hides the tag layout.
                    if (item.workWelfare.isNotEmpty()) {
                        item.workWelfare.split(",").forEach {
                            list.add(it)
                        }
                        this?.adapter = JobDeliveryAdapter(list)
                        this?.visibility = View.VISIBLE
                    } else this?.visibility = View.GONE
                }
                with(helper!!) {
                    setText(R.id.item_delivery_name, item.companyName)
                        .setText(R.id.state_devery, getdeliverStatus(item.deliverStatus))
                        .setText(R.id.job_name, item.positionName)
                        .setText(R.id.job_location, item.city + item.district)
                        .setText(R.id.money, item.wages.toString() + workCategoryText(item.workCategory))
                        .setGone(R.id.job_time, false)
                    //根据不同投递状态控制底部栏显示隐藏
                    if (item.deliverStatus == 0) {
                        getView<View>(R.id.view11).visibility = View.VISIBLE
                        getView<LinearLayout>(R.id.bottom_delivery).visibility = View.VISIBLE
                        getView<TextView>(R.id.cancel_delivery).visibility = View.VISIBLE
                        getView<LinearLayout>(R.id.to_chat).visibility = View.VISIBLE
                        getView<LinearLayout>(R.id.to_evaluate).visibility = View.GONE
                    } else {
                        when (item.deliverStatus) {
                            // These statuses keep chat but drop cancel and evaluate.
                            1, 2, 21, 4 -> {
                                getView<TextView>(R.id.cancel_delivery).visibility = View.GONE
                                getView<LinearLayout>(R.id.to_evaluate).visibility = View.GONE
                                getView<LinearLayout>(R.id.to_chat).visibility = View.VISIBLE
                                getView<LinearLayout>(R.id.bottom_delivery).visibility = View.VISIBLE
                                getView<View>(R.id.view11).visibility = View.VISIBLE
                            }
                            // These statuses show only the evaluate button.
                            42, 41, 22 -> {
                                getView<LinearLayout>(R.id.to_evaluate).visibility = View.VISIBLE
                                getView<TextView>(R.id.cancel_delivery).visibility = View.GONE
                                getView<LinearLayout>(R.id.to_chat).visibility = View.GONE
                                getView<LinearLayout>(R.id.bottom_delivery).visibility = View.VISIBLE
                                getView<View>(R.id.view11).visibility = View.VISIBLE
                            }
                            -2, -1, 23 -> {
                                getView<LinearLayout>(R.id.bottom_delivery).visibility = View.GONE
                                getView<View>(R.id.view11).visibility = View.GONE
                            }
                            11, 3 -> {
                                getView<LinearLayout>(R.id.bottom_delivery).visibility = View.GONE
                                getView<View>(R.id.view11).visibility = View.GONE
                            }

                        }
                    }

                    // The evaluate label and colour follow isComment, which matches the click
                    // check that blocks a second evaluation.
                    if (item.isComment == 1) {
                        getView<TextView>(R.id.text_to_eval).text = "已评价"
                        getView<TextView>(R.id.text_to_eval).setTextColor(R.color.Color_999999.asResColor())
                    } else {
                        getView<TextView>(R.id.text_to_eval).text ="去评价"
                        getView<TextView>(R.id.text_to_eval).setTextColor(R.color.f33D3DC.asResColor())
                    }
                    // The nature view is shown only when nature equals 2.
                    vis(getView<TextView>(R.id.nature),item.nature==2)
                    getView<ImageView>(R.id.imageView5).glideServerImage(item.companyImg)
                    // These registrations send clicks on the three buttons to the
                    // isChildFastDoubleClick handler in initListener.
                    addOnClickListener(R.id.to_chat)
                    addOnClickListener(R.id.cancel_delivery)
                    addOnClickListener(R.id.to_evaluate)
                }
            }
        }
    }
}
