/*
 * Fills one job row: the welfare tags go into a flow tag layout, the job name is highlighted by
 * `keyword`, and the company, salary, location and apply button are filled in. A row counts as
 * submitted when its id is in `LgModel.checkedOut` or `canSend` is not 1; submitted rows have
 * their text disabled and the company icon dimmed. Taps on the apply button go out through the
 * adapter's child click listener.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valrorio.widget.FowTagLayout
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.vis
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.utils.KeyWordUtils
import com.velvarel.baimo.doumiyunpin.utils.getSalary
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo

/**
 * Binds one job row. When keyword is non-empty, matches of it in the job name are highlighted; it
 * applies to every row bound afterwards.
 */
class JobAdapter : BaseQuickAdapter<LgHomeListPositionVo, BaseViewHolder>(R.layout.item_main_bottom) {
    /**
     * Setting this does not rebind rows already on screen; they pick up the new value only when
     * they are bound again.
     */
    var keyword = ""
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: LgHomeListPositionVo?) {
        item?.apply {
            val fowTag = helper!!.getView<FowTagLayout>(R.id.fowTag)
            val list = ArrayList<String>()
            fowTag.gon(workWelfare.isNotEmpty())
            // Every comma-separated piece becomes a tag, empty ones included: "a,,b" gives "a", ""
            // and "b", and an empty `workWelfare` gives one empty string; `MainTagAdapter` handles
            // these per tag.
            for (s in workWelfare.split(",")) {
                list.add(s)
            }
            fowTag.adapter = MainTagAdapter(list)
            // For example, city "X" and district "Y" give "X/Y"; with no `positionAddress` the
            // result is null and the row shows empty text.
            val info = positionAddress?.run {
                "$city/${district}"
            }
            val workName = if (keyword.isNotEmpty()) KeyWordUtils.matcherSearchTitle(R.color.FF425D.asResColor(), positionName, keyword) else positionName
            // already applied to, or applying is no longer possible
            val isSubmit = LgModel.checkedOut.contains(id) || canSend != 1
            // The button is enabled only when `status != 0` and `canSend == 1`. Its label depends
            // on `canSend` alone, while the dimming below also checks `LgModel.checkedOut`.
            helper.addOnClickListener(R.id.bt)
                .setText(R.id.workName, workName)
                .setText(R.id.company, positionCompany?.companyName ?: "")
                .setText(R.id.salary, getSalary(wages, workCategory))
                .setText(R.id.info, info ?: "")
                .setEnabled(R.id.bt, status != 0 && canSend == 1)
                .setText(R.id.bt, if (canSend == 1) "投简历" else "已投递")
                .setEnabled(R.id.workName, !isSubmit)
                .setEnabled(R.id.company, !isSubmit)
                .setEnabled(R.id.salary, !isSubmit)
                .setEnabled(R.id.info, !isSubmit)
                .setAlpha(R.id.icon, if (isSubmit) 0.5F else 1F)

            helper.getView<ImageView>(R.id.icon)
                .glideServerImage(positionCompany?.companyImg)


            // Depends on `vis` with a `nature == 2` test; with no company the test is false.
            helper.getView<TextView>(R.id.nature)
                .vis(positionCompany?.nature == 2)

        }
    }
}
