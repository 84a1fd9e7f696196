/*
 * Data class pairing an integer image value with a title and content text.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class BootModel(
    var img:Int,
    var title:String,
    var content:String
)
