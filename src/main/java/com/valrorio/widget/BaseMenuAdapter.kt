package com.valrorio.widget

import android.view.View
import android.view.ViewGroup

/**
 * Subclasses must supply getMenuView and itemCount; the tab view, bottom view and open and close
 * hooks default to null or to doing nothing.
 */
abstract class BaseMenuAdapter {

    /**
     * 返回顶部的tab的View
     * @param position 顶部tab的位置
     * @param parent
     * @return
     */
    open fun getTabView(position: Int, parent: ViewGroup) : View?{
        return null;
    }

    /**
     * 返回右侧菜单的View
     * @param position 每个tab的位置
     * @param parent
     * @return
     */
    abstract fun getMenuView(position: Int, parent: ViewGroup): View

    /**
     * 返回底部tab的View，一种某个tab的右侧菜单的选择工具。可以为空
     * @param parent
     * @return
     */
    open fun getBottomView(parent: ViewGroup) : View?{
        return null;
    }


    /**
     * 顶部tab的View的个数
     *
     * @return 个数
     */
    abstract fun itemCount() : Int

    /**
     * 关闭某个tab打开的右侧菜单
     * @param position  需要关闭的tab的位置
     */
    open fun closeMenu(position: Int){}


    /**
     * 打开某个tab的右侧菜单
     * @param position  需要打开的tab的位置
     */
    open fun openMenu(position: Int) {}

}
