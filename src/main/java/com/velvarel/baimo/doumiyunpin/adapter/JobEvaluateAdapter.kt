/*
 * Supplies one CheckBox per `JobEvaluateModel` to a flow tag layout, labelled with its `tagName`.
 * The root of `item_evaluate_fowtag` must be a CheckBox, or the cast throws.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.valrorio.widget.TagAdapter
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.JobEvaluateModel

class JobEvaluateAdapter(val data: ArrayList<JobEvaluateModel>) : TagAdapter<JobEvaluateModel>(data) {
    override fun getView(index: Int, parent: ViewGroup): View {
        return (LayoutInflater.from(parent.context).inflate(R.layout.item_evaluate_fowtag, parent, false) as CheckBox).apply {
            text = list[index].tagName
        }
    }
}
