/*
 * Holds one evaluation as a plain class, so equality is by reference; only addTime needs an
 * argument.
 */
package com.velvarel.baimo.doumiyunpin.entity

class LgHomeListCompanyEvaluationVo (
    var addTime: Long,
    var comment: String = "",
    var id: Int = 0,
    var score: Double = 0.0,
    var tagsName: String = ""
)
