/*
 * Renders each string as a Button tag, for example the welfare tags from `JobAdapter`, and passes
 * `isNotEmpty` to `gon`. The root of the layout must be a Button, or the cast fails.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.valrorio.widget.TagAdapter
import com.callenia.utils.utils.gon
import com.velvarel.baimo.doumiyunpin.R

class MainTagAdapter(data: ArrayList<String>) : TagAdapter<String>(data) {
    override fun getView(index: Int, parent: ViewGroup): View {
        return (LayoutInflater.from(parent.context).inflate(R.layout.item_tag_job_main, parent, false) as Button).apply {
            text = list[index]
            gon(list[index].isNotEmpty())
        }
    }
}
