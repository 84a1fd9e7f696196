package com.callenia.utils.utils

import android.util.Base64

object EncryptionTool {
    /**
     * Decodes a Base64 (UTF-8) value passed by the web page.
     */
    fun decode(s: String): String = String(Base64.decode(s, Base64.DEFAULT))
}
