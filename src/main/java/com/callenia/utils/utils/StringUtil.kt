/*
 * Kotlin extension helpers for strings and numbers. They cover numeric checks by trial parsing,
 * Gson conversion to and from JSON, masking of card and phone numbers after validation, BigDecimal
 * rounding to text, and Chinese numerals for 1–12. Two functions get @JvmName so Java can call
 * them as static functions.
 */
package com.callenia.utils.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal

fun String.isInteger():Boolean{
    try {
        // toInt throws for input such as "1.5" or "99999999999" (beyond Int range), and the catch
        // turns that into false.
        toInt()
        return true
    }catch (e : Exception){
        return false
    }
}
/**
 * String 转成对应的Bean, 或者List<Bean>
 */
inline fun <reified T> String.asBean(): T {
    // The anonymous TypeToken subclass keeps the full reified type, so a List<Bean> target keeps
    // its element type when Gson parses.
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(this, type)
}
fun Any.gson():String{
    return Gson().toJson(this)
}
/**
 * Without the JVM name, this would clash with the extension above, which also compiles to a static
 * gson(Object).
 */
@JvmName("gsonOf")
fun gson(any: Any) = any.gson()
fun String.isDouble():Boolean{
    try {
        toDouble()
        return true
    }catch (e : Exception){
        return false
    }
}
fun String.removeLast():String{
    if (length == 0){
        return this
    }
    return substring(0,length - 1)
}
@JvmName("removeLastOf")
fun removeLast(s: String) = s.removeLast()
fun String.isNumber():Boolean{
    // Every Int string also parses as a Double. Because "or" does not short-circuit, both parses
    // always run.
    return isInteger() or isDouble()
}
fun String?.isNullReturnNotNull():String{
    // Null and "" both come back as "", so callers always get a non-null String.
    if (null == this || this.isEmpty())
        return ""
    return this
}
fun String.formatCardEnd4():String{
    // Only when BaseUtil.checkBankCard accepts the number are the last four characters returned;
    // otherwise, a fixed error text replaces the digits.
    if (BaseUtil.checkBankCard(this)){
        return substring(length - 4)
    }else{
        return "银行卡不正确"
    }
}
/**
 * 隐藏银行卡号中间部分，只保留前4位和后4位
 */
fun String.hideBankCard():String {
    if (BaseUtil.checkBankCard(this)){
        val start = substring(0,4)
        val end = substring(length - 4)
        // For example, "6222021234567890" becomes "6222 **** **** 7890" once the card check
        // passes.
        return start+" **** **** "+end
    }else{
        return "银行卡号有误"
    }
}
fun String.hideMobilePhone(): String{
    if (this.isMobile()){
        val start = substring(0,3)
        // For example, "13812345678" becomes "138****5678": the first three characters, four
        // stars, then characters 7 through 10.
        val end = substring(7,11)
        return start+"****"+end
    }else{
        return "请输入正确的手机号"
    }
}
/**
 * 首字母大写
 *
 */
fun String.upperFirstLetter(): String {
    // Only a lowercase first character is changed. "abc" becomes "Abc", while "Abc" and "1bc" come
    // back unchanged.
    return if (this.isEmpty() || !Character.isLowerCase(this[0])) this else {
        Character.toUpperCase(this[0]).toString() + this.substring(1)
    }
}
fun Double.getRoundUp(digit:Int):String{
    // BigDecimal(Double) uses the exact binary value. Because 2.675 is stored slightly below that,
    // getRoundUp(2) gives "2.67".
    return BigDecimal(this).setScale(digit,BigDecimal.ROUND_HALF_UP).toString()
}
fun Double.getPercentValue(digit:Int = 0):String{
    // The value is scaled by 100 before rounding; for example, 0.1234 with digit 1 gives "12.3".
    return BigDecimal(this).multiply(BigDecimal(100)).setScale(digit,BigDecimal.ROUND_HALF_UP).toString()
}
fun Double.retain2():Double{
    // valueOf goes through the decimal string, and ROUND_DOWN truncates toward zero. So 2.679
    // gives 2.67, and -1.239 gives -1.23.
    return BigDecimal.valueOf(this).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
}
fun Int.toStringUp():String{
    // Only 1 through 12 are mapped; any other value falls through to "".
    when(this){
        1 -> return "一"
        2 -> return "二"
        3 -> return "三"
        4 -> return "四"
        5 -> return "五"
        6 -> return "六"
        7 -> return "七"
        8 -> return "八"
        9 -> return "九"
        10 -> return "十"
        11 -> return "十一"
        12 -> return "十二"
    }
    return ""
}
