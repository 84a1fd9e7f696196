/*
 * Shows a bottom-anchored dialog with three tappable text rows (topTv, center, cancel) from the
 * view that context.chooseAlbumView() builds. Callers chain the setters, each returning this
 * dialog, to set text, colour and click handlers before show(). onCreate then installs that view
 * and sizes the window. Each row click dismisses the dialog before running its handler.
 */
package com.valrorio.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * @Description: 选择照片弹框
 *
 * 只有拍照和从相册中选择的弹框
 */
class ChooseAlbumDialog(context: Context, themeId: Int = R.style.MyDialog) :
    Dialog(context, themeId) {

    /**
     * Built on first access, by a setter or by onCreate, so settings made before show() stay on
     * the view that is shown.
     */
    private val mView by lazy { context.chooseAlbumView() }

    private fun initDialog() {
        window?.run {
            val lp = this.attributes
            // Applied after setContentView: the width is 360 via Utils.dp2px, the window is pinned
            // to the bottom and uses the BottomDialog_Animation transition.
            lp.width = Utils.dp2px(context, 360f)
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.BottomDialog_Animation
            this.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        initDialog()
    }

    fun setTopText(title: String = "拍照", color: Int = 0, listener: () -> Unit):
        ChooseAlbumDialog {
        mView.findViewById<TextView>(R.id.topTv).text = title
        // A color of 0 keeps the layout's colour. Calling the setter again replaces the earlier
        // click listener.
        if (color != 0) {
            mView.findViewById<TextView>(R.id.topTv).setTextColor(color)
        }
        mView.findViewById<TextView>(R.id.topTv).setOnClickListener {
            dismiss()
            listener()
        }
        return this
    }

    fun setCenterText(msg: String = "从相册中选择", color: Int = 0, listener: () -> Unit):
        ChooseAlbumDialog {
        mView.findViewById<TextView>(R.id.center).text = msg
        if (color != 0) {
            mView.findViewById<TextView>(R.id.center).setTextColor(color)
        }
        mView.findViewById<TextView>(R.id.center).setOnClickListener {
            dismiss()
            listener()
        }
        return this
    }

    fun setCancelText(cancel: String = "取消", color: Int = 0, listener: () -> Unit):
        ChooseAlbumDialog {
        mView.findViewById<TextView>(R.id.cancel).text = cancel
        if (color != 0) {
            mView.findViewById<TextView>(R.id.cancel).setTextColor(color)
        }
        mView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
            listener()
        }
        return this
    }

    /**
     * The top item (拍照) reports false, the centre item (从相册中选择) true.
     */
    fun setOnChooseListener(listener: (fromAlbum: Boolean) -> Unit): ChooseAlbumDialog {
        // Resets all three rows to their default texts. Cancel gets an empty handler, so it only
        // dismisses.
        setTopText { listener(false) }
        setCenterText { listener(true) }
        return setCancelText { }
    }

    /**
     * 点击后面是否可以dismiss dialog
     */
    fun setCanceledOutside(cancel: Boolean): ChooseAlbumDialog {
        super.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 是否可以取消dialog
     */
    fun setCancel(cancel: Boolean): ChooseAlbumDialog {
        // Like setCanceledOutside, it only forwards to the platform setter so the call can be
        // chained.
        super.setCancelable(cancel)
        return this
    }

}
