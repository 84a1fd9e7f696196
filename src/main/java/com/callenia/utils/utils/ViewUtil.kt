/*
 * Extension helpers for Android views: throttled click handling, paged adapter updates, Glide
 * image loading, trimmed text reading, visibility toggles and showing the soft keyboard. The
 * throttled click wrappers for views, adapter items, adapter child views and nine-grid images all
 * read and update the single top-level clickTime. A tap accepted on any one of them therefore
 * blocks taps on all the others for the same window. The @JvmName functions give Java callers
 * plain-function forms of the same extensions.
 */
package com.callenia.utils.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.ItemImageClickListener
import com.jaeger.ninegridimageview.NineGridImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.io.File

/**
 * Starts at 0, so the first click always passes the interval check.
 */
var clickTime: Long = 0
//点击快
fun View.isFastDoubleClick(click:(View)->Unit){
    // Setting this replaces any click listener the view already had.
    this.setOnClickListener {
        val current = System.currentTimeMillis()
        val timeInterval = Math.abs(current - clickTime)
        // A click fires only if more than 333 ms have passed since the last accepted click. For
        // example, with clicks at 1000, 1200 and 1400 ms, the 1200 click is dropped (interval
        // 200). clickTime stays at 1000, so the 1400 click passes (interval 400).
        if (0L > timeInterval || 333 < timeInterval) {
            clickTime = current
            click(this)
        }
    }
}
@JvmName("isFastDoubleClickOf")
fun isFastDoubleClick(view: View, click: (View) -> Unit) = view.isFastDoubleClick(click)
fun <T,K:BaseViewHolder>BaseQuickAdapter<T,K>.isFastDoubleClick(click:(BaseQuickAdapter<Any, BaseViewHolder>,View,Int)->Unit){
    this.setOnItemClickListener{adapter,view,position->
        val current = System.currentTimeMillis()
        val timeInterval = Math.abs(current - clickTime)
        if (0L > timeInterval || 333 < timeInterval) {
            clickTime = current
            click(adapter,view,position)
        }
    }
}
fun <T,K:BaseViewHolder>BaseQuickAdapter<T,K>.isChildFastDoubleClick(click:(BaseQuickAdapter<Any, BaseViewHolder>,View,Int)->Unit){
    this.setOnItemChildClickListener{adapter,view,position->
        val current = System.currentTimeMillis()
        val timeInterval = Math.abs(current - clickTime)
        if (0L > timeInterval || 333 < timeInterval) {
            clickTime = current
            click(adapter,view,position)
        }
    }
}
//刷新
fun <T,K:BaseViewHolder>BaseQuickAdapter<T,K>.refresh(  list: List<T>?,isRefresh:Boolean,srl: SmartRefreshLayout,rv: RecyclerView,@LayoutRes intRes: Int){
    // The matching indicator is finished before the null check, so the spinner stops even when
    // list is null.
    if (isRefresh)srl.finishRefresh()else srl.finishLoadMore()
    list?.let {
        // On refresh, the data is replaced and the empty view is attached, so an empty first page
        // shows that layout.
        if (isRefresh){
            setNewData(list)
            setEmptyView(intRes, rv)
        }else{
            // An empty next page marks the end of paging; a non-empty one is appended.
            if (list.isEmpty()){
                srl.finishLoadMoreWithNoMoreData()
                srl.setNoMoreData(true)
            }else addData(list)
        }
    }
}
fun <T>NineGridImageView<T>.isFastDoubleClick(click:(Context, ImageView, Int,List<T>)->Unit){
    setItemImageClickListener { context, iv, position, list ->
        val current = System.currentTimeMillis()
        val timeInterval = Math.abs(current - clickTime)
        if (0L > timeInterval || 333 < timeInterval) {
            clickTime = current
            click(context,iv,position,list as List<T>)
        }
    }
}

/**
 * Built once and shared by every glide call; it caches the decoded resource on disk.
 */
private val cache by lazy { RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE) }

fun ImageView.glide(path:Any?){
    path?.let {
        // Each branch is a separate call so that Glide's load overload is picked by the static
        // type. A null path does nothing, and any other type only logs an error.
        when(path){
            is Uri -> Glide.with(this).load(path).apply(cache).into(this)
            is String -> Glide.with(this).load(path).apply(cache).into(this)
            is Bitmap -> Glide.with(this).load(path).apply(cache).into(this)
            is Int -> Glide.with(this).load(path).apply(cache).into(this)
            is File -> Glide.with(this).load(path).apply(cache).into(this)
            is Drawable -> Glide.with(this).load(path).apply(cache).into(this)
            else -> "不是正确参数".logE("error")
        }
    }
}
fun TextView.getTxt():String{
    // Leading and trailing whitespace is removed, so "  ab " gives "ab".
    return this.text.toString().trim()
}
@JvmName("getTxtOf")
fun getTxt(tv: TextView) = tv.getTxt()
fun Context.asView(@LayoutRes intRes:Int): View {
    // A null root means the layout's root layout params are not applied.
    return LayoutInflater.from(this).inflate(intRes,null)
}
fun setGone(vararg view: View){view.forEach {  it.visibility = View.GONE }}
fun setvisible(vararg view: View){view.forEach {  it.visibility = View.VISIBLE }}
fun setinvisible(vararg view: View){view.forEach {  it.visibility = View.INVISIBLE }}
/**
 * INVISIBLE keeps the view's space; gon below uses GONE, which frees it.
 */
fun View.vis(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}
fun View.gon(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
@JvmName("visOf")
fun vis(view: View, show: Boolean) = view.vis(show)
@JvmName("gonOf")
fun gon(view: View, show: Boolean) = view.gon(show)
/**
 * The sides are start and end, so they flip in right-to-left layouts; null leaves that side empty.
 */
fun TextView.setDrawablesRelativeBounds(left: Drawable? = null, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)
}
fun EditText.showSoftInputFromWindow(activity: Activity) {
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    this.requestFocus()
    // Focus is requested first, then the window is asked to always show the keyboard.
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
}
