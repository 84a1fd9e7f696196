/*
 * Read-only record that nests a PositionAddress and a Company; its times are kept as strings,
 * while status, category and canSend are integers.
 */
package com.velvarel.baimo.doumiyunpin.entity

/**
 * Unlike Message, every property is val, so changing a value means making a modified copy().
 */
data class PublisherPostion(val canSend: Int,
                            val id: Int,
                            val positionAddress: PositionAddress,
                            val positionCompany: Company,
                            val positionName: String,
                            val status: Int,
                            val updateTime: String,
                            val wages: Int,
                            val workCategory: Int,
                            val workEndTime: String,
                            val workStartTime: String,
                            val workWelfare: String) {
}
