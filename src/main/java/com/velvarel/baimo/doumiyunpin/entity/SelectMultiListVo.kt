package com.velvarel.baimo.doumiyunpin.entity

import java.io.Serializable

//多级选择
data class SelectMultiListVo(
    var childList: ArrayList<SelectMultiListVo>? = null,
    var id: Int,
    var name: String,
    @Transient
    var isCheck:Boolean = false
) : Serializable
