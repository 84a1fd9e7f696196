/*
 * Holds one tag with a type, a score and an optional company id.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class JobEvaluateModel(
        var id:Int = 0,
        var tagName:String = "",
        var type:Int = 0,
        var companyId:Int? = null,
        var score:Int = 0
)
