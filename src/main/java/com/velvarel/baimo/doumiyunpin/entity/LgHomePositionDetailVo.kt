/*
 * Holds one position's detail record as plain mutable fields, with company, companyUser and
 * positionAddress nullable so they may be absent while every other field requires a value.
 */
package com.velvarel.baimo.doumiyunpin.entity

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so changing any
 * field changes equality.
 */
data class LgHomePositionDetailVo(
    var addressNum: Int,
    var canSend: Int,
    var ageRequire: String,
    var company: Company?,
    var companyUser: CompanyUser?,
    var eduRequire: Int,
    var eduState: Int,
    var heightRequire: String,
    var id: Int,
    var isCollect: Int,
    var isInterview: Int,
    var positionAddress: PositionAddress?,
    var positionDetail: String,
    var positionName: String,
    var positionTypeName: String,
    var other: String,
    var recruitNumber: Int,
    var settlementCycle: Int,
    var sexRequire: Int,
    var status: Int,
    var type: Int,
    var wages: Int,
    var weightRequire: String,
    var workCategory: Int,
    var workEndTime: Long,
    var workIntervalTime: String,
    var workStartTime: Long,
    var workWelfare: String
)
