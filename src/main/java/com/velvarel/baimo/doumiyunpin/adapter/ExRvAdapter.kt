/*
 * Binds JobEx work-experience records into item_rv_cv_jiaoyu rows showing company, position and a
 * time range. Taps on the update view are registered as child clicks for the owner.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.JobEx

class ExRvAdapter : BaseQuickAdapter<JobEx, BaseViewHolder>(R.layout.item_rv_cv_jiaoyu) {
    override fun convert(helper: BaseViewHolder?, item: JobEx?) {
        if (item != null) {
            // Start and end are each formatted as year-month and joined by one hyphen, so the
            // shown range contains three hyphens in all.
            helper!!.addOnClickListener(R.id.update)
                .setText(R.id.companyName, item.corporateName)
                .setText(
                    R.id.time,
                    "${TimeUtils.millis2String(item.startTime, "yyyy-MM")}-${
                        TimeUtils.millis2String(
                            item.endTime,
                            "yyyy-MM"
                        )
                    }"
                )
                .setText(R.id.position, item.jobPost)
        }
    }
}
