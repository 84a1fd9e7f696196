/*
 * Holds a company ID and a user ID, both nullable and defaulting to null.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class LgUserIdTo(var companyId:String? = null,var userId:String? = null)
