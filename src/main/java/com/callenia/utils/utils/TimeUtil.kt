/*
 * Formats dates with SimpleDateFormat patterns in the default locale and time zone. The
 * no-argument getters all read one Date made when TimeUtil is first initialized, so they describe
 * that instant, not the moment of the call. The overloads taking a Date or epoch milliseconds
 * format the value passed in. Each call builds a new formatter, and the numeric getters parse the
 * formatted field back into an Int.
 */
package com.callenia.utils.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtil {
    /**
     * getDate() hands out this same mutable instance, so a caller's setTime changes what every
     * no-argument getter reports.
     */
    private val date = Date()
    fun getDate():Date{
        return date
    }
    @SuppressLint("SimpleDateFormat")
    fun getDate(format : String = "yyyy-MM-dd HH:mm:ss") : String{
        return SimpleDateFormat(format).format(date)
    }
    @SuppressLint("SimpleDateFormat")
    fun getYear() : Int{
        // The formatted field is parsed back, so a leading zero drops; for example, "MM" giving
        // "03" becomes 3.
        return SimpleDateFormat("yyyy").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun getYear(date : Date) : Int{
        return SimpleDateFormat("yyyy").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun getMonth() : Int{
        // "MM" yields months 1–12.
        return SimpleDateFormat("MM").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun getMonth(date : Date) : Int{
        return SimpleDateFormat("MM").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun getDay() : Int{
        return SimpleDateFormat("dd").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun getDay(date: Date) : Int{
        return SimpleDateFormat("dd").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun getHour() : Int{
        // "HH" is the 24-hour field, 0–23.
        return SimpleDateFormat("HH").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun getMinute() : Int{
        return SimpleDateFormat("mm").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun getSecond() : Int{
        return SimpleDateFormat("ss").format(date).toInt()
    }
    @SuppressLint("SimpleDateFormat")
    fun dateToString(format: String ="yyyy年MM月dd日 HH:mm:ss" ):String{
        return SimpleDateFormat(format).format(date)
    }
    @SuppressLint("SimpleDateFormat")
    fun dateToDayString(format: String ="yyyy年MM月dd日" ):String{
        return SimpleDateFormat(format).format(date)
    }
    @JvmStatic
    fun date2String(date: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(date))
    }

}
