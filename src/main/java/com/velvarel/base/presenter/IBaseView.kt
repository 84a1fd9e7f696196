/*
 * What a view offers its presenter: error reports and a loading dialog.
 */
package com.velvarel.base.presenter

import android.app.Dialog

interface IBaseView {
    fun error(error: String)
    fun onFail(error: Throwable?)
    fun showLoading(msg: String): Dialog
    fun hideLoading()
}
