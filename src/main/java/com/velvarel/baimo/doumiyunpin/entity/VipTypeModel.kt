/*
 * Wraps a single order number string in a data class.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class VipTypeModel(
    var orderNo:String
)
