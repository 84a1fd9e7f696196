/*
 * Holds one job listing's image, name, company, address and time as strings that default to empty.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class JobList(var img: String = "", var name: String = "",
                   var companyName: String = "", var address: String = "",
                   var time: String = "")
