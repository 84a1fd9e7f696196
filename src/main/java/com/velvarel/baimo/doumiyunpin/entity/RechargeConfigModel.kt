package com.velvarel.baimo.doumiyunpin.entity

/**
 * 金额配置
 */
data class RechargeConfigModel(
    var bmCoin: Double = 0.0,
    var categoryId: Int,
    var categoryName: String,
    var id: Int,
    var money: Double = 0.0,
    var productId: String,
    var type: String
)
