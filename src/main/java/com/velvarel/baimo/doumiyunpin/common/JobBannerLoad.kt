/*
 * Loads banner images from Banner items or strings: a Banner's imageUrl and strings starting with
 * http go through glideServerImage, other strings through glide. The widget's image views are
 * created as RoundedImageView instances.
 */
package com.velvarel.baimo.doumiyunpin.common

import android.content.Context
import android.widget.ImageView
import com.valrorio.widget.RoundedImageView
import com.callenia.utils.utils.glide
import com.velvarel.baimo.doumiyunpin.entity.Banner
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.youth.banner.loader.ImageLoader

class JobBannerLoad: ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // Paths of any other type, including null, match no branch and load nothing.
        when {
            path is Banner -> {
                imageView?.glideServerImage(path.imageUrl)
            }
            path is String -> {
                // Strings starting with "http" load through glideServerImage; every other string goes
                // through glide instead.
                if(path.startsWith("http")){
                    imageView?.glideServerImage(path)
                }else{
                    imageView?.glide(path)
                }
            }
        }
    }

    override fun createImageView(context: Context): ImageView {

        //圆角
        return RoundedImageView(context)
    }
}
