package com.velvarel.baimo.doumiyunpin.entity

/**
 * No property is nullable or defaulted, so the constructor needs every value.
 */
data class LgMySelfVo(
    var complete: Int, //完成度
    var isVip: Int, //是否是高级用户
    var headIcon: String, //头像
    var name : String, //昵称
    var uid: String, //用户唯一号
    var userId: String, //　用户id
    var mobile:String, //手机号
    var rongId: String, //融云id
    var identity: Int, //身份
    var companyId: Int, //公司Id
    var creditPoint: Int, //信用积分
    var nonViewCount: Int, //未读消息
)
