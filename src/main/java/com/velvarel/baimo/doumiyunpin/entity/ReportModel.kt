package com.velvarel.baimo.doumiyunpin.entity

/**
 * 举报理由
 */

data class ReportModel(
    var content: String,
    var id: Int
)
