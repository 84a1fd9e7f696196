/*
 * Holds an evaluation tag's id, name and count; all have defaults.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgHomeCompanyEvaluationLabVo(
        // 评价标签id
        var id: Int = 0,

        // 评价标签名称
        var tagName: String = "",

        // 评价标签数量
        var tagNum: Int = 0
) {}
