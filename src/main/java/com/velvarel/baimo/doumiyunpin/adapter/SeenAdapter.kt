/*
 * Binds company viewer entries through data binding: the whole bean is set as the layout's `item`
 * variable. The header image is loaded with Glide and cropped to a circle, from a fixed base URL
 * with `headIcon` appended. A null item binds nothing, so a recycled row keeps its earlier
 * content.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import com.bumptech.glide.Glide
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ItemSeenLayoutBinding
import com.velvarel.baimo.doumiyunpin.entity.CompanyViewersBean
import com.velvarel.base.recycler_adapter.BaseAdapter
import com.velvarel.base.recycler_adapter.BaseViewHolder

class SeenAdapter : BaseAdapter<CompanyViewersBean, ItemSeenLayoutBinding, BaseViewHolder<ItemSeenLayoutBinding>>(R.layout.item_seen_layout) {
    override fun convert(helper: BaseViewHolder<ItemSeenLayoutBinding>, item: CompanyViewersBean?) {
        item?.let {
            helper.getBinding().item = it
            Glide.with(helper.getBinding().ivItemHeader).asDrawable().circleCrop()
                .load("http://img.example/" + it.headIcon)
                .into(helper.getBinding().ivItemHeader)
        }
    }
}
