package com.callenia.utils.utils

import android.util.Log

@JvmOverloads
fun logE(msg: Any?, tag: String = "logE") {
    Log.e(tag, msg.toString())
}

// Receivers kept narrow: an Any? receiver would also match the implicit `this` of a plain
// logE("text") call made inside a class and log `this` under the text as tag.
fun String.logE(tag: String) = logE(this, tag)

fun Int.logE(tag: String) = logE(this, tag)

fun Throwable.logE(tag: String) = logE(this, tag)
