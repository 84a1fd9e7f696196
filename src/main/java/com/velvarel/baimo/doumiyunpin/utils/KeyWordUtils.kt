/*
 * Finds each literal occurrence of a keyword in a text and gives it a foreground colour span. The
 * characters are unchanged, so the result can be shown wherever a CharSequence is accepted.
 */
package com.velvarel.baimo.doumiyunpin.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import java.util.regex.Pattern

object KeyWordUtils {
    /**
     * Colours every occurrence of keyword in text.
     */
    fun matcherSearchTitle(@ColorInt color: Int, text: String, keyword: String): CharSequence {
        val s = SpannableString(text)
        // Pattern.quote makes characters such as "+" or "." in the keyword match themselves, so
        // "c++" only finds "c++".
        val m = Pattern.compile(Pattern.quote(keyword)).matcher(s)
        while (m.find()) {
            s.setSpan(ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return s
    }
}
