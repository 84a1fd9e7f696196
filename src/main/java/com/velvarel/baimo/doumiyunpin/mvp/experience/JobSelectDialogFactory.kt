/*
 * Creates the job selection dialog with a result action that reaches the activity back through
 * this factory.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import com.velvarel.baimo.doumiyunpin.weight.JobSelectDialog

internal class JobSelectDialogFactory(val activity: ExperienceActivity) : () -> JobSelectDialog {
    override fun invoke(): JobSelectDialog {
        return JobSelectDialog(activity, JobSelectionAction(this))
    }
}
