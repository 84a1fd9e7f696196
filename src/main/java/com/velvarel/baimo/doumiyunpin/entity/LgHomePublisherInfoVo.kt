/*
 * Mutable profile record; company is the only nullable field and needs null checks.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgHomePublisherInfoVo(
    var activeStatus: String,
    var company: Company?,
    var headIcon: String,
    var id: Int,
    var office: String,
    var publishNum: Int,
    var responseRate: String,
    var userName: String
)
