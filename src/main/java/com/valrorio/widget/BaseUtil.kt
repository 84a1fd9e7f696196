/*
 * Converts between dp and px through QMUIDisplayHelper; the Fragment form uses requireContext, so
 * its fragment must be attached.
 */
package com.valrorio.widget

import android.content.Context
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper

fun Int.toDp(context: Context) = QMUIDisplayHelper.px2dp(context, this)

fun Int.toPx(context: Context?) = QMUIDisplayHelper.dp2px(context, this)

fun Fragment.toPx(size: Int) = QMUIDisplayHelper.dp2px(requireContext(), size)
