/*
 * Read-only data class describing a company's image, name, id, introduction, quality, scope,
 * sub-industry and integer verify status.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class CompanyInfoModel(
    val companyImg: String,
    val companyName: String,
    val id: Int,
    val introduce: String,
    val quality: String,
    val scope: String,
    val subIndustry: String,
    val verifyStatus: Int
)
