/*
 * Shows each string as its own job tag TextView, inflated anew on each call and left in the
 * layout's own text color.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valrorio.widget.TagAdapter
import com.velvarel.baimo.doumiyunpin.R

class JobDeliveryAdapter(data: ArrayList<String>) : TagAdapter<String>(data) {
    override fun getView(index: Int, parent: ViewGroup): View {
        return (LayoutInflater.from(parent.context).inflate(R.layout.item_tag_job_main, parent, false) as TextView).apply {
            text = list[index]
        }
    }
}
