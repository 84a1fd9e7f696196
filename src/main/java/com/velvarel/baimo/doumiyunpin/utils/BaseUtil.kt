/*
 * Shared helpers for the app's Android screens. They convert between px and dp with
 * QMUIDisplayHelper, join values into comma-separated strings and apply common styling to
 * pickerview builders. They also upload files or bytes through a Qiniu UploadManager and hand back
 * the response hash, fill BaseQuickAdapter lists from paged or cursor-based results, and map
 * integer codes to Chinese display labels. No state is kept between calls; the adapter helpers
 * depend on the caller passing a null id or page 1 for a first load so that the list is replaced
 * rather than appended to.
 */
package com.velvarel.baimo.doumiyunpin.utils

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.logE
import com.callenia.utils.utils.removeLast
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.R
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import org.json.JSONObject

fun Int.toDp(context: Context): Int {
    return QMUIDisplayHelper.px2dp(context, this)
}

fun Int.toPx(context: Context?): Int {
    // A null context falls back to App.app, so callers without a Context can still convert.
    return QMUIDisplayHelper.dp2px(context ?: App.app, this)
}

fun Fragment.toPx(size: Int): Int {
    return QMUIDisplayHelper.dp2px(requireContext(), size)
}

/**
 * A comma follows only non-empty entries, so blanks do not produce doubled commas: ["3", "", "7"]
 * builds "3,7," and removeLast trims it to "3,7".
 */
fun Array<String>.idsString(): String {
    var string = ""
    forEach {
        string += it
        if (it.isNotEmpty()) {
            string += ","
        }
    }
    string = string.removeLast()
    return string
}

/**
 * Every value gets a comma after it; for [0, 5] the string is "0,5," before the final character
 * is dropped.
 */
fun ArrayList<Int>.intArrayString(): String {
    var string = ""
    forEach {
        string += it
        string += ","
    }
    string = string.removeLast()
    return string
}


fun <T> T.weak(): WeakReference<T> {
    return WeakReference(this)
}


/**
 * Outside-tap cancel is set twice; the later call, with true, is the value the builder holds.
 * setSelectOptions(1, 1, 1) preselects index 1 in each of the three columns, and cycling is off
 * for all of them.
 */
fun OptionsPickerBuilder.setType(title: String): OptionsPickerBuilder {
    return setCancelText("取消").setSubmitText("确定")
            .setTitleSize(20)
            .setTitleText(title)
            .setOutSideCancelable(false)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(R.color.colorMyApp.asResColor())
            .setCancelColor(R.color.black.asResColor())
            .isCenterLabel(false)
            .setCyclic(false, false, false)
            .setSelectOptions(1, 1, 1)
            .setOutSideCancelable(true)
            .isDialog(false)
            .isRestoreItem(false)
}


/**
 * Unlike the options picker above, the time wheels cycle and the title is fixed rather than passed
 * in.
 */
fun TimePickerBuilder.setType(): TimePickerBuilder {
    return setCancelText("取消").setSubmitText("确定")
            .setTitleSize(20)
            .setTitleText("选择时间")
            .setOutSideCancelable(true)
            .isCyclic(true)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(R.color.colorMyApp.asResColor())
            .setCancelColor(R.color.black.asResColor())
}


/**
 * Passing a null key leaves key naming to the server. On success the callback receives the "hash"
 * field of the response JSON; on any failure it receives null. The error is logged on every
 * completion, including successful ones.
 */
fun UploadManager.upFile(token: String, path: String, onNext: (String?) -> Unit, up: UploadOptions? = null) {
    put(path, null, token, object : UpCompletionHandler {
        override fun complete(key: String?, info: ResponseInfo, obj: JSONObject?) {
            logE(info.error)
            if (info.isOK) {
                onNext(obj!!.getString("hash"))
            } else {
                onNext(null)
            }
        }
    }, up)
}

/**
 * Same completion handling as the path-based upload, but the content comes from memory.
 */
fun UploadManager.upFile(token: String, byteArray: ByteArray, onNext: (String?) -> Unit, up: UploadOptions? = null) {
    put(byteArray, null, token, object : UpCompletionHandler {
        override fun complete(key: String?, info: ResponseInfo, obj: JSONObject?) {
            logE(info.error)
            if (info.isOK) {
                onNext(obj!!.getString("hash"))
            } else {
                onNext(null)
            }
        }
    }, up)
}

