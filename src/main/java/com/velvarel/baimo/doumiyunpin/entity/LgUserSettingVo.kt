/*
 * Holds three integer settings (message, system and education type), each defaulting to zero.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgUserSettingVo(var messageType:Int = 0,var systemType:Int = 0,var educationType:Int = 0)
