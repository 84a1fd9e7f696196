/*
 * Shows the companies that viewed the user, with a button to the VIP page. Each onResume asks
 * SeenPresenter for data, and companyViewerList fills the binding and the adapter. A null model
 * leaves the screen unchanged. Tapping a row opens JobPublisherActivity for that viewer's company.
 * On finish, the result code depends on the last nonViewCount received.
 */
package com.velvarel.baimo.doumiyunpin.mvp.seen

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.callenia.utils.utils.isFastDoubleClick
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.SeenAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivitySeenLayoutBinding
import com.velvarel.baimo.doumiyunpin.entity.CompanyViewersBean
import com.velvarel.baimo.doumiyunpin.entity.SeenModel
import com.velvarel.baimo.doumiyunpin.mvp.jobpublisher.JobPublisherActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.base.basem.BaseActivity
import com.velvarel.base.recycler_adapter.BaseAdapter
import com.velvarel.base.recycler_adapter.BaseViewHolder
import com.velvarel.base.recycler_adapter.OnItemClickListener

class SeenActivity : BaseActivity<ActivitySeenLayoutBinding, SeenPresenter, SeenView>(), SeenView {
  private lateinit var adapter: SeenAdapter

  override fun createPresenter() = SeenPresenter()

  override fun initData() {
  }

  override fun top() = R.id.top

  override fun layoutId() = R.layout.activity_seen_layout

  override fun initView() {
    bind.top.setTitle("谁看过我")
    bind.top.addLeftBackImageButton().isFastDoubleClick {
      finish()
    }
    bind.btnToVip.isFastDoubleClick {
      startActivity(JobVipActivity::class.java)
    }
    adapter = SeenAdapter().apply {
      setOnItemClickListener(object : OnItemClickListener {
        override fun onClick(adapter: BaseAdapter<Any, ViewDataBinding, BaseViewHolder<ViewDataBinding>>?, view: View, position: Int) {
          if (adapter != null) {
            // The cast expects every row to be a CompanyViewersBean, as supplied by
            // companyViewerList; its two ids go out as extras.
            val viewer = adapter.data?.get(position) as CompanyViewersBean
            startActivity(JobPublisherActivity::class.java) {
              putExtra("companyUserId", viewer.companyUserId)
              putExtra("companyId", viewer.companyId)
            }
          }
        }
      })
      // Inflated against bind.ll without attaching, and kept by the adapter as its empty view.
      emptyLayout = DataBindingUtil.inflate(layoutInflater, R.layout.layout_my_empty, bind.ll, false)
    }
    val manager = LinearLayoutManager(this)
    manager.orientation = LinearLayoutManager.VERTICAL
    bind.rvSeen.apply {
      layoutManager = manager
      adapter = this@SeenActivity.adapter
    }
  }

  override fun initListener() {
  }

  override fun onResume() {
    super.onResume()
    // Refetches each time the screen returns, so the list and counts refresh after coming back
    // from another page.
    mPresenter.getCompanyViewer()
  }

  override fun finish() {
    // Result 1 is set only when nonViewCount is zero or negative, which includes the case where no
    // data ever arrived, since it starts at 0.
    if (nonViewCount <= 0)
      this.setResult(1)
    super.finish()
  }

  override fun companyViewerList(model: SeenModel?) {
    model?.let {
      // Saved for finish(); a null model keeps the earlier value.
      nonViewCount = it.nonViewCount
      bind.seen = it
      adapter.setNewData(it.companyViewers)
    }
  }

  private var nonViewCount = 0
}
