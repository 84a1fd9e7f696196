/*
 * Holds one record pairing a company's profile and contact fields with a view time, as a plain
 * data class with no behaviour of its own.
 */
package com.velvarel.baimo.doumiyunpin.entity

/**
 * Only companyId has a default (0), so every other argument must be passed, though each of them
 * accepts null.
 */
data class CompanyViewersBean(var companyId : Int = 0,
                              var userName : String?,
                              var telphone : String?,
                              var email : String?,
                              var companyName : String?,
                              var shortName : String?,
                              var introduce : String?,
                              var industry : String?,
                              var subIndustry : String?,
                              var headIcon : String?,
                              var industryName : String?,
                              var viewTime : Long?,
                              var companyUserId : Int?,
                              var office : String?)
