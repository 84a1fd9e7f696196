/*
 * Plain mutable data holder; all five fields are non-null.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgRmainingSendCountVo(
    var baseCount: Int,
    var currentSendCount: Int,
    var expireDate: String,
    var isVip: Int,
    var message: String
)
