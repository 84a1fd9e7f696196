package com.velvarel.baimo.doumiyunpin.weight

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.PermissionUtils
import com.callenia.utils.utils.Utils
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.R
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import unnamed.contentView

/**
 * Builds a bottom sheet whose grid lists six share targets. Tapping a cell asks for storage and
 * camera permissions, then shares a web link to the chosen platform or copies the link. The caller
 * must show the returned sheet.
 */
@SuppressLint("WrongConstant")
fun Activity.createShare(where:Int): QMUIBottomSheet {

    // The order of this list, iconList and the when-branches below must match: each cell's index
    // is the position the click handler switches on.
    val shareList = arrayListOf<String>( "微信好友","朋友圈","新浪微博","QQ好友","QQ空间","复制链接")
    val rvList = arrayListOf<ShareModel>()
    // Each entry is read by index alongside shareList, so this list needs at least as many entries
    // as shareList.
    val iconList = arrayListOf(R.drawable.wechat_share, R.drawable.wechat_moments_share, R.drawable.sina_share,
        R.drawable.qq_share, R.drawable.qqspace_share, R.drawable.link_share)
    // One listener and one adapter serve every target and every click for the life of this sheet.
    val umShareListener = ShareListener()
    val shareIconAdapter = ShareIconAdapter()
    val sheetShare = QMUIBottomSheet(this)
    shareList.forEachIndexed { index, _ ->
        rvList.add(ShareModel(shareList[index],iconList[index]))
    }
    // The layout has to be added first, because the contentView lookups below find their views
    // inside it.
    sheetShare.addContentView(R.layout.share_sheetbuttom)
    sheetShare.contentView.findViewById<TextView>(R.id.cancel_share).setOnClickListener {
        sheetShare.dismiss()
    }
    sheetShare.contentView.findViewById<RecyclerView>(R.id.rv_share).apply {
        // Three columns lay the six targets out as two rows of three.
        layoutManager = GridLayoutManager(sheetShare.context, 3)
    }
    sheetShare.contentView.findViewById<RecyclerView>(R.id.rv_share).adapter = shareIconAdapter
    shareIconAdapter.setNewData(rvList)
    // Positions run 0 to 5 in shareList order; each click starts a new permission request.
    shareIconAdapter.isFastDoubleClick { _, _, position ->

        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .callback(object :PermissionUtils.SimpleCallback{
                override fun onGranted() {
                    // Each platform branch passes getWeb a style and a type. The type ends up as
                    // inviterType in the link, so each target gets its own value from 1 to 5.
                    when(position){
                        0->{
                            // Sharing goes ahead only if the target app is installed. Otherwise a
                            // toast is shown and nothing is shared.
                            if (UMShareAPI.get(this@createShare).isInstall(this@createShare,SHARE_MEDIA.WEIXIN)){
                                ShareAction(this@createShare).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(this@createShare.getWeb(where,2,1))
                                    .setCallback(umShareListener).share()
                            }else{
                                showToast("尚未安装微信")
                            }
                        }
                        1->{
                            if (UMShareAPI.get(this@createShare).isInstall(this@createShare,SHARE_MEDIA.WEIXIN)){
                                // Moments is the only target that uses style 1, so it gets the
                                // short title and an empty description. Its link carries
                                // inviterType=2.
                                ShareAction(this@createShare).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(this@createShare.getWeb(where,1,2))
                                    .setCallback(umShareListener)
                                    .share()
                            }else{
                                showToast("尚未安装微信")
                            }

                        }
                        2->{
                            if (UMShareAPI.get(this@createShare).isInstall(this@createShare,SHARE_MEDIA.SINA)){
                                ShareAction(this@createShare).setPlatform(SHARE_MEDIA.SINA)
                                    .withMedia(this@createShare.getWeb(where,2,3))
                                    .setCallback(umShareListener).share()
                            }else{
                                showToast("尚未安装新浪微博")
                            }
                        }
                        3->{
                            if (UMShareAPI.get(this@createShare).isInstall(this@createShare,SHARE_MEDIA.QQ)){
                                ShareAction(this@createShare).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(this@createShare.getWeb(where,2,4))
                                    .setCallback(umShareListener)
                                    .share()
                            }else{
                                showToast("尚未安装QQ")
                            }
                        }
                        4->{
                            // The QZone share is checked against the QQ app, the same check used
                            // for position 3.
                            if (UMShareAPI.get(this@createShare).isInstall(this@createShare,SHARE_MEDIA.QQ)){
                                ShareAction(this@createShare).setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(this@createShare.getWeb(where,2,5))
                                    .setCallback(umShareListener)
                                    .share()
                            }else{
                                showToast("尚未安装QQ")
                            }
                        }
                        5->{
                            // Copying takes type 6 and makes no share call, so umShareListener is
                            // never called for this cell.
                            Utils.copyText(getLink(where,6))
                            showToast("复制成功")
                        }
                    }
                }

                // On denial only a toast is shown, and no share or copy happens.
                override fun onDenied() {
                    showToast("获取手机读写权限失败，请手动开启")
                }

            }).request()
        // This runs right after request() is issued, not inside the callback, so the sheet closes
        // whether or not permission is later granted.
        sheetShare.dismiss()
    }
    return sheetShare
}

/**
 * The text is picked in two steps: where == 1 picks one text set and any other value picks the
 * other, then style == 1 picks the short title with an empty description. The type only feeds the
 * inviterType query parameter.
 */
fun Activity.getWeb(where:Int,style:Int,type:Int):UMWeb{
    val title = if (where==1){
        if (style==1){
            "限量红包，限时领取只为引起你的注意！"
        }else{
            "技能变现平台~~~抖米云聘给您发红包啦~~~"
        }
    }else{
        if (style==1){
            "零工零工！"
        }else{
            "零工零工~~~零工零工~~~"
        }
    }
    val content = if (where==1){
        if (style==1){
            ""
        }else{
            "只要有特长，就能赚钱，抖米云聘~~~一个施展技能的好平台诚邀您加入。"
        }
    }else{
        if (style==1){
            ""
        }else{
            "零工零工，零工零工，零工零工~~~零工零工。"
        }
    }
    // Both branches build the same URL, so the link depends only on Constant.userId and type, not
    // on where.
    val link = if (where==1){
        "${Constant.baseH525Url}wanyuanRedEnvelopes/fenXiang/index.html?inviterId=${Constant.userId}&inviterType=${type}"
    }else{
        "${Constant.baseH525Url}wanyuanRedEnvelopes/fenXiang/index.html?inviterId=${Constant.userId}&inviterType=${type}"
    }

    val web = UMWeb(link)
    web.title = title
    // Every target uses the same drawable as its thumbnail.
    web.setThumb(UMImage(this@getWeb, R.drawable.redpag))
    web.description = content
    return web
}

/**
 * Builds the same URL as getWeb, as plain text with no title or thumbnail, so the share sheet can
 * copy it.
 */
fun getLink(where: Int,type:Int):String{
    val link = if (where==1){
        "${Constant.baseH525Url}wanyuanRedEnvelopes/fenXiang/index.html?inviterId=${Constant.userId}&inviterType=${type}"
    }else{
        "${Constant.baseH525Url}wanyuanRedEnvelopes/fenXiang/index.html?inviterId=${Constant.userId}&inviterType=${type}"
    }
    return link
}
