/*
 * Builds the job-related bottom dialogs. Two functions return ready QMUIBottomSheets inflated from
 * layouts. createJobTimeBottom also fills four wheels and turns their positions into a time-range
 * string. The other two return unbuilt pickerview builders; their custom layout only forwards the
 * cancel and submit taps to the caller, who must build and show the picker. In the sheets, most
 * button handlers dismiss the sheet before calling back. createJobTimeBottom's submit calls back
 * first and then dismisses.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.contrarywind.view.WheelView
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.gon
import com.velvarel.baimo.doumiyunpin.R
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.text.DecimalFormat

/**
 * Offers a text field with a live counter, a submit button that passes the typed text to toudiJL
 * and an edit button that calls editJL.
 */
@SuppressLint("SetTextI18n")
fun createJobMainBottom(context: Context, editJL: () -> Unit, toudiJL: (String) -> Unit): QMUIBottomSheet {
    val sheet = QMUIBottomSheet(context)
    sheet.addContentView(R.layout.layout_bottom_job_main)
    val contentView = sheet.contentView
    contentView.findViewById<View>(com.velvarel.base.R.id.cancel).setOnClickListener { sheet.dismiss() }
    val text = contentView.findViewById<EditText>(R.id.edit)
    val tv = contentView.findViewById<TextView>(R.id.numSize)
    // The counter is written only after the first edit, so until then numSize shows whatever the
    // layout sets.
    text.addTextChangedListener(CountTextWatcher(tv))
    // The sheet is dismissed before the text is read; the EditText still exists, so getTxt still
    // sees the typed value.
    contentView.findViewById<View>(R.id.bt).setOnClickListener {
        sheet.dismiss()
        toudiJL(text.getTxt())
    }
    contentView.findViewById<View>(R.id.editBt).setOnClickListener {
        sheet.dismiss()
        editJL()
    }
    // Dialog cancel listeners run on back press or outside touch but not on dismiss(), so the
    // cancel button and the two action buttons do not take this keyboard-hiding path.
    sheet.setOnCancelListener { KeyboardUtils.hideSoftInput(text) }
    return sheet
}


/**
 * Nothing here dismisses the picker or reads the selection, so those steps belong in the cancel
 * and submit lambdas. OnOptionsSelectListener is handed straight to the library.
 */
fun createJobBottom(titleTxt: String,
                        context: Context,
                        cancel:()->Unit,
                        submit:(view: View)->Unit,
                        listener: OnOptionsSelectListener): OptionsPickerBuilder {
    val builder = OptionsPickerBuilder(context, listener)
            .setLayoutRes(R.layout.layout_job_intention, object : CustomListener {
                override fun customLayout(view: View) {
                    val btnCancel = view.findViewById<View>(com.callenia.utils.R.id.btnCancel)
                    btnCancel.setOnClickListener {
                        cancel.invoke()
                    }
                    val tvTitle = view.findViewById<TextView>(com.callenia.utils.R.id.tvTitle)
                    tvTitle.text = titleTxt
                    val ivSubmit = view.findViewById<View>(com.callenia.utils.R.id.btnSubmit)
                    ivSubmit.setOnClickListener { v ->
                        submit.invoke(v)
                    }
                }
            })
            .setLabels("", "", "")
            .setOutSideCancelable(true)
    return builder
}

/**
 * Each flag must equal exactly 1 for gon to receive true for its row, so 0, 2 or any other value
 * gives false.
 */
fun createOpenMapBottom(context:Context,
                        gaoDe: Int,baiDu:Int,tenCent:Int,
                        gaoDeMap:()->Unit,baiDuMap:()->Unit,tenCentMap:()->Unit):QMUIBottomSheet{
    val sheet = QMUIBottomSheet(context)
    sheet.addContentView(R.layout.dialog_choose_map)
    val contentView = sheet.contentView
    val gaode_map = contentView.findViewById<View>(R.id.gaode_map)
    gaode_map.gon(gaoDe == 1)
    val baidu_map = contentView.findViewById<View>(R.id.baidu_map)
    baidu_map.gon(baiDu == 1)
    val tencent_map = contentView.findViewById<View>(R.id.tencent_map)
    tencent_map.gon(tenCent == 1)

    val cancel_map = contentView.findViewById<TextView>(R.id.cancel_map)
    // The same three rows are looked up again as TextView. Each click dismisses the sheet first
    // and then runs only the matching map callback.
    val gaodeIv = contentView.findViewById<TextView>(R.id.gaode_map)
    val baiduIv = contentView.findViewById<TextView>(R.id.baidu_map)
    val tencentIv = contentView.findViewById<TextView>(R.id.tencent_map)

    cancel_map.setOnClickListener {
        sheet.dismiss()
    }
    gaodeIv.setOnClickListener {
        sheet.dismiss()
        gaoDeMap.invoke()
    }
    baiduIv.setOnClickListener {
        sheet.dismiss()
        baiDuMap.invoke()
    }
    tencentIv.setOnClickListener {
        sheet.dismiss()
        tenCentMap.invoke()
    }
    return sheet
}

