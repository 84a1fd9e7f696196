/*
 * On confirmation, asks the presenter to delete the current work experience by its job id.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import android.view.View

internal class SureDeleteAction(private val factory: DeleteDialogFactory) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = factory.activity
        // Nothing to delete without a saved experience id
        if (activity.jobEx == null || activity.jobEx!!.jobId == null) {
            return
        }
        // The early return above keeps these !! assertions from throwing.
        activity.mPresenter.deleteUserExtends(activity.jobEx!!.jobId!!)
    }
}
