/*
 * Builds one tag view per item by inflating a new search tag TextView on each call and showing the
 * item's name; views are never reused.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valrorio.widget.TagAdapter
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo

class CVAdapter(data: ArrayList<SelectMultiListVo>) : TagAdapter<SelectMultiListVo>(data) {
    override fun getView(index: Int, parent: ViewGroup): View {
        return (LayoutInflater.from(parent.context).inflate(R.layout.item_search_fowtag, parent, false) as TextView).apply {
            text = list[index].name
        }
    }
}
