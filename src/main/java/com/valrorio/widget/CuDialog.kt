/*
 * A centred, fixed-width dialog built from context.cuDialogView(), with title, message, cancel and
 * sure text views. Chainable setters fill in text, colours and handlers before show(), and
 * onCreate installs the view and sizes the window. Sure dismisses the dialog and then calls its
 * handler, while cancel goes through the dialog's cancel path.
 */
package com.valrorio.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * @Description: 圆角弹框
 */
class CuDialog(context: Context, themeId: Int = R.style.MyDialog) : AlertDialog(context, themeId) {

    /**
     * Built on first access, so the setters may run before show() and onCreate.
     */
    private val mView by lazy {  context.cuDialogView() }

    private fun initDialog() {
        this.window?.run {
            val lp = this.attributes
            lp.width = Utils.dp2px(context, 286f)
            lp.gravity = Gravity.CENTER
            this.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        initDialog()
    }

    /**
     * Because it takes a String, it is chosen over Dialog.setTitle(CharSequence) for string
     * arguments. It writes the title view and also makes it visible.
     */
    fun setTitle(title: String): CuDialog {
        mView.findViewById<TextView>(R.id.title).text = title
        mView.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
        return this
    }

    fun setMsg(msg: String): CuDialog {
        mView.findViewById<TextView>(R.id.msg).text = msg
        return this
    }

    fun setCancel(cancel: String): CuDialog {
        mView.findViewById<TextView>(R.id.cancel).text = cancel
        return this
    }

    fun setSure(sure: String): CuDialog {
        mView.findViewById<TextView>(R.id.sure).text = sure
        return this
    }

    fun setTitleColor(color: Int): CuDialog {
        mView.findViewById<TextView>(R.id.title).setTextColor(color)
        return this
    }

    fun setMsgColor(color: Int): CuDialog {
        mView.findViewById<TextView>(R.id.msg).setTextColor(color)
        return this
    }

    fun setCancelColor(color: Int): CuDialog {
        mView.findViewById<TextView>(R.id.cancel).setTextColor(color)
        return this
    }

    fun setSureColor(color: Int): CuDialog {
        mView.findViewById<TextView>(R.id.sure).setTextColor(color)
        return this
    }

    fun setOnCancelListener(click: () -> Unit): CuDialog {
        // The button calls cancel(), which fires the OnCancelListener below. So click() also runs
        // on back press or an outside touch when those are allowed.
        mView.findViewById<TextView>(R.id.cancel).setOnClickListener { cancel() }
        // The explicit OnCancelListener conversion selects the platform overload instead of this
        // method.
        this.setOnCancelListener(DialogInterface.OnCancelListener { click() })
        return this
    }

    fun setOnSureListener(click: (View) -> Unit): CuDialog {
        mView.findViewById<TextView>(R.id.sure).setOnClickListener {
            // dismiss() does not fire the cancel listener, so a sure tap runs only this handler.
            dismiss()
            click(it)
        }
        return this
    }

    /**
     * 点击后面是否可以dismiss dialog
     */
    fun setCanceledOutside(cancel: Boolean): CuDialog {
        super.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 是否可以取消dialog
     */
    fun setCancel(cancel: Boolean): CuDialog {
        super.setCancelable(cancel)
        return this
    }
}
