package com.velvarel.baimo.doumiyunpin.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

//求职者个人基本信息
data class JobUserInfo(
    @SerializedName("id")var id: Int,
    @SerializedName("userId")var userId: String,
    @SerializedName("headIcon")var headIcon: String,
    @SerializedName("name")var name: String,
    @SerializedName("topEdu")var topEdu: String,
    @SerializedName("birthday")var birthday: Long,
    @SerializedName("mobile")var mobile: String,
    @SerializedName("height")var height: String,
    @SerializedName("weight")var weight: String,
    @SerializedName("address")var address: String,
    @SerializedName("weiChat")var weiChat: String,
    @SerializedName("qqChat")var qqChat: String,
    @SerializedName("email")var email: String,
    @SerializedName("sex")var sex: Int,
    @SerializedName("edu")var edu: String,
    @SerializedName("isHealth")var isHealth: Int,
    @SerializedName("healthImg")var healthImg: String,
    @SerializedName("status")var status: Int,
    @SerializedName("addTime")var addTime: Long,
    @SerializedName("updateTime")var updateTime: Long,
    //完整率
    @SerializedName("userInfoPercent")var userInfoPercent: Int,
    @SerializedName("age")var age: String,
    @SerializedName("creditPoint")var creditPoint: Int,
    @SerializedName("userEdus")var userEduses: ArrayList<UserEdus>?,
    @SerializedName("jobSearch")var jobSearch: ArrayList<JobWant>?,
    @SerializedName("lgWorkExp")var lgWorkExp: ArrayList<JobEx>?
)
