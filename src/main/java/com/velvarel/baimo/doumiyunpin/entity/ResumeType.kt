package com.velvarel.baimo.doumiyunpin.entity

//简历类型

data class ResumeType(
    var resumeType:Int
)
