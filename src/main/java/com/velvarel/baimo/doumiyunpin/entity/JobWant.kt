package com.velvarel.baimo.doumiyunpin.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Gson maps the SerializedName keys, so area reads "preferenceArea"; serializing requires each
 * SelectMultiListVo to be Serializable.
 */
data class JobWant(
    @SerializedName("id")
    var jobWantId: String? = null,
    @SerializedName("expectWorks")
    var expectWorks: ArrayList<SelectMultiListVo>? = null,
    @SerializedName("preferenceArea")
    var area: String,
    @SerializedName("freeTime")
    var freeTime: String? = null,
    @SerializedName("workTime")
    var workTime: String? = null,
    @SerializedName("expectSalary")
    var expectSalary: String? = null
) : Serializable
