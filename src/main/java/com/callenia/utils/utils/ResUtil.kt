/*
 * Resolves colors and drawables through Utils.app, reads TextView text and converts dp to pixels.
 */
package com.callenia.utils.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIDisplayHelper

fun Int.asResColor(): Int = ContextCompat.getColor(Utils.app, this)

/**
 * JvmName keeps this from clashing with the extension, since on the JVM both would be a static
 * method taking one Int.
 */
@JvmName("asResColorOf")
fun asResColor(@ColorRes id: Int): Int = id.asResColor()

fun Int.asResDrawable(): Drawable = ContextCompat.getDrawable(Utils.app, this)!!

@JvmName("asResDrawableOf")
fun asResDrawable(@DrawableRes id: Int): Drawable? = id.asResDrawable()

val TextView.txt: String get() = getTxt()

fun toPx(dp: Int, context: Context): Int = QMUIDisplayHelper.dp2px(context, dp)
