/*
 * Gson-mapped province holding its cities, usable as an expandable multi-item entry typed for City
 * children.
 */
package com.callenia.utils.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("name") var name: String = "",
    @SerializedName("city") var city: ArrayList<City>
): AbstractExpandableItem<City>(), MultiItemEntity {
    /**
     * Type and level 0 sit above City's 1.
     */
    override fun getItemType(): Int = 0
    override fun getLevel(): Int = 0
}
