/*
 * Binds selectable rows as checkboxes that show each item's `isCheck`. Clicks are only reported
 * through the child click listener, and `count` is never changed here, so the click handler must
 * update `isCheck` and `count` and rebind.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo

class JobListAdapter : BaseQuickAdapter<SelectMultiListVo, BaseViewHolder>(R.layout.item_job_list_rv) {
    //需要获取adapter里选中的个数，必须先赋值count，这样才能知道其他位置滚出屏幕的选中状态。
    var count: Int = 0
    override fun convert(helper: BaseViewHolder?, item: SelectMultiListVo?) {
        item?.apply {
            val checkBox = helper!!.getView<CheckBox>(R.id.checkBox)
            checkBox.text = name
            checkBox.isChecked = isCheck
            helper.addOnClickListener(R.id.checkBox)
            // With `count` at 5, only checked boxes stay enabled, so they can still be unchecked.
            if (count < 5) {
                checkBox.isEnabled = true
            } else {
                checkBox.isEnabled = isCheck
            }
        }
    }
}
