/*
 * Shows short or long toast messages through the application context held in Utils.app, so
 * Utils.init must have run before any of these are called. The nullable String extensions skip
 * null or empty text and print, rather than rethrow, any exception. The two top-level functions
 * forward to them for callers who prefer a plain function. showToastGravity instead inflates a
 * custom layout, positions it by gravity and catches nothing.
 */
package com.callenia.utils.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.callenia.utils.R

fun String?.showToast() {
    try {
        if (this == null || this.isEmpty()) return
        val toast = Toast.makeText(Utils.app, this, Toast.LENGTH_SHORT)
        toast.setText(this)
        toast.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The extension and this function would both become a static method taking a String on the JVM, so
 * JvmName gives this one a distinct name to avoid the clash.
 */
@JvmName("showToastOf")
fun showToast(msg: String?) = msg.showToast()

@JvmName("showLongToastOf")
fun showLongToast(msg: String?) = msg.showLongToast()

fun String?.showLongToast() {
    try {
        if (this == null || this.isEmpty()) return
        val toast = Toast.makeText(Utils.app, this, Toast.LENGTH_LONG)
        toast.setText(this)
        toast.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The inflated layout must contain a TextView with id toast_tv, and it is inflated with no parent,
 * which is what the lint suppression covers.
 */
@SuppressLint("InflateParams")
fun String.showToastGravity(gravity: Int = Gravity.CENTER, duration: Int = Toast.LENGTH_SHORT) {
    val inflater = Utils.app.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.toast_view, null)
    val toast = Toast(Utils.app)
    view.findViewById<TextView>(R.id.toast_tv).text = this
    // Zero x and y offsets place the toast exactly at the requested gravity.
    toast.setGravity(gravity, 0, 0)
    toast.view = view
    toast.duration = duration
    toast.show()
}
