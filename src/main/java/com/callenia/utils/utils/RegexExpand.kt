/*
 * Adds String checks that each hand the receiver or an argument to RegexUtils, using a pattern
 * from RegexConstants, an inline pattern, or RegexUtils' own mobile check. Each returns a plain
 * Boolean and keeps no state, so the checks can run in any order.
 */
package com.callenia.utils.utils

import com.blankj.utilcode.util.RegexUtils
import com.callenia.utils.utils.constant.RegexConstants
import java.util.regex.Pattern

/**
 * 验证身份证号码15位
 */
fun String.isIdCard15(): Boolean {
    return RegexUtils.isMatch(RegexConstants.REGEX_ID_CARD15,this)
}

/**
 * 验证身份证号码18位
 */
fun String.isIdCard18(): Boolean {
    return RegexUtils.isMatch(RegexConstants.REGEX_ID_CARD18,this)
}

/**
 * 验证身份证号码
 */
fun String.isIdCard15or18(): Boolean {
    // The 15-digit pattern is tried first; the 18-digit pattern runs only when that one fails.
    return RegexUtils.isMatch(RegexConstants.REGEX_ID_CARD15,this) || RegexUtils.isMatch(RegexConstants.REGEX_ID_CARD18,this)
}

/**
 * 验证邮箱
 */
fun String.isEmail(): Boolean {
    return RegexUtils.isMatch(RegexConstants.REGEX_EMAIL,this)
}

/*
 *验证手机号
 */
fun String.isMobile(): Boolean {
    return RegexUtils.isMobileSimple(this)
}

/**
 * 验证URL地址
 */
fun String.isUrl(): Boolean {
    return RegexUtils.isMatch(RegexConstants.REGEX_URL,this)
}

/**
 * 校验汉字
 */
fun String.isZh(input: CharSequence): Boolean {
    return RegexUtils.isMatch(RegexConstants.REGEX_ZH,input)
}

/**
 * 检验中文和数字
 */
fun String.isZhNUM(input: CharSequence): Boolean {
    return RegexUtils.isMatch(RegexConstants.REGEX_ZH_NUMBER,input)
}

/**
 * 验证IP地址
 */
fun String.isIp(): Boolean {
    return RegexUtils.isMatch(RegexConstants.REGEX_IP,this)
}

/*
 *验证登录密码（数字+字母）,长度在8-16位
 */
fun String.isNumAndZimu(): Boolean {
    // The three lookaheads reject input made only of digits, only of letters, or only of the
    // symbols _~@#$. The final class then limits length to 8–16. For example, "12345678" fails,
    // while "abcd1234" passes.
    val regex = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![_~@#$]+$)[0-9A-Za-z_~@#$]{8,16}$"
    return RegexUtils.isMatch(regex,this)
}

/**
 * @return [input] 是否匹配正则表达式 [regex]
 */
private fun isMatch(regex: String, input: CharSequence?): Boolean {
    return input != null && input.isNotEmpty() && Pattern.matches(regex,input)
}
