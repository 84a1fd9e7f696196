/*
 * All five fields, including token and userId, are required non-null constructor arguments with no
 * defaults.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LoginModel(var sex:Int,var status:Int,var token:String,var userId:String,var closedInfo:String)
