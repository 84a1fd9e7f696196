/*
 * Lists area names as plain rows and draws a check icon at the end of the single row whose adapter
 * position equals checkPosition.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.setDrawablesRelativeBounds
import com.velvarel.baimo.doumiyunpin.R

class AreaAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.job_area_layout) {

    /**
     * -1 matches no row, so nothing is checked. convert reads this value only when a row is bound,
     * so visible rows do not change until they are rebound.
     */
    var checkPosition = -1
    override fun convert(helper: BaseViewHolder?, item: String) {
        helper!!.setText(R.id.area, item)
        helper.getView<TextView>(R.id.area)?.setDrawablesRelativeBounds(
            null,
            null,
            if (helper.adapterPosition == checkPosition) R.drawable.area_check_icon.asResDrawable() else null,
            null
        )
    }
}
