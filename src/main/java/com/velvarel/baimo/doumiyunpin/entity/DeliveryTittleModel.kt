/*
 * Pairs a title with an Int status code; both are required and mutable.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class DeliveryTittleModel(var title: String, var status: Int)
