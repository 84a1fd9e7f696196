/*
 * Supplies tag views for a flow tag layout. Each tag is a CheckBox labelled with its model's name.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.valrorio.widget.TagAdapter
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.ConScreenModel

class ConScreenAdapter(val data: ArrayList<ConScreenModel>) :
    TagAdapter<ConScreenModel>(data) {
    override fun getView(index: Int, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_fow_screen, parent, false)
        // The root of item_fow_screen must be a CheckBox, or this cast throws. It is inflated
        // unattached so the tag layout can add it itself.
        val checkBox = view as CheckBox
        checkBox.text = list[index].name
        return checkBox
    }
}
