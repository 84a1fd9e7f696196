/*
 * Drops a whole insertion if any character in it is a surrogate half or an other-symbol character,
 * so pasting "a★" inserts nothing. A null result keeps any other input unchanged.
 */
package com.callenia.utils.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects input that holds emoji or other symbol characters.
 */
class InhibitInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val blocked = source.subSequence(start, end).any {
            val type = Character.getType(it)
            type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()
        }
        return if (blocked) "" else null
    }
}
