/*
 * Builds, on each invoke, a fresh confirm dialog warning that going back discards unsaved edits.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor
import com.velvarel.baimo.doumiyunpin.R

internal class BackDialogCreator(val activity: ExperienceActivity) :
    Function0<CuDialog> {
    override fun invoke(): CuDialog = CuDialog(activity)
        .setMsg("返回将不保存修改的内容，是否返回?")
        .setCancel("取消")
        .setSure("确定")
        .setSureColor(R.color.color_52D6CB.asResColor())
        .setOnCancelListener {  }
        .setOnSureListener {
            // Only the sure button closes the screen; the cancel listener runs no action of its
            // own.
            activity.finish()
        }

}
