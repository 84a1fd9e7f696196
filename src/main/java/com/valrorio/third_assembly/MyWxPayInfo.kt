/*
 * Holds the WeChat pay fields that toWXpay copies into a PayReq; packageX becomes the request's
 * packageValue.
 */
package com.valrorio.third_assembly

import kotlin.jvm.Transient

open class MyWxPayInfo(
    @Transient open var appid: String,
    @Transient open var noncestr: String,
    @Transient open var packageX: String,
    @Transient open var partnerid: String,
    @Transient open var prepayid: String,
    @Transient open var timestamp: String,
    @Transient open var sign: String
)
