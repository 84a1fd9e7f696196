/*
 * Shows a paged list of PushExtra messages with pull-to-refresh and load-more. A refresh clears
 * the lastTime cursor and asks the presenter for the first page. Load-more sends the updateTime of
 * the last shown item. The presenter answers through systemList, which decides whether to replace
 * the list, append to it or stop paging. Tapping a row opens InJobDeliveryActivity with that row's
 * did.
 */
package com.velvarel.baimo.doumiyunpin.mvp.systemnotif

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivitySystemNotifBinding
import com.velvarel.baimo.doumiyunpin.entity.PushExtra
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery.InJobDeliveryActivity
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.base.basem.BaseActivity

class SystemNotifActivity : BaseActivity<ActivitySystemNotifBinding, SystemNotifPresenter, SystemNotifPresenter.SystemNotifView>(),
        SystemNotifPresenter.SystemNotifView {
    override fun createPresenter() = SystemNotifPresenter()

    override fun initView() {
        bind.top.setTitle("系统消息")
        bind.top.addLeftBackImageButton()
                .setOnClickListener { finish() }

        bind.rv.layoutManager = LinearLayoutManager(this)
        bind.rv.adapter = adapter
        // Clearing the cursor first makes the request fetch a first page, which the callback then
        // replaces rather than appends.
        bind.srl.setOnRefreshListener {
            lastTime = null
            mPresenter.systemList(lastTime)
        }
        bind.srl.setOnLoadMoreListener {
            mPresenter.systemList(lastTime)
        }
        bind.srl.autoRefresh()//第一次进入触发自动刷新
        adapter.isFastDoubleClick { _, _, position ->
            startActivity(this, InJobDeliveryActivity::class.java) {
                val data = adapter.data[position]
                putExtra("userPositionId", data.did)
            }
        }
    }

    override fun initData() {
    }

    private val adapter = Adapter()

    /**
     * Paging cursor: null means the next result is a first page; otherwise it holds the updateTime
     * of the last loaded item.
     */
    private var lastTime: Long? = null

    override fun systemList(list: List<PushExtra>?) {
        // Both finish calls run on every response, failures included, so whichever indicator was
        // started gets stopped.
        bind.srl.finishRefresh()
        bind.srl.finishLoadMore()
        // The local copy keeps one cursor value for all the branches below and allows smart casts.
        val lastTime = lastTime
        val rv = bind.rv
        if (list == null) {
            showToast("获取数据失败")
            adapter.setEmptyView(R.layout.layout_error, rv)
        } else if (lastTime == null && list.isEmpty()) {
            adapter.setNewData(list)
            adapter.setEmptyView(R.layout.layout_my_empty, rv)
            bind.srl.finishLoadMoreWithNoMoreData()
        } else if (lastTime == null && list.isNotEmpty()) {
            adapter.setNewData(list)
            this.lastTime = list.last().updateTime
        } else if (lastTime == null || list.isNotEmpty()) {
            adapter.addData(list)
            this.lastTime = list.last().updateTime
        } else {
            bind.srl.finishLoadMoreWithNoMoreData()
        }
    }


    override fun initListener() {}

    override fun layoutId() = R.layout.activity_system_notif

    override fun top() = R.id.top

    class Adapter : BaseQuickAdapter<PushExtra, BaseViewHolder>(R.layout.item_notif) {
        override fun convert(helper: BaseViewHolder?, item: PushExtra?) {
            // Null items are left unbound.
            item ?: return
            helper!!.setText(R.id.content, item.content)
                    .setText(R.id.time, TimeUtils.millis2String(item.updateTime, "yyyy年MM月dd日 HH:mm"))
                    .getView<ImageView>(R.id.imageView6)
                    .glideServerImage(item.companyImg)
        }
    }


}
