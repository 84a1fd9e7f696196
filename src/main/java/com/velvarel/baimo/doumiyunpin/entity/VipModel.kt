/*
 * Holds a user's VIP flag, expiry time and a nullable list of UserVipModel entries.
 */
package com.velvarel.baimo.doumiyunpin.entity

import java.util.ArrayList

data class VipModel(
    var expireDate:Long,
    var isVip:Int,
    var userId:String,
    var userVipModels:ArrayList<UserVipModel>?
)
