/*
 * Sets up a picker sheet's custom layout by filling in the title, making cancel dismiss the sheet,
 * and making submit return its data before dismissing it.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.velvarel.baimo.doumiyunpin.R

internal class CreateJobBottomListener(
    private val titleTxt: String,
    private val activity: ExperienceActivity,
    activity1: ExperienceActivity
) : CustomListener {
    override fun customLayout(v: View) {
        v.findViewById<View>(R.id.btnCancel).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // citySheet is read at click time, so each button acts on whatever sheet the
                // activity holds then, and does nothing when it is null.
                activity.citySheet?.dismiss()
            }
        })
        v.findViewById<TextView>(R.id.tvTitle).text = titleTxt
        v.findViewById<View>(R.id.btnSubmit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                activity.citySheet?.returnData()
                activity.citySheet?.dismiss()
            }
        })
    }
}
