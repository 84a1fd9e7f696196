/*
 * Extension helpers for the UI: Glide image loading into ImageViews, a positioned custom toast,
 * PictureSelector gallery and camera launches, and a recharge payment bottom sheet. Image strings
 * without an http or https scheme get a fixed host prefix before loading. Every PictureSelector
 * helper ends with forResult(PictureConfig.CHOOSE_REQUEST), so the caller reads the picked media
 * in onActivityResult under that code. The helpers share no state and build a fresh request or
 * view on each call. In the pay sheet, the chosen price position is kept on the adapter and the
 * payment type in a captured local, and both go to onClick when pay is pressed.
 */
package com.velvarel.baimo.doumiyunpin.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.callenia.utils.utils.Utils
import com.callenia.utils.utils.isFastDoubleClick
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.RechargeConfigModel
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import unnamed.contentView

/**
 * type picks the drawables: 0 gives placeholder default_img with error bg_default, 2 gives
 * black_loadimg with bg_default, and any other value (for example 1) uses head_default for both;
 * fail runs only when the load fails.
 */
fun ImageView.glideServerImage(model: Any?, type:Int = 0, fail: (() -> Unit)? = null) {
    var error: Int = R.drawable.bg_default
    var placeholder: Int = R.drawable.head_default
    if (type == 0) {
        placeholder = R.drawable.default_img
    } else if (type == 2) {
        placeholder = R.drawable.black_loadimg
    } else {
        error = R.drawable.head_default
    }
    var url: Any? = model
    // contains is used, not startsWith, so any string holding either scheme anywhere is left as
    // is; "a/b.jpg" becomes the host prefix plus "a/b.jpg", and non-String models such as a Uri
    // pass through unchanged.
    if (model is String) {
        if (!(model.contains("http://") || model.contains("https://"))) {
            url = "http://img.example/" + model
        }
    }
    // fallback covers a null model, so null shows the error drawable rather than sitting on the
    // placeholder.
    Glide.with(this).load(url).apply(
            RequestOptions()
                    .placeholder(placeholder)
                    .fallback(error)
                    .error(error)
    ).addListener(object : RequestListener<Drawable> {
        // Returning false lets Glide still set the error drawable on the view; fail is only an
        // extra notification.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            fail?.invoke()
            return false
        }

        // false lets Glide hand the drawable to the target as usual.
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            return false
        }

    }).into(this)
}

/**
 * Same path rule as glideServerImage; asGif makes a non-GIF source fail to decode, and
 * DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
 */
fun ImageView.glideGif(model: Any?) {
    var url: Any? = model
    if (model is String) {
        if (!(model.contains("http://") || model.contains("https://"))) {
            url = "http://img.example/" + model
        }
    }
    Glide.with(this)
            .asGif()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(url)
            .into(this)
}

/**
 * A Toast serves as a non-interactive banner: the inflated layout is sized 250 by 90 through toPx
 * and shown 92 (through toPx) below the top, centred horizontally.
 */
fun Context.showMoreDialog() {
    val inflater = Utils.app.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.dialog_more, null)
    val params = LinearLayout.LayoutParams(250.toPx(this), 90.toPx(this))
    view.layoutParams = params
    val toast = Toast(Utils.app)
    toast.view = view
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 92.toPx(this))
    toast.show()
}

// The served selector sizes its own thumbnails and has no glideOverride.
private fun PictureSelectionModel.glideOverride(width: Int, height: Int) = this

/**
 * Exactly one gallery image, cropped to a free-moving 1:1 frame and compressed when it is 100 or
 * more (the library's kb threshold).
 */
fun PictureSelector.photoHeader() {
    openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine)
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .glideOverride(480, 800)
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 SINGLE多选MULTIPLE
            .previewImage(false)// 是否可预览图片
            .isCamera(true)// 是否显示拍照按钮
            .imageFormat(".PNG")// 结果集后缀名
            .isZoomAnim(true)
            .enableCrop(true)// 是否裁剪
            .compress(true)// 是否压缩
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(true)// 是否显示裁剪矩边框网格圆形裁剪时建议设为false
            .withAspectRatio(1, 1)// 裁剪比例
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .synOrAsy(true)
            .rotateEnabled(false) // 裁剪是否可旋转图片
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .isDragFrame(false)
            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code

}

