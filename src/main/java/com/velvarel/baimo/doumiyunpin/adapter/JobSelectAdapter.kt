/*
 * Shows the selected items as tags, each with a delete control. Deleting one clears the item's
 * `isCheck`, removes it from the tag list with `removeAt`, and then calls `deleteListener` so the
 * owner can refresh whatever else depends on the selection.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valrorio.widget.TagAdapter
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo

class JobSelectAdapter(data: ArrayList<SelectMultiListVo>, private val deleteListener: () -> Unit) : TagAdapter<SelectMultiListVo>(data) {
    override fun getView(index: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_job_fow_select, parent, false)
        val checkBox = view.findViewById<TextView>(R.id.checkBox)
        val delete = view.findViewById<TextView>(R.id.delete)
        checkBox.text = list[index].name
        delete.setOnClickListener {
            // This clears the flag on the object itself before removing it, so any other list that
            // holds the same object also sees it as unselected.
            list[index].isCheck = false
            removeAt(index)
            deleteListener.invoke()
        }
        return view
    }
}
