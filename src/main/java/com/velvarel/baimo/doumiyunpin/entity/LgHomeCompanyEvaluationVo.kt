/*
 * Groups a composite score and evaluation count with an optional tag list that defaults to null.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgHomeCompanyEvaluationVo(
        // 综合评分
        var compositeScore: Double = 0.0,

        // 综合评价数量
        var evaluationNum: Int = 0,
        /**
         * 公司评价标签
         */
        var lgHomeCompanyEvaluationLabs: List<LgHomeCompanyEvaluationLabVo>? = null
) {}
