/*
 * Data class whose handle message, handle status and user-position id default to empty or zero.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class CompanyHandleModel(
    var handleMessage: String = "",
    var handleStatus: Int = 0,
    var userPositionId: Int = 0
)
