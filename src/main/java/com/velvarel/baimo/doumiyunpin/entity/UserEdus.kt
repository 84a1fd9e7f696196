/*
 * Serializable education record; Gson maps the JSON keys id, entryDate, graduationDate and major
 * onto differently named properties, while schoolName keeps its own name.
 */
package com.velvarel.baimo.doumiyunpin.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserEdus(
    @SerializedName("id")
    var jiaoYuId: String? = null,
    @SerializedName("schoolName")
    var schoolName: String, //学校名称
    @SerializedName("entryDate")
    var start: Long, //入学时间
    @SerializedName("graduationDate")
    var end: Long, //毕业时间
    @SerializedName("major")
    var specialities: String? = null  //专业
) : Serializable
