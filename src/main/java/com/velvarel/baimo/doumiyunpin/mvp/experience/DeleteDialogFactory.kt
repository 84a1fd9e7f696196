/*
 * Builds the confirmation dialog asking whether to delete this work experience; cancelling does
 * nothing, and confirming runs SureDeleteAction.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor

import com.velvarel.baimo.doumiyunpin.R

/**
 * activity is public because SureDeleteAction reaches it through this factory.
 */
internal class DeleteDialogFactory(val activity: ExperienceActivity) : () -> CuDialog {
    override fun invoke(): CuDialog {
        return CuDialog(activity).setMsg(" 确认删除该条工作经历吗?")
                .setCancel("取消")
                .setSure("确定")
                .setSureColor(asResColor(R.color.color_52D6CB))
                .setOnCancelListener(DeleteCancelNoop)
                .setOnSureListener(SureDeleteAction(this))
    }
}
