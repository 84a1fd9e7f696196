/*
 * Holds extended message fields in a mutable data class. All nineteen properties are declared
 * non-null with no defaults, so each one must be supplied when it is constructed.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class PushExtra(
    var addTime: Long,          //扩展消息
    var color: String,
    var companyImg: String,
    var content: String,
    var did: Int,
    var id: Int,
    var jumpPath: String,
    var name: String,
    var positionId: Int,
    var ruid: String,
    var sort: String,
    var status: Int,
    var suid: String,
    var suidType: String,
    var title: String,
    var type: Int,
    var typeid: Int,
    var updateTime: Long,
    var url: String
)
