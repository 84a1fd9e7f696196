/*
 * Holds one evaluation: a score, a comment, a nullable list of tag objects and a user position id.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class EvaluateDevlieryModel(
        var id:Int = 0,
        var userId:String="",
        var comment:String = "",
        var score:Int = 0,
        var tags:List<LgCommentTagsKeyValTo>? = null,
        var userPositionId:Int = 0
)
