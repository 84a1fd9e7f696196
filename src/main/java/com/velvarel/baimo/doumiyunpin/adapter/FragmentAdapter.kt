/*
 * Supplies a fixed list of fragments to a FragmentPagerAdapter, with optional tab titles that may
 * be plain strings or DeliveryTittleModel objects.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.velvarel.baimo.doumiyunpin.entity.DeliveryTittleModel

class FragmentAdapter(manager: FragmentManager, private val frs: List<Fragment>,private val titles: List<Any>?) : FragmentPagerAdapter(manager) {

    /**
     * The pager calls this only when it holds no fragment for the position, and it returns the
     * instance already in the list.
     */
    override fun getItem(position: Int): Fragment {
        return frs[position]
    }

    override fun getCount(): Int {
        return frs.size
    }

    /**
     * titles is read at the same index as frs, so it must be at least as long as frs. A null list
     * falls back to the superclass, and entries of any other type give an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles == null) {
            super.getPageTitle(position)
        } else {
            when {
                titles[position] is String -> {
                    titles[position] as String
                }
                titles[position] is DeliveryTittleModel -> {
                    (titles[position] as DeliveryTittleModel).title
                }
                else -> {
                    ""
                }
            }
        }
    }
}
