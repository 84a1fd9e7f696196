/*
 * Sends every image request from the picker library through one plain Glide call.
 */
package com.velvarel.baimo.doumiyunpin.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** The image loader the served PictureSelector requires before it opens; loads with Glide. */
object GlideEngine : ImageEngine {
    /**
     * Each other load method in this object ends here; Glide loads url into imageView with no
     * extra options.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * longImageView and callback are ignored, so the callback is never invoked and only imageView
     * receives the image.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) =
        loadImage(context, url, imageView)

    /**
     * Folder and grid thumbnails use the same plain load.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
}
