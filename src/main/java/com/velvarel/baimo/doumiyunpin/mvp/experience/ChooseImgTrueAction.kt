/*
 * Click action that calls the activity's getImg with true.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

internal class ChooseImgTrueAction(private val activity: ExperienceActivity) : () -> Unit {
    override fun invoke() {
        activity.getImg(true)
    }
}
