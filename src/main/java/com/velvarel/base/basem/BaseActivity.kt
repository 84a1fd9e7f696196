/*
 * Abstract base for MVP screens. onCreate binds the layout, builds the presenter and attaches this
 * activity as its view, styles the status bar, then runs initView, initData and initListener in
 * that order. onDestroy detaches the presenter and unregisters the activity from ActivityManager.
 * It also answers the IBaseView callbacks with toasts, logging and one reusable tip dialog, and
 * hides the keyboard on taps outside a focused EditText. Other helpers launch activities with a
 * lambda that configures the Intent, and wrap a view in a LoadSir service for loading, error and
 * retry states.
 */
package com.velvarel.base.basem

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.callenia.utils.utils.ActivityManager
import com.callenia.utils.utils.logE
import com.gyf.immersionbar.ImmersionBar
import com.velvarel.base.BaseError
import com.velvarel.base.TipDialog
import com.velvarel.base.layout.ErrorCallback
import com.velvarel.base.layout.LoadingCallback
import com.velvarel.base.presenter.IBaseView
import com.velvarel.base.presenter.Presenter
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.Convertor
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * Mvp Activity最基类
 */
abstract class BaseActivity<B : ViewDataBinding, P : Presenter<V>, V : IBaseView>
    : AppCompatActivity(), IBaseView {
    //dataBinding的Bind类
    lateinit var bind: B
        protected set
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindAs")
    fun <T> getBind(): T = bind as T
    /**
     * Set only by replaceView; reading it before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var loadService: LoadService<Any?>
    /**
     * Read once in onCreate for ImmersionBar, and on every touch in dispatchTouchEvent. Changing
     * it after onCreate therefore only affects touch handling.
     */
    private var shouldHideKeyboard = true
    fun setShouldHideKeyboard(hide: Boolean) { shouldHideKeyboard = hide }
    private var messageDialog: QMUIDialog? = null
    private var tipDialog: TipDialog? = null
    lateinit var mPresenter: P
        protected set

    /**
     * 设置layout布局文件
     */
    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * 控件初始化
     */
    abstract fun initView()

    /**
     * 数据初始化
     */
    abstract fun initData()

    /**
     * 创建Presenter
     */
    abstract fun createPresenter(): P

    /**
     * 监听初始化
     */
    abstract fun initListener()

    /**
     * 状态栏是否留空
     */
    abstract fun top(): Int


    open fun statusBarDarkFontColor(): Boolean {
        return true
    }


    /**
     * 错误
     */
    override fun error(error: String) {
        com.callenia.utils.utils.showToast(error)
    }

    /**
     * A BaseError is logged by its msg field, since its Throwable message is never set. For other
     * errors only a non-null message is logged, and a null error logs nothing.
     */
    override fun onFail(error: Throwable?) {
        when (error) {
            is BaseError -> {
                logE(error.msg, "error")
            }
            else -> {
                error?.message?.let { logE(it, "error") }
            }
        }
    }

    /**
     * 显示进度
     */
    override fun showLoading(msg: String): Dialog {
        // Returns the shared tip dialog, so callers can keep a handle on it.
        return showTipDialog(msg)
    }

    /**
     * 隐藏进度
     */
    override fun hideLoading() {
        hideTipDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ActivityManager.addActivity(this)
        // Creates bind before the presenter and the init hooks, which may rely on it.
        bind = DataBindingUtil.setContentView(this, layoutId())
        mPresenter = createPresenter()
        //绑定View
        mPresenter.attachUI(this as V)
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(statusBarDarkFontColor())
        // The bar handles the keyboard only when tap-to-hide is turned off.
        bar.keyboardEnable(!shouldHideKeyboard)
        // Zero means no title bar; any other value goes to ImmersionBar.titleBar as the view to
        // push below the status bar.
        if (top() != 0) {
            bar.titleBar(top())
        }
        bar.init()
        // The hooks run after the presenter is attached and the bar is set up, so they can use
        // both bind and mPresenter.
        initView()
        initData()
        initListener()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super afterwards.
        if (shouldHideKeyboard && ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据手指的位置，来判断是否需要关闭键盘
     */
    protected open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            // Window coordinates of the EditText. Example: at (40,200) with size 300x80 it spans x
            // 40..340 and y 200..280. A tap at (100,250) gives false and one at (100,300) gives
            // true. The strict comparisons count the edges as outside.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            v.clearFocus()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // No focus, or focus on something other than an EditText, never hides the keyboard.
        return false
    }


    /**
     * openOption runs with the Intent as receiver, so callers can add extras or flags before
     * launch.
     */
    fun startActivity(activity: Activity, clazz: Class<out Activity>, openOption: Intent.() -> Unit) {
        val intent = Intent(activity, clazz)
        intent.openOption()
        activity.startActivity(intent)
    }

    fun startActivity(activity: Activity, clazz: Class<out Activity>) {
        this.startActivity(activity, clazz = clazz) { }
    }

    fun startActivityForResult(activity: Activity, clazz: Class<out Activity>, requestCode: Int, openOption: Intent.() -> Unit) {
        val intent = Intent(activity, clazz)
        intent.openOption()
        activity.startActivityForResult(intent, requestCode)
    }

    fun startActivityForResult(activity: Activity, clazz: Class<out Activity>, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, clazz), requestCode)
    }

    /**
     * Shortcuts that use this activity as the launcher; the default lambda leaves the Intent
     * unchanged.
     */
    fun startActivity(clazz: Class<out Activity>, openOption: Intent.() -> Unit = {}) = startActivity(this, clazz, openOption)

    fun startActivityForResult(clazz: Class<out Activity>, requestCode: Int, openOption: Intent.() -> Unit = {}) = startActivityForResult(this, clazz, requestCode, openOption)

    override fun onDestroy() {
        //解绑视图层
        mPresenter.detachUI()
        ActivityManager.removeActivity(this)
        super.onDestroy()
    }

    fun showToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    // 显示提示
    fun showTipDialog(msg: String="请稍等"): Dialog {
        // While the dialog is visible, only its text is updated and the same instance is returned.
        if (tipDialog != null && tipDialog!!.isShowing()) {
            tipDialog?.setTxt(msg)
            return tipDialog!!
        }
        // Reuses a dismissed dialog instead of building a new one, so only one tip dialog exists
        // per activity.
        tipDialog = tipDialog ?: TipDialog.Builder(this)
                .setIconType(1)
                .setTipWord(msg)
                .create()
        // Sets the text again because a reused dialog still holds its previous message.
        tipDialog?.setTxt(msg)
        tipDialog?.setCanceledOnTouchOutside(false)
        tipDialog?.show()
        return tipDialog!!
    }

    // 关闭提示
    fun hideTipDialog() {
        // Dismisses but keeps the instance for showTipDialog to reuse.
        if (null != tipDialog && tipDialog!!.isShowing()) {
            tipDialog?.dismiss()
        }
    }

    /**
     * The left button is the positive action: it dismisses the dialog, then runs left. The right
     * button only dismisses, and is added only when rightStr is non-empty.
     */
    fun showChoiceAlertDialog(title: String, msg: String,leftStr:String,rightStr:String,left: () -> Unit) {
        val builder = QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(msg)
                .addAction(0, leftStr, QMUIDialogAction.ACTION_PROP_POSITIVE) { dialog, _ ->
                    dialog?.dismiss()
                    left()
                }
        if(rightStr.isNotEmpty()){
            builder.addAction(0, rightStr, QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ ->
                dialog?.dismiss()
            }
        }
        messageDialog= builder.create()
        messageDialog?.setCanceledOnTouchOutside(false)
        messageDialog?.show()
    }


    /**
     * Affects only the dialog from the latest showChoiceAlertDialog call.
     */
    fun hideAlertDialog() {
        if (null != messageDialog  && messageDialog!!.isShowing()) {
            messageDialog?.dismiss()
        }
    }

    /**
     * 初始化错误视图
     */
    fun <T> replaceView(v: View, onNext: () -> Unit, onResult: (T?) -> Unit) {
        this.loadService = LoadSir.getDefault().register(v, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                // Retrying works only from the error state: it switches to the loading view and
                // calls onNext. Taps in any other state do nothing.
                if (loadService.currentCallback == ErrorCallback::class.java) {
                    loadService.showCallback(LoadingCallback::class.java)
                    onNext()
                }

            }
        }, object : Convertor<T?> {
            // Every value the convertor receives is passed to onResult, and the success view is
            // shown whatever that value is.
            override fun map(t: T?): Class<out Callback> {
                onResult(t)
                return SuccessCallback::class.java
            }
        } as Convertor<Any?>)

    }

}
