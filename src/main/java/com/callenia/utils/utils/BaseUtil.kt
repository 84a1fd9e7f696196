/*
 * Checks bank card numbers by length, digits and the Luhn sum, and swaps a default in for null or
 * empty strings.
 */
package com.callenia.utils.utils

object BaseUtil {

    /**
     * Bank card number: 15 to 19 digits passing the Luhn check.
     */
    fun checkBankCard(card: String): Boolean {
        if (card.length !in 15..19 || !card.all { it.isDigit() }) return false
        var sum = 0
        card.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            // Every second digit from the right is doubled, so a 7 gives 14 and then 5.
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    fun getNotEmptyString(value: String?, default: String): String {
        return if (value.isNullOrEmpty()) default else value
    }
}
