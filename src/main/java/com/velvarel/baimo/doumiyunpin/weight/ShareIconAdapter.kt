/*
 * Binds each ShareModel to an item_icon row by setting its name text and loading its icon id into
 * the image view with glide.
 */
package com.velvarel.baimo.doumiyunpin.weight

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.utils.utils.glide
import com.velvarel.baimo.doumiyunpin.R

class ShareIconAdapter : BaseQuickAdapter<ShareModel, BaseViewHolder>(R.layout.item_icon) {

    override fun convert(helper: BaseViewHolder?, item: ShareModel?) {
        // A null item skips binding, and helper is asserted non-null.
        item?.run {
            helper!!.setText(R.id.name, item.name)
                .getView<ImageView>(R.id.img)
                .glide(item.icon)
        }
    }
}
