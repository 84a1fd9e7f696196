/*
 * Holds one read-only string, qnToken, which is set only through the constructor.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class QnToken(
    val qnToken: String
)
