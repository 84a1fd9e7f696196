/*
 * Adapts a banner widget's image loading: displayImage loads either a Banner's imageUrl or a plain
 * String path into the view through glideServerImage, and createImageView gives the widget
 * QMUIRadiusImageView items with no border and a small corner radius.
 */
package com.velvarel.baimo.doumiyunpin.common

import android.content.Context
import android.widget.ImageView
import com.velvarel.baimo.doumiyunpin.entity.Banner
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.baimo.doumiyunpin.utils.toPx
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.youth.banner.loader.ImageLoader

class GlideImageLoader : ImageLoader() {
    /**
     * Any other path type, or a null view, leaves the view untouched.
     */
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        if (path is Banner) {
            imageView?.glideServerImage(path.imageUrl)
        }else if(path is String){
            imageView?.glideServerImage(path)
        }
    }
    override fun createImageView(context: Context): ImageView {
        //圆角
        val resultImg = QMUIRadiusImageView(context)
        resultImg.setBorderWidth(0) // 边框宽度
        resultImg.setCornerRadius(3.toPx(context))//圆角半径
        return resultImg
    }
}
