/*
 * Holds one position entry with wages, work start and end times, welfare text, optional address
 * and company, and an isChecked flag that defaults to false.
 */
package com.velvarel.baimo.doumiyunpin.entity

/**
 * Data-class equality and copy cover every constructor property, isChecked included, so two
 * entries that differ only in selection compare unequal.
 */
data class LgHomeListPositionVo(
    var canSend: Int,
    var collectId: Int,
    var id: Int,
    var positionAddress: LgHomeListPositionAddressVo?,
    var positionCompany: LgHomeListPositionCompanyVo?,
    var positionName: String,
    var status: Int? = null,
    var updateTime: Long,
    var wages: Int,//薪酬
    var workCategory: Int,
    var workEndTime: Long,//工作时间 截止
    var workStartTime: Long,//工作时间 开始
    var workWelfare: String, //福利描述
    var isChecked: Boolean = false
)
