/*
 * Holds an address with province, city and district alongside the address string, compared by
 * value.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgHomeListPositionAddressVo (
    var address: String,
    var city: String,
    var district: String,
    var id: Int,
    var province: String
)
