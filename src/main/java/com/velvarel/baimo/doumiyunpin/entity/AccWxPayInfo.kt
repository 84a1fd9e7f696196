/*
 * Holds payment parameters mapped by Gson; each SerializedName matches a JSON key and the values
 * go unchanged to the MyWxPayInfo constructor. The JSON key package maps to packageX because
 * package is a hard keyword in Kotlin.
 */
package com.velvarel.baimo.doumiyunpin.entity

import com.valrorio.third_assembly.MyWxPayInfo
import com.google.gson.annotations.SerializedName

data class AccWxPayInfo (
        @SerializedName("appid")
        override var appid: String,
        @SerializedName("noncestr")
        override var noncestr: String,
        @SerializedName("package")
        override var packageX: String,
        @SerializedName("partnerid")
        override var partnerid: String,
        @SerializedName("prepayid")
        override var prepayid: String,
        @SerializedName("timestamp")
        override var timestamp: String,
        @SerializedName("sign")
        override var sign: String
): MyWxPayInfo(appid, noncestr, packageX, partnerid, prepayid, timestamp, sign)
