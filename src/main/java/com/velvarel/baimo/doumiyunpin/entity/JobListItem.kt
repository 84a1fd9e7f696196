/*
 * Pairs a name with a numeric id, plus a checked flag, in a form Java serialization can write.
 */
package com.velvarel.baimo.doumiyunpin.entity

import java.io.Serializable

data class JobListItem(var name: String = "", var id: Int = 0, @Transient var isCheck:Boolean = false): Serializable
