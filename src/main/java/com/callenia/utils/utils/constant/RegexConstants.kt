/*
 * Re-exports regular expressions from blankj utilcode as compile-time constants and adds one of
 * its own.
 */
package com.callenia.utils.utils.constant

object RegexConstants {
    const val REGEX_ID_CARD15 = com.blankj.utilcode.constant.RegexConstants.REGEX_ID_CARD15
    const val REGEX_ID_CARD18 = com.blankj.utilcode.constant.RegexConstants.REGEX_ID_CARD18
    const val REGEX_EMAIL = com.blankj.utilcode.constant.RegexConstants.REGEX_EMAIL
    const val REGEX_URL = com.blankj.utilcode.constant.RegexConstants.REGEX_URL
    const val REGEX_ZH = com.blankj.utilcode.constant.RegexConstants.REGEX_ZH
    /**
     * Matches one or more CJK ideographs or digits, so "北京1" passes and an empty string fails.
     */
    const val REGEX_ZH_NUMBER = "^[\\u4e00-\\u9fa50-9]+$"
    const val REGEX_IP = com.blankj.utilcode.constant.RegexConstants.REGEX_IP
}
