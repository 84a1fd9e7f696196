/*
 * Job record; each SerializedName tells Gson which JSON key, such as workCategory, fills the
 * differently named property, and Serializable allows Java object serialization.
 */
package com.velvarel.baimo.doumiyunpin.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only jobId and workImg are nullable with defaults, so Kotlin callers must pass the other six
 * values.
 */
data class JobEx(
        @SerializedName("id")
        var jobId:String?=null,
        @SerializedName("workCategory")
        var jobType:String,
        @SerializedName("workPosition")
        var jobPost:String,
        @SerializedName("workStartTime")
        var startTime:Long,
        @SerializedName("workEndTime")
        var endTime:Long,
        @SerializedName("companyName")
        var corporateName:String,
        @SerializedName("workDesc")
        var jobDescription:String,
        @SerializedName("workImg")
        var workImg:String?=null) : Serializable
