/*
 * Data class holding a company's image, name, id, integer nature and recruiting position count.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class Company(
    var companyImg: String,
    var companyName: String,
    var id: Int,
    var nature: Int,
    var recruitPositionNum: Int
)
