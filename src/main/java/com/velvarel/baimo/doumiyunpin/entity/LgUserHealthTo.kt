/*
 * healthImg is required, while target is nullable and may be absent.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgUserHealthTo(
    var healthImg: String,
    var target: Int?
)
