/*
 * Construct with deleteId alone when the default type suffices.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgUserExtendsTo(
    var deleteId: String,
    // 删除类型，默认 1
    var type: Int = 1
)
