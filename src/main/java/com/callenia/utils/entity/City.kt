package com.callenia.utils.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * areaItems is transient, so Gson skips it and it stays null after parsing.
 */
data class City(
    @SerializedName("name") var name: String = "",
    @SerializedName("area") var area: ArrayList<String>,
    @Transient var areaItems: ArrayList<Area>? = null
): AbstractExpandableItem<Area>(), MultiItemEntity {
    override fun getItemType(): Int = 1
    override fun getLevel(): Int = 1
}
