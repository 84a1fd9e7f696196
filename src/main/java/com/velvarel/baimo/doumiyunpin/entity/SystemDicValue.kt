/*
 * Plain data class for one entry: code, value, parent id, flags, and add and update times;
 * description accepts any type.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class SystemDicValue(
    var addTime: Long,
    var dataCode: String,
    var dataValue: String,
    var description: Any?,
    var dicTypeCode: Int,
    var id: Int,
    var isFixed: Int,
    var pid: Int,
    var shotNo: Int,
    var status: Int,
    var updateTime: Long

)
