/*
 * Applies the jobs chosen in the selection dialog to the activity, then calls setJobList and sets
 * canBack to false.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo

internal class JobSelectionAction(private val factory: JobSelectDialogFactory) : (ArrayList<SelectMultiListVo>) -> Unit {
    override fun invoke(list: ArrayList<SelectMultiListVo>) {
        // Clear before addAll so the old list is replaced rather than appended to.
        factory.activity.jobList.clear()
        factory.activity.jobList.addAll(list)
        factory.activity.setJobList()
        factory.activity.canBack = false
    }
}
