/*
 * Holds a company's profile fields in a mutable data class, with value-based equals, hashCode and
 * copy.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgHomeCompanyInfoVo (
    var companyImg: String,
    var companyName: String,
    var id: Int,
    var industry: String,
    var introduce: String,
    var quality: String,
    var scope: String,
    /** 二级分类名称 */
    var subIndustry: String,
    var verifyStatus: Int
)
