/*
 * Stores search text and an integer type as a LitePal table row.
 */
package com.velvarel.baimo.doumiyunpin.entity

import org.litepal.crud.LitePalSupport

class SearchHistory : LitePalSupport() {
    var text: String? = null
    var type: Int = 0
}
