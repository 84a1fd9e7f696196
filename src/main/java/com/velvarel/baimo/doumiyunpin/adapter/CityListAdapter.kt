/*
 * Shows a three-level expandable list of provinces, cities and areas. View types 0, 1 and 2 share
 * one layout; city rows are indented 15 and area rows 30. Tapping a province or a city toggles it
 * between expanded and collapsed. Tapping an area reports its parent city and the area name
 * through onclick. The province name is recorded on expand but is never passed out.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.callenia.utils.entity.Area
import com.callenia.utils.entity.City
import com.callenia.utils.entity.Province
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.utils.toPx

class CityListAdapter(
    list: List<MultiItemEntity>,
    private val onclick: (city: String, area: String) -> Unit
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    /**
     * Set only when a province is expanded. It is not included in the callback.
     */
    private var province = ""
    /**
     * Holds the most recently expanded city. Collapsing does not clear it, and an area tap sets it
     * to the area's own city before reporting it.
     */
    private var city = ""
    private var area = ""

    /**
     * Each item's type must map to the class that convert casts it to: 0 to Province, 1 to City, 2
     * to Area. A mismatch throws ClassCastException during binding.
     */
    init {
        addItemType(0, R.layout.layout_city)
        addItemType(1, R.layout.layout_city)
        addItemType(2, R.layout.layout_city)
    }


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            0 -> {
                val tempProvince = item as Province
                helper.getView<View>(R.id.lin).setOnClickListener {
                    // The position is read at click time, not bind time, because expanding or
                    // collapsing rows above shifts positions.
                    val pos = helper.adapterPosition
                    if (tempProvince.isExpanded) {
                        collapse(pos)
                    } else {
                        expand(pos)
                        province = tempProvince.name
                    }
                }
                helper.setText(R.id.name, tempProvince.name)
                    .setVisible(R.id.img, !tempProvince.isExpanded)
                    .setVisible(R.id.img1, tempProvince.isExpanded)
            }
            1 -> {
                val tempCity = item as City
                helper.getView<TextView>(R.id.name).apply {
                    text = tempCity.name
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = 15.toPx(mContext)
                    }
                }
                helper.getView<View>(R.id.lin).setOnClickListener {
                    val pos = helper.adapterPosition
                    if (tempCity.isExpanded) {
                        collapse(pos)
                    } else {
                        expand(pos)
                        city = tempCity.name
                    }
                }
                // The two icons show the collapsed and expanded states; exactly one of them is
                // visible for a city row.
                helper.setVisible(R.id.img, !tempCity.isExpanded)
                    .setVisible(R.id.img1, tempCity.isExpanded)
            }
            2 -> {
                val tempArea = item as Area
                helper.getView<TextView>(R.id.name).apply {
                    text = tempArea.area
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = 30.toPx(mContext)
                    }
                }
                // Areas are leaves, so neither arrow is shown.
                helper.setVisible(R.id.img, false)
                    .setVisible(R.id.img1, false)
                helper.getView<View>(R.id.lin).setOnClickListener {
                    // The city lookup subtracts headerLayoutCount because adapterPosition counts
                    // header views but data does not. For example, with 1 header and data [P, C1,
                    // A1, C2, A2], A2 is at adapter position 5, subList(0, 4) ends at C2, and C2
                    // is reported.
                    area = tempArea.area
                    // Only an area tap reports back, passing its own city (the nearest city row
                    // above it) with the tapped area.
                    city = (data.subList(0, helper.adapterPosition - headerLayoutCount).last { it is City } as City).name
                    onclick(city, area)
                }
            }
        }
    }
}