/**
 * The receiver is a pricing code. 0 is free, and every other code shows the amount with two
 * decimals; unknown codes fall back to the per-hour text of code 1. For example, code 2 with 8.0
 * gives "8.00币/局".
 */
fun Int.getType(amount: Double): String {
    return when (this) {
        0 -> "免费"
        1 -> "${amount.get00()}币/小时"
        2 -> "${amount.get00()}币/局"
        3 -> "${amount.get00()}币/天"
        4 -> "${amount.get00()}币/次"
        else -> "${amount.get00()}币/小时"
    }
}

/**
 * Each band excludes its lower bound, so 0, negatives and anything above 5 give an empty string.
 * For example, 3.5 falls in the (3, 4] band and reads "3.5 分  还不错，本宝宝喜欢".
 */
fun getDoubleText(d: Double): String {
    return when {
        d > 0 && d <= 1 -> "$d 分  本宝宝很生气，差评。"
        d > 1 && d <= 2 -> "$d 分  哎，感觉不太满意"
        d > 2 && d <= 3 -> "$d 分  感觉还凑合吧，需要继续改进"
        d > 3 && d <= 4 -> "$d 分  还不错，本宝宝喜欢"
        d > 4 && d <= 5 -> "$d 分  超级赞,非常满意"
        else -> ""
    }
}

/**
 * A null id marks the first load, so the list is replaced. A non-null id means a follow-up load,
 * so results are appended. last receives the final item, from which the caller can take the next
 * cursor. srl runs whenever a load returns no rows, and a null list shows the error view without
 * calling srl or last.
 */
fun <T> adapterData(
    adapter: BaseQuickAdapter<T, *>,
    list: List<T>?,
    id: Any?,
    rv: RecyclerView,
    srl: () -> Unit,
    last: (T) -> Unit,
    layoutId: Int = R.layout.layout_my_empty
) {
    if (list == null) {
        showToast("获取数据失败")
        adapter.setEmptyView(R.layout.layout_error, rv)
    } else if (id == null && list.isEmpty()) {
        adapter.setNewData(list)
        adapter.setEmptyView(layoutId, rv)
        srl.invoke()
    } else if (id == null && list.isNotEmpty()) {
        adapter.setNewData(list)
        last(list.last())
    } else if (id != null && list.isEmpty()) {
        srl.invoke()
    } else {
        adapter.addData(list)
        last(list.last())
    }

}

/**
 * Page-based variant: pageNum of 1 or less counts as the first page. last takes no argument
 * because the caller tracks the page number itself.
 */
fun <T> adapterDataPage(
    adapter: BaseQuickAdapter<T, *>,
    list: List<T>?,
    rv: RecyclerView,
    pageNum: Int,
    srl: () -> Unit,
    last: () -> Unit
) {
    if (list == null) {
        showToast("获取数据失败")
        adapter.setEmptyView(R.layout.layout_error, rv)
    } else if (pageNum > 1 && list.isEmpty()) {
        srl.invoke()
    } else if (pageNum > 1 && list.isNotEmpty()) {
        adapter.addData(list)
        last()
    } else if (pageNum <= 1 && list.isEmpty()) {
        adapter.setNewData(list)
        adapter.setEmptyView(R.layout.layout_my_empty, rv)
        srl.invoke()
    } else {
        adapter.setNewData(list)
        last()
    }
}


/**
 * Same branching as adapterData, except that the empty view is always layout_eval_com_empty.
 */
fun <T> adapterWithNoData(
    adapter: BaseQuickAdapter<T, *>,
    list: List<T>?,
    id: Any?,
    rv: RecyclerView,
    srl: () -> Unit,
    last: (T) -> Unit
) {
    if (list == null) {
        showToast("获取数据失败")
        adapter.setEmptyView(R.layout.layout_error, rv)
    } else if (id == null && list.isEmpty()) {
        adapter.setNewData(list)
        adapter.setEmptyView(R.layout.layout_eval_com_empty, rv)
        srl.invoke()
    } else if (id == null && list.isNotEmpty()) {
        adapter.setNewData(list)
        last(list.last())
    } else if (id != null && list.isEmpty()) {
        srl.invoke()
    } else {
        adapter.addData(list)
        last(list.last())
    }

}