/**
 * Same crop and compression settings as photoHeader, but the camera opens straight away with no
 * gallery step.
 */
fun PictureSelector.cameraHeader() {
    openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .enableCrop(true)// 是否裁剪
            .compress(true)// 是否压缩
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(true)// 是否显示裁剪边框网格圆形裁剪时建议设为false
            .withAspectRatio(1, 1)// 裁剪比例
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .rotateEnabled(false) // 裁剪是否可旋转图片
            .synOrAsy(true)
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .isDragFrame(false)
            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
}

/**
 * Multi-select between min and max images; passing list pre-checks media picked earlier, so
 * reopening keeps the previous choice.
 */
fun PictureSelector.getPhotos(max: Int, min: Int = 1, list: List<LocalMedia>? = null) {
    openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .maxSelectNum(max)
            .minSelectNum(min)
            .glideOverride(480, 800)
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 SINGLE多选MULTIPLE
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可播放视频
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(false)
            .compress(true)// 是否压缩
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .synOrAsy(true)
            .selectionMedia(list)
            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
}

/**
 * Camera capture without cropping; only compression is applied.
 */
fun PictureSelector.getCamera() {
    openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .synOrAsy(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
}

/**
 * onClick is crossinline because it is called from inside listener lambdas, which an inline
 * function may only do when non-local returns are ruled out.
 */
@SuppressLint("SetTextI18n")
inline fun Context.createPayVipSheet(list: ArrayList<RechargeConfigModel>, crossinline onClick: (payType: String, position: Int) -> Unit): QMUIBottomSheet {
    val mAdapter = JobVipActivity.PayAdapter()
    // Starts as "1", the code mapped to pay_zfb_job below, and changes only when the radio group
    // reports a new check.
    var payType = "1"
    var price: Double
    val sheet = QMUIBottomSheet(this)
    sheet.addContentView(R.layout.sheet_pay_job)
    sheet.contentView.findViewById<RadioButton>(R.id.pay_zfb_job).text = "支付宝"
    sheet.contentView.findViewById<RadioButton>(R.id.pay_wx_job).text = "微信"
    sheet.contentView.findViewById<RecyclerView>(R.id.rv_pay).layoutManager = GridLayoutManager(this, 4)
    sheet.contentView.findViewById<RecyclerView>(R.id.rv_pay).adapter = mAdapter
    sheet.contentView.findViewById<View>(R.id.pay_wx_job)  // 微信
    sheet.contentView.findViewById<View>(R.id.line_job)  // 微信
    mAdapter.setNewData(list)
    // list must hold at least one entry, since the first price is read straight away to fill the
    // total.
    price = mAdapter.data[0].money
    sheet.contentView.findViewById<TextView>(R.id.pat_num_job).text = "¥" + price.get00()
    sheet.contentView.findViewById<ImageView>(R.id.close_pay_job).setOnClickListener { sheet.dismiss() }
    // A tap stores the position on the adapter and redraws every item, so both the old and new
    // selection refresh, then shows that entry's money as the total.
    mAdapter.isFastDoubleClick { _, _, position ->
        mAdapter.selectPostion = position
        mAdapter.notifyDataSetChanged()
        price = mAdapter.data[position].money
        sheet.contentView.findViewById<TextView>(R.id.pat_num_job).text = "¥" + price.get00()
    }
    // The sheet closes before onClick runs; if no item was tapped, the position sent is whatever
    // selectPostion already held.
    sheet.contentView.findViewById<Button>(R.id.pay_job).setOnClickListener {
        sheet.dismiss()
        onClick.invoke(payType, mAdapter.selectPostion)
    }
    sheet.contentView.findViewById<RadioGroup>(R.id.pay_group_job).setOnCheckedChangeListener { _, checkedId ->
        payType = when (checkedId) {
            R.id.pay_zfb_job -> "1"
            R.id.pay_wx_job -> "2"
            else -> "-1"
        }
    }
    // The sheet is returned unshown; the caller must call show().
    return sheet
}
