/*
 * Holds one delivery record as a mutable data class: the job, the company and its employer user, a
 * location split into province, city and district, wages, a work start and end time as Long
 * values, and several Int-coded states such as recruitment status, delivery status, and the
 * comment and interview flags.
 */
package com.velvarel.baimo.doumiyunpin.entity

/**
 * Every property except updateTime must be passed to the constructor; updateTime is nullable and
 * defaults to null when it is left out.
 */
data class DelieryVo(
    var category: Int,
    /**
     * 投递ID
     */
    var id: Int,
    /**
     * 工作性质
     */
    var nature: Int,
    /**
     * 职位名称
     */
    var positionName: String,
    /**
     * 公司id
     */
    var companyId: Int,
    /**
     * 企业用户ID
     */
    var companyUserId: Int,
    /**
     * 企业用户名称
     */
    var companyUserName: String,
    /**
     * 企业用户头像
     */
    var companyUserAvatar: String,
    /**
     * 公司名称
     */
    var companyName: String,
    /**
     * 省
     */
    var province: String,
    /**
     * 市
     */
    var city: String,
    /**
     * 区
     */
    var district: String,
    /**
     * 公司头像
     */
    var companyImg: String,
    /**
     * 工资
     */
    var wages: Int,
    /**
     * 工作种类
     */
    var workCategory: Int,
    /**
     * 工作开始时间
     */
    var workStartTime: Long,
    /**
     * 工作结束时间
     */
    var workEndTime: Long,
    /**
     * 招聘状态
     */
    var status: Int,
    var deliverStatus: Int,
    var updateTime: Long? = null,
    var workWelfare: String,
    /**
     * 是否被评论
     */
    var isComment: Int,
    /**
     * 是否面试
     */
    var isInterview: Int
)
