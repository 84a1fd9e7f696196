/*
 * Only isVip has a default, so every other field must be passed when constructing.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class SeenModel(
        var isVip : Int = 0,
        var expireDate : Long?,
        var userId : String?,
        var nonViewCount : Int ,
        var companyViewers : List<CompanyViewersBean>?
)
