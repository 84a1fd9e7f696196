/*
 * Converts dp to pixels and inflates two widget layouts without a parent.
 */
package com.valrorio.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object Utils {
    /**
     * The fraction is dropped before converting, so 2.9f counts as 2 dp.
     */
    fun dp2px(context: Context, dp: Float): Int = QMUIDisplayHelper.dp2px(context, dp.toInt())
}

fun toPx(dp: Int, context: Context): Int = dp.toPx(context)

fun Context.cuDialogView(): View = LayoutInflater.from(this).inflate(R.layout.widget_cu_dialog, null)

fun Context.chooseAlbumView(): View = LayoutInflater.from(this).inflate(R.layout.widget_choose_album, null)
