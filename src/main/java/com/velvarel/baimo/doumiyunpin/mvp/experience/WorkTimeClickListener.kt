/*
 * Builds a start-end time string from four wheels, passes it to group.setRightText at index 3,
 * sets canBack to false and closes the bottom sheet.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import android.view.View

import com.contrarywind.view.WheelView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

internal class WorkTimeClickListener(
        private val dialog: QMUIBottomSheet,
        private val hours: ArrayList<String>,
        private val wheels: ArrayList<Any>,
        private val minutes: ArrayList<String>,
        private val titleTxt: String,
        private val activity: ExperienceActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Wheels 0 and 2 index hours, and wheels 1 and 3 index minutes; "09", "00", "18", "30"
        // give "09:00-18:30". A non-WheelView entry makes the cast throw.
        val time = hours[(wheels[0] as WheelView).currentItem] +
                ":" +
                minutes[(wheels[1] as WheelView).currentItem] +
                "-" +
                hours[(wheels[2] as WheelView).currentItem] +
                ":" +
                minutes[(wheels[3] as WheelView).currentItem]
        activity.canBack = false
        activity.bind.group.setRightText(3, time)
        dialog.dismiss()
    }
}
