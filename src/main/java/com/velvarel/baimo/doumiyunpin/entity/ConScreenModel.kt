/*
 * Holds a name paired with a numeric id.
 */
package com.velvarel.baimo.doumiyunpin.entity

/**
 * Both fields have defaults, so ConScreenModel() gives an empty name and id 0.
 */
data class ConScreenModel(
    var name: String = "",
    var id: Int = 0
)
