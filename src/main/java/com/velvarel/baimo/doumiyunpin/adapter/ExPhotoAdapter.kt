/*
 * Binds LocalMedia items into item_job_ex_rv cells of a photo list. Each item's image is drawn
 * into choose_photo, and taps on the img view are registered so they reach the owner through
 * BaseQuickAdapter's child click callback.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.glide
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.baimo.doumiyunpin.utils.isEmpty
import com.luck.picture.lib.entity.LocalMedia

class ExPhotoAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_job_ex_rv) {

    override fun convert(helper: BaseViewHolder?, item: LocalMedia?) {
        // A null item leaves the recycled cell exactly as it was.
        if (item != null) {
            val choose = helper!!.getView<ImageView>(R.id.choose_photo)
            // With BaseViewHolder.setGone, img is shown when the item is not empty and removed
            // from layout when it is.
            helper.addOnClickListener(R.id.img)
                .setGone(R.id.img, !item.isEmpty())
            // Picks the image source in order: compressPath through glideServerImage when width is not
            // positive, then androidQToPath, then compressPath through glide, else the placeholder
            // drawable.
            if (item.width <= 0 && !item.compressPath.isNullOrEmpty()) {
                choose.glideServerImage(item.compressPath)
            } else if (!item.androidQToPath.isNullOrEmpty()) {
                choose.glide(item.androidQToPath)
            } else if (!item.compressPath.isNullOrEmpty()) {
                choose.glide(item.compressPath)
            } else {
                choose.setImageDrawable(R.drawable.job_photo_placeholder.asResDrawable())
            }
        }
    }
}
