/*
 * Wraps a list of SystemDicValue entries in a single field.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class SystemDicValues(
   var systemDicValues: List<SystemDicValue>

)
