/*
 * Carries one message record as a plain data holder; every property is a var, so instances can be
 * changed after construction.
 */
package com.velvarel.baimo.doumiyunpin.entity

/**
 * The generated equals, hashCode and copy use all eleven properties, including the mutable ones.
 */
data class Message(var address: String,
                   var contactPeople: String,
                   var content: String,
                   var dateTime: Long,
                   var handleTime: Long,
                   var position: String,
                   var status: Int,
                   var telphone: String,
                   var title: String,
                   var wages: Int,
                   var workCategory: Int) {
}
