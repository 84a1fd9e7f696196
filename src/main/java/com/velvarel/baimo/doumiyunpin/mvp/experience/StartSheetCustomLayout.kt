/*
 * Sets up the header of the activity's start picker sheet by filling in the title and making
 * cancel close the sheet while submit returns the selection and then closes.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.velvarel.baimo.doumiyunpin.R

internal class StartSheetCustomLayout(
        private val titleTxt: String,
        private val activity: ExperienceActivity,
        extra: ExperienceActivity) : CustomListener {
    override fun customLayout(layoutView: View) {
        layoutView.findViewById<View>(R.id.btnCancel).setOnClickListener {
            activity.startSheet?.dismiss()
        }
        layoutView.findViewById<TextView>(R.id.tvTitle).text = titleTxt
        layoutView.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            // returnData is called ahead of dismiss so the picked start value is delivered first;
            // with startSheet null, nothing happens.
            activity.startSheet?.returnData()
            activity.startSheet?.dismiss()
        }
    }
}
