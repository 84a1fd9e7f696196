/*
 * Plain data holder combining company, company-user, position, location, wage and work-time fields
 * with a nullable list of Message entries.
 */
package com.velvarel.baimo.doumiyunpin.entity

/**
 * No parameter has a default, so every field must be passed; only messages accepts null.
 */
data class DevleryDetailModel(
    var category: Int,
    var city: String,
    var companyId: Int,
    var companyImg: String,
    var companyName: String,
    var companyUserId: Int,
    var companyUserName: String,
    var companyUserAvatar: String,
    var deliverStatus: Int,
    var district: String,
    var id: Int,
    var isComment: Int,
    var isInterview: Int,
    var positionId: Int,
    var messages: List<Message>?,
    var positionName: String,
    var province: String,
    var status: Int,
    var updateTime: Long,
    var wages: Int,
    var workCategory: Int,
    var nature: Int,
    var workEndTime: Long,
    var workStartTime: Long,
    var workWelfare: String
)
