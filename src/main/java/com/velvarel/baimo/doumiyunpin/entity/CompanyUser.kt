/*
 * Data class for a company user, with active status kept as text beside icon, id, office and name.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class CompanyUser(
    var activeStatus:String
    ,var headIcon:String,var id:Int,var office:String,var userName:String)
