package com.valrorio.third_assembly

import kotlin.jvm.Transient

/**
 * Every field is JVM-transient, so serializers that honour transient skip them.
 */
open class MyWxPayInfo(
    @Transient var appid: String,
    @Transient var noncestr: String,
    @Transient var packageX: String,
    @Transient var partnerid: String,
    @Transient var prepayid: String,
    @Transient var timestamp: String,
    @Transient var sign: String
)
