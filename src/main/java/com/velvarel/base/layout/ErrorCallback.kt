/*
 * A LoadSir state whose view is inflated from layout_error.
 */
package com.velvarel.base.layout

import com.velvarel.base.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
