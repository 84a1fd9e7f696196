/*
 * Holds one VIP model entry: code, name, category, count, state and add time.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class UserVipModel (
    var addTime:String,
    var categoryId:Int,
    var generalMemo:String,
    var id:Int,
    var memo:String,
    var modelCode:String,
    var modelName:String,
    var num:Int,
    var state:Int
)
