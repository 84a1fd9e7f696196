/*
 * Gives fragments a shared lifecycle around a data-binding layout. onCreateView inflates
 * layoutId() into bind. When top() is non-zero, it also sets up the status bar with ImmersionBar,
 * using that view as the title bar. onViewCreated then runs initView, initData and initListener in
 * that order before marking the fragment prepared. lazyLoad runs only once both the prepared flag
 * and the visibility hint hold, so it fires from whichever of the two arrives last. Helpers cover
 * starting activities, LoadSir state pages through replaceView, and a QMUI confirmation dialog
 * kept in messageDialog so it can be hidden later.
 */
package com.velvarel.base.basem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvarel.base.layout.ErrorCallback
import com.velvarel.base.layout.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.Convertor
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Set to true after lazyLoad has run. The JvmName annotation renames the getter so it does not
     * clash on the JVM with the isLazyLoaded() function below.
     */
    @get:JvmName("lazyLoaded") protected var isLazyLoaded = false//是否初始化数据
    protected fun isLazyLoaded() = isLazyLoaded

    /**
     * 是否进行了ViewCreated事件
     */
    private var isPrepared = false

    /**
     * view绑定
     */
    lateinit var bind: B//视图绑定
        /**
         * Only this class and its subclasses assign it, in onCreateView; reading it before then
         * throws UninitializedPropertyAccessException.
         */
        protected set
    /**
     * 初始化状态加载布局
     */
    protected lateinit var loadService: LoadService<Any>
    /**
     * 是否初始化
     */
    private var isInit = false

    /**
     * Holds the last dialog built by showChoiceAlertDialog so hideAlertDialog can dismiss it; it
     * is null until the first call.
     */
    private var messageDialog: QMUIDialog? = null

    /**
     * Passed to ImmersionBar.statusBarDarkFont, where true asks for dark status bar text; it is
     * read only when top() is non-zero.
     */
    open fun statusBarDarkFontColor(): Boolean {
        return true
    }

    /**
     * Returning 0 skips all ImmersionBar setup in onCreateView.
     */
    abstract fun top(): Int//头部显示view的id;

    /**
     * 是否需要懒加载
     */
    open fun needLazy(): Boolean {
        return false
    }

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 加载布局
     */
    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化监听
     */
    abstract fun initListener()

    /**
     * 懒加载
     */

    @UiThread
    abstract fun lazyLoad()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        bind = DataBindingUtil.inflate<B>(inflater, layoutId(), container, false)
        if (top() != 0) {
            ImmersionBar.with(this).apply {
                ImmersionBar.setTitleBar(this@BaseFragment, bind.root.findViewById<View>(top()))
                statusBarDarkFont(statusBarDarkFontColor())
                init()
            }
        }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three init steps run in order. If any of them throws, the exception is printed and
        // isPrepared stays false, so canLazyLoad never passes afterwards.
        try {
            initView()
            initData()
            initListener()
            isInit = true
            isPrepared = true
            canLazyLoad()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The hint can change before or after the view exists; canLazyLoad does nothing until
     * isPrepared is set.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        canLazyLoad()
    }

    /**
     * 什么时候去加载数据
     */
    private fun canLazyLoad() {
        // Example: a true hint arrives while isPrepared is still false, so nothing runs;
        // onViewCreated then sets isPrepared and this check passes. isLazyLoaded is not read here,
        // so every later true hint calls lazyLoad again.
        if (userVisibleHint && isPrepared) {
            //为true的时候去初始化数据
            lazyLoad()
            isLazyLoaded = true
        }

    }


    /**
     * Builds an explicit intent from the host activity, lets the caller add extras through the
     * receiver lambda, then starts it. requireActivity throws if the fragment is not attached.
     */
    fun Fragment.startActivity(clazz: Class<out Activity>, openOption: Intent.() -> Unit) {
        val intent: Intent = Intent(requireActivity(), clazz)
        intent.openOption()
        startActivity(intent)
    }

    fun Fragment.startActivity(clazz: Class<out Activity>) {
        startActivity(clazz) {}
    }

    /**
     * The reified form resolves T to its Class, so startActivity<Target>(this) { putExtra(...) }
     * delegates to the extension above.
     */
    inline fun <reified T : Activity> startActivity(fragment: Fragment, noinline openOption: Intent.() -> Unit = {}) = fragment.startActivity(T::class.java, openOption)

    /**
     * The extension Fragment.startActivity(Class) compiles to the same JVM parameter list, so this
     * function needs a different JVM name.
     */
    @JvmName("startActivityOf")
    fun startActivity(fragment: Fragment, clazz: Class<out Activity>) = fragment.startActivity(clazz)

    fun Fragment.startActivityForResult(clazz: Class<out Activity>, requestCode: Int, openOption: Intent.() -> Unit) {
        val intent: Intent = Intent(requireActivity(), clazz)
        intent.openOption()
        startActivityForResult(intent, requestCode)
    }


    fun Fragment.startActivityForResult(clazz: Class<out Activity>, requestCode: Int) {
        val intent: Intent = Intent(requireActivity(), clazz)
        startActivityForResult(intent, requestCode)
    }


    /**
     * 初始化顶层容器
     */
    fun <T> replaceView(v: View, onNext: () -> Unit, onResult: (T) -> Unit) {
        // Registers v with the default LoadSir, which wraps it in a LoadService that swaps state
        // pages. This must run before loadService is read, and calling it again replaces the
        // previous service.
        loadService = LoadSir.getDefault().register(v, object : Callback.OnReloadListener {
            // A reload click acts only while the error page is shown: it switches to the loading
            // page and calls onNext to retry.
            override fun onReload(v: View?) {
                //请求结果为错误则重试
                if (loadService.currentCallback == ErrorCallback::class.java) {
                    //出现动画
                    loadService.showCallback(LoadingCallback::class.java)
                    onNext.invoke()
                }
            }
        }, object : Convertor<Any> {
            @Suppress("UNCHECKED_CAST")
            override fun map(t: Any?): Class<out Callback> {
                // The converted value is cast unchecked to T and passed to onResult. The success
                // page is always returned, so this convertor never selects an error page.
                onResult.invoke(t as T)
                return SuccessCallback::class.java
            }
        })
    }

    /**
     * The positive action dismisses the dialog and runs left. The negative action is added only
     * when rightStr is non-empty, and it just dismisses. Touching outside the dialog does not
     * close it.
     */
    fun showChoiceAlertDialog(title: String, msg: String, leftStr: String, rightStr: String, left: () -> Unit) {
        messageDialog = QMUIDialog.MessageDialogBuilder(context)
            .setTitle(title)
            .setMessage(msg)
            .addAction(0, leftStr, QMUIDialogAction.ACTION_PROP_POSITIVE, QMUIDialogAction.ActionListener { dialog, _ ->
                dialog.dismiss()
                left()
            }).apply {
                if (rightStr.isNotEmpty()) addAction(0, rightStr, QMUIDialogAction.ACTION_PROP_NEGATIVE, QMUIDialogAction.ActionListener { dialog, _ ->
                    dialog.dismiss()
                })
            }
            .create().apply {
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    /**
     * Does nothing when no dialog has been built or the last one is no longer showing.
     */
    fun hideAlertDialog() {
        messageDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }


}
