/*
 * Pairs a comment tag id with its name; both have defaults.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgCommentTagsKeyValTo(
        // 评论标签id
        var id: Int = 0,

        // 评论标签名称
        var tagName: String = ""
) {}
