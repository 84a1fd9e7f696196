/*
 * Abstract adapter that holds a mutable list of tag items and tells observers when it changes,
 * while subclasses build each item's view in getView. Every mutator changes the list first and
 * then calls notifyDataSetChanged, which notifies all registered observers through one
 * DataSetObservable. register and unregister also flip the observer's isRegister flag.
 */
package com.valrorio.widget

import android.database.DataSetObservable
import android.view.View
import android.view.ViewGroup

/**
 * 自定义标签类
 */
abstract class TagAdapter<T>(val list: ArrayList<T>)
{
    private val mDataSetObservable //内容观察者对象
            : DataSetObservable

    val count: Int
        /**
         * 获取数据集合大小
         *
         * @return 数据集合大小
         */
        get() = list.size

    /**
     * 注册数据内容观察者
     */
    internal fun registerDataSetObserver(observable: FowTagLayout.FowTagObservable?) {
        // The flag is set before registering, even if registerObserver then throws (null or
        // already registered) and the exception is only printed.
        observable?.isRegister = true
        try {//防止重新注册
            mDataSetObservable.registerObserver(observable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 注销数据内容观察者
     */
    internal fun unregisterDataSetObserver(observable: FowTagLayout.FowTagObservable?) {
        // The flag is cleared even when the observer was never registered and unregisterObserver
        // throws.
        observable?.isRegister = false
        try {
            mDataSetObservable.unregisterObserver(observable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取每个位置的视图
     */
    abstract fun getView(index: Int, parent: ViewGroup): View

    /**
     * 给集合增加数据
     */
    fun addData(t: T) {
        list.add(t)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        // An index out of range throws here before any notification is sent.
        list.removeAt(index)
        notifyDataSetChanged()
    }

    fun remove(t: T) {
        // Removes the first equal element; observers are notified even if nothing matched.
        list.remove(t)
        notifyDataSetChanged()
    }

    fun setNewData(newList: ArrayList<T>)
    {
        // The same list instance is refilled from a copy, so this adapter's own list may be passed.
        val items = ArrayList(newList)
        this.list.clear()
        this.list.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * 触发数据内容观察者更新数据
     */
    fun notifyDataSetChanged() {
        mDataSetObservable.notifyChanged()
    }

    init {
        mDataSetObservable = DataSetObservable()
    }
}
