/*
 * A dialog that shows one line of text, optionally under a spinner. Builder collects the icon type
 * and the word, and create() puts them in a centred vertical LinearLayout and sets the text.
 */
package com.velvarel.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Tip dialog; icon type 1 shows a loading spinner above the tip word.
 */
class TipDialog(context: Context) : Dialog(context) {
    private val tv = TextView(context)

    fun setTxt(msg: String) {
        tv.text = msg
    }

    class Builder(private val context: Context) {
        private var iconType = 0
        private var tipWord = ""

        fun setIconType(type: Int) = apply { iconType = type }

        fun setTipWord(word: String) = apply { tipWord = word }

        fun create(): TipDialog {
            val dialog = TipDialog(context)
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            // Only iconType 1 adds the spinner. The default 0, or any other value, shows the text
            // alone.
            if (iconType == 1) layout.addView(ProgressBar(context))
            // Builder is nested in TipDialog, so it can add the private tv. setTxt can still
            // change that text after the dialog is shown.
            layout.addView(dialog.tv)
            dialog.setContentView(layout)
            dialog.setTxt(tipWord)
            return dialog
        }
    }
}
