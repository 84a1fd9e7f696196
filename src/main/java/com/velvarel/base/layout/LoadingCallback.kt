/*
 * Defines the LoadSir loading page that replaceView switches to on retry. It inflates
 * layout_loading; on a reload event it starts the GIF in iv_gif and returns true, so the reload
 * listener is not called.
 */
package com.velvarel.base.layout

import android.content.Context
import android.view.View
import com.velvarel.base.R
import com.kingja.loadsir.callback.Callback
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        val gifImageView: GifImageView? = view?.findViewById(R.id.iv_gif)
        val gifDrawable: GifDrawable = gifImageView?.drawable as GifDrawable
        gifDrawable.start()
        return true
    }

}
