/*
 * Holds a company's id, name, image and integer nature in a data class, compared by value.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgHomeListPositionCompanyVo (
    var companyImg: String,
    var companyName: String,
    var id: Int,
    var nature: Int
)
