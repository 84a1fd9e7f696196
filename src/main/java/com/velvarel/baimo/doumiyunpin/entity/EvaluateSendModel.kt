/*
 * Evaluation to be sent; unlike the received model, its tags are one plain String.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class EvaluateSendModel(
        var comment:String = "",
        var score:Int = 0,
        var tags:String = "",
        var userPositionId:Int = 0
)