/**
 * Follows the same pattern as createJobBottom but uses a time picker and its own layout. No labels
 * are set, and the caller's lambdas must close the picker.
 */
fun createTimeBottom(titleTxt: String,
                     context: Context,
                     cancel:()->Unit,
                     submit:(view: View)->Unit,listener: OnTimeSelectListener): TimePickerBuilder{
    val builder = TimePickerBuilder(context, listener)
            .setLayoutRes(R.layout.layout_job_intention_time, object : CustomListener {
                override fun customLayout(view: View) {
                    val btnCancel = view.findViewById<View>(com.callenia.utils.R.id.btnCancel)
                    btnCancel.setOnClickListener {
                        cancel.invoke()
                    }
                    val tvTitle = view.findViewById<TextView>(com.callenia.utils.R.id.tvTitle)
                    tvTitle.text = titleTxt
                    val ivSubmit = view.findViewById<View>(com.callenia.utils.R.id.btnSubmit)
                    ivSubmit.setOnClickListener { v ->
                        submit.invoke(v)
                    }
                }
            }).setOutSideCancelable(true)
    return builder
}

fun createJobTimeBottom(context:Context, titleTxt: String, listener:(String)->Unit):QMUIBottomSheet{
    val sheet = QMUIBottomSheet(context)
    sheet.setCancelable(true)
    sheet.setCanceledOnTouchOutside(true)
    val hours = ArrayList<String>()
    val minutes = ArrayList<String>()
    // One loop fills both lists. Minutes gets all 60 entries, "00" to "59". Hours stops at 24
    // entries, "00" to "23", because from i = 24 onward hours.size is already 24.
    for ( i in 0..59) {
        if (hours.size < 24)
            hours.add(DecimalFormat("00").format(i))
        minutes.add(DecimalFormat("00").format(i))
    }
    sheet.addContentView(R.layout.layout_job_intention_time_cusom)
    sheet.contentView.findViewById<View>(com.callenia.utils.R.id.btnCancel).setOnClickListener { sheet.dismiss() }
    val titleTv = sheet.contentView.findViewById<TextView>(com.callenia.utils.R.id.tvTitle)
    titleTv.setTextColor(R.color.color_666666.asResColor())
    titleTv.text = titleTxt
    val options1 = sheet.contentView.findViewById<WheelView>(com.callenia.utils.R.id.options1)
    val options2 = sheet.contentView.findViewById<WheelView>(com.callenia.utils.R.id.options2)
    val options3 = sheet.contentView.findViewById<WheelView>(com.callenia.utils.R.id.options3)
    val options4 = sheet.contentView.findViewById<WheelView>(R.id.options4)
    // List order sets the roles: positions 0 and 2 are hour wheels and 1 and 3 are minute wheels.
    // The submit handler and the adapter loop below both rely on this order.
    val list = arrayListOf(options1, options2,options3,options4)
    sheet.contentView.findViewById<View>(com.callenia.utils.R.id.btnSubmit).setOnClickListener {
        // Each wheel's currentItem indexes its list. Positions 9, 30, 18 and 0 give "09:30-18:00".
        // The end may be earlier than the start, since the positions are not compared.
        val startHour = hours[list[0].currentItem]
        val startMinute = minutes[list[1].currentItem]
        val endHour = hours[list[2].currentItem]
        val endMinute = minutes[list[3].currentItem]
        // The callback runs before dismiss, unlike the other sheets in this file.
        listener("$startHour:$startMinute-$endHour:$endMinute")
        sheet.dismiss()
    }
    for(i in list.indices){
        list[i].setTextColorCenter(R.color.color_666666.asResColor())
        // Even indices get the hours list and odd indices the minutes list, each through its own
        // WheelAdapter instance.
        if (i == 0 || i == 2){
            val adapter = WheelAdapter(hours)
            list[i].adapter = adapter
        }else{
            val adapter = WheelAdapter(minutes)
            list[i].adapter = adapter
        }
    }
    return sheet
}
