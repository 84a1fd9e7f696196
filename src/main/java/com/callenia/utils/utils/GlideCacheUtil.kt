package com.callenia.utils.utils

import android.content.Context
import com.bumptech.glide.Glide

object GlideCacheUtil {
    fun getInstance() = this

    /**
     * Glide clears the disk cache only off the main thread.
     */
    fun clearImageDiskCache(context: Context) {
        Thread { Glide.get(context).clearDiskCache() }.start()
    }
}
