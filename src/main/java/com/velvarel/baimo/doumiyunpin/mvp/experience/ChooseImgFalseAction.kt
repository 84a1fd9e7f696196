/*
 * Click action that calls the activity's getImg with false.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

internal class ChooseImgFalseAction(private val activity: ExperienceActivity) : () -> Unit {
    override fun invoke() {
        activity.getImg(false)
    }
}
