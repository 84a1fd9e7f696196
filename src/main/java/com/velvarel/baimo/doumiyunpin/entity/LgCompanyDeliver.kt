package com.velvarel.baimo.doumiyunpin.entity

import com.google.gson.annotations.SerializedName

/**
 * 分公司投递表对象
 */
data class LgCompanyDeliver(
        //分公司id
        @SerializedName("branchId")
        var branchId: Int,

        //投递信息
        @SerializedName("deliverMessage")
        var deliverMessage: String? = null,

        //职位id
        @SerializedName("positionId")
        var positionId: Int,

        //拒绝原因
        @SerializedName("rejectReason")
        var rejectReason: String? = null,

        //投递状态
        @SerializedName("status")
        var status: Int?=null,
        @Transient
        var position: Int,
        @Transient
        var index:Int
)
