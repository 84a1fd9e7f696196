/*
 * Pairs an Int count with an Int type as a data class.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class StateRecordVo(
    var count: Int,
    var type: Int
)