fun Double.get00(): String {
    // The "0.00" pattern always gives two decimals and a leading zero, so 0.5 becomes "0.50".
    return DecimalFormat("0.00").format(this)
}

fun Long.getLgBirthday(): String {
    // A value of 0 means no date has been chosen and shows the prompt. Any other value is
    // formatted as yyyy-MM-dd.
    return if (this == 0L) "请选择" else TimeUtils.millis2String(this, "yyyy-MM-dd")
}


/**
 * Matches getNeedPath: a media item counts as empty only when neither path is usable.
 */
fun LocalMedia.isEmpty(): Boolean {
    return androidQToPath.isNullOrEmpty() && compressPath.isNullOrEmpty()
}

/**
 * androidQToPath is preferred; compressPath is used only when it is null or empty, and "" is
 * returned when both are missing.
 */
fun LocalMedia.getNeedPath(): String {
    return when {
        androidQToPath.isNullOrEmpty() -> when {
            compressPath.isNullOrEmpty() -> ""
            else -> compressPath
        }
        else -> androidQToPath
    }
}

fun EduStateText(type: Int): String {
    return when (type) {
        0 -> "学历不限"
        1 -> "学生"
        2 -> "非学生"
        else -> ""
    }
}

/**
 * The category codes match workCategoryText. For example, wages 150 with category 2 gives
 * "150元/小时", and any unknown category gives "".
 */
fun getSalary(wages: Int, workCategory: Int): String {
    return when (workCategory) {
        1 -> wages.toString() + "元/天"
        2 -> wages.toString() + "元/小时"
        3 -> wages.toString() + "元/次"
        4 -> wages.toString() + "元/周"
        5 -> wages.toString() + "元/月"
        else -> ""
    }

}


fun EduText(type: Int): String {
    return when (type) {
        0 -> "不限学历"
        1 -> "初中及以下"
        2 -> "中专/中技"
        3 -> "高中"
        4 -> "大专"
        5 -> "本科"
        6 -> "硕士"
        7 -> "博士"
        else -> ""
    }
}

fun IsInterViewText(type: Int): String {
    return when (type) {
        0 -> "无需面试"
        1 -> "电话面试"
        2 -> "线下面试"
        else -> ""
    }
}

fun SexText(type: Int): String {
    return when (type) {
        0 -> "男女不限"
        1 -> "只限男生"
        2 -> "只限女生"
        else -> ""
    }
}

/**
 * Identical to getSex except that unknown codes show a selection prompt instead of "".
 */
fun Int.getLgSex(): String {
    return when (this) {
        1 -> "男"
        2 -> "女"
        else -> "请选择"
    }
}


fun Int.getSex(): String {
    return when (this) {
        1 -> "男"
        2 -> "女"
        else -> ""
    }
}

/**
 * Only code 1 has a label; all others give "".
 */
fun getTypeStatus(type: Int): String = if (type == 1) "零工" else ""


fun getdeliverStatus(type: Int): String {
    // Negative codes are rejections; the two-digit codes are the candidate's responses. Unlisted
    // codes, such as 5, give "".
    return when (type) {
        -2 -> "被拒绝"
        -1 -> "面试不通过"
        0 -> "待处理"
        1 -> "被查看"
        2 -> "待面试"
        3 -> "已面试"
        4 -> "已录取"
        11 -> "取消报名"
        21 -> "接受面试"
        22 -> "拒绝面试"
        41 -> "接受上岗"
        42 -> "拒绝上岗"
        23 -> "面试超时"
        else -> ""
    }
}

fun cancelStateText(type: Int): String {
    return when (type) {
        1 -> "已取消报名"
        2 -> "已拒绝面试"
        3 -> "已接受面试"
        4 -> "已拒绝上岗"
        5 -> "已接受上岗"
        else -> ""
    }
}


fun settlementCycleText(type: Int): String {
    return when (type) {
        1 -> "完工结"
        2 -> "日结"
        3 -> "周结"
        4 -> "月结"
        else -> ""
    }
}


fun workCategoryText(type: Int): String {
    return when (type) {
        1 -> "/天"
        2 -> "/小时"
        3 -> "/次"
        4 -> "/周"
        5 -> "/月"
        else -> ""
    }
}
