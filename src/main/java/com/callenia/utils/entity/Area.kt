/*
 * Holds one area name as a multi-item list entry of view type 2.
 */
package com.callenia.utils.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Area(
    var area: String
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }
}
