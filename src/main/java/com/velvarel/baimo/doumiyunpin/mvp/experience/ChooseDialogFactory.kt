package com.velvarel.baimo.doumiyunpin.mvp.experience

import com.valrorio.widget.ChooseAlbumDialog

/**
 * Builds a fresh ChooseAlbumDialog on every call, tied to the activity given at construction.
 */
internal class ChooseDialogFactory(private val activity: ExperienceActivity) : () -> ChooseAlbumDialog {
    override fun invoke(): ChooseAlbumDialog {
        // Text and color keep the dialog's defaults; only the click actions are set
        return ChooseAlbumDialog(activity)
                .setTopText { ChooseImgFalseAction(activity).invoke() }
                .setCenterText { ChooseImgTrueAction(activity).invoke() }
                .setCancelText { ChooseCancelNoop.invoke() }
    }
}
