/*
 * Binds job-position rows for a list that can switch into a batch-delete mode. A status of 0 marks
 * an off-shelf position: the row is greyed, shows a badge, and hides its apply button and salary.
 * type controls whether the per-row delete checkbox is shown. The apply button and the checkbox
 * are registered as child clicks, so the owning screen handles them through the adapter's
 * child-click listener.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valrorio.widget.FowTagLayout
import com.callenia.utils.utils.asResColor
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.utils.getSalary
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage

class BatchDeletionQuickAdapter :
    BaseQuickAdapter<LgHomeListPositionVo, BaseViewHolder>(R.layout.item_delete) {
    /**
     * 1 hides the delete checkboxes; any other value shows them.
     */
    var type = 1
    override fun convert(helper: BaseViewHolder?, item: LgHomeListPositionVo?) {
        item?.let {
            val workTags = ArrayList<String>()
            // Formats the address as "city/district", for example "X/Y". When there is no address
            // object, this is null and the row shows empty text.
            val address =
                if (null == item.positionAddress) null else "${item.positionAddress?.city}/${item.positionAddress?.district}"
            // setGone shows a view when its flag is true and hides it otherwise. For example,
            // status 0 shows the off-shelf badge and hides the button and the salary. Status null
            // or 41 with canSend 0 shows an enabled button labelled 已投递.
            helper!!.setGone(R.id.img_off_shelf, item.status == 0)
                ?.setGone(R.id.bt, item.status == null || item.status != 0)
                ?.addOnClickListener(R.id.bt)
                ?.addOnClickListener(R.id.check_delete)
                ?.setGone(R.id.check_delete, type != 1)
                ?.setEnabled(R.id.bt, item.status == 41 || item.canSend == 1)
                ?.setGone(R.id.salary, null == item.status || item.status != 0)
                ?.setVisible(R.id.nature, null != item.positionCompany && item.positionCompany?.nature == 2)
                ?.setText(R.id.bt, if (item.canSend == 1) "投简历" else "已投递")
                ?.setTextColor(
                    R.id.workName,
                    if (item.status == null || item.status != 0) R.color.black.asResColor() else R.color.Color_999999.asResColor()
                )
                ?.setTextColor(
                    R.id.company,
                    if (item.status == null || item.status != 0) R.color.black.asResColor() else R.color.Color_999999.asResColor()
                )
                ?.setTextColor(
                    R.id.info,
                    if (item.status == null || item.status != 0) R.color.black.asResColor() else R.color.Color_999999.asResColor()
                )
                ?.setText(R.id.workName, item.positionName)
                ?.setText(R.id.company, item.positionCompany?.companyName ?: "")
                ?.setText(R.id.info, address ?: "")
                ?.setText(R.id.salary, getSalary(item.wages, item.workCategory))
                ?.setImageResource(R.id.check_delete , if (item.isChecked) R.drawable.delete_checked else  R.drawable.delete_unchecked)
                ?.getView<ImageView>(R.id.icon)?.glideServerImage(item.positionCompany?.companyImg)
            // workWelfare is a comma-separated string, so "a,b" becomes two tags. workTags starts
            // empty on every bind, so tags from a recycled row never carry over.
            if (item.workWelfare.isNotEmpty()) {
                helper.getView<FowTagLayout>(R.id.fow).visibility = View.VISIBLE
                for (str in item.workWelfare.split(",")) {
                    workTags.add(str)
                }
                // Live rows use MainTagAdapter and off-shelf rows use JobDetailsAdapter, matching
                // the grey text applied above.
                if (item.status == null || item.status != 0) {
                    helper.getView<FowTagLayout>(R.id.fow).adapter =
                        MainTagAdapter(workTags)
                } else {
                    helper.getView<FowTagLayout>(R.id.fow).adapter =
                        JobDetailsAdapter(workTags)
                }
            } else {
                helper.getView<FowTagLayout>(R.id.fow).visibility = View.GONE
            }
        }
    }
}
