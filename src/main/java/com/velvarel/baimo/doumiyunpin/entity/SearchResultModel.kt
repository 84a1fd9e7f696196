/*
 * Carries a single name string as a data class with value equality.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class SearchResultModel(
        var name : String = ""
)
