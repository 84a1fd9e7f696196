/*
 * Shows search history entries as single-line tags that end in an ellipsis when the text is too
 * long. A tap passes the tag's position to `click`, not the entry itself, so the callback must
 * look it up in the same list this adapter holds.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valrorio.widget.TagAdapter
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.SearchHistory

import org.jetbrains.anko.lines

class SearchTagAdapter(data: ArrayList<SearchHistory>, private val click: (Int) -> Unit) : TagAdapter<SearchHistory>(data) {
    override fun getView(index: Int, parent: ViewGroup): View {
        return (LayoutInflater.from(parent.context).inflate(R.layout.item_search_fowtag, parent, false) as TextView).apply {
            text = list[index].text
            lines = 1
            ellipsize = TextUtils.TruncateAt.END
            setOnClickListener { click(index) }
        }
    }
}
