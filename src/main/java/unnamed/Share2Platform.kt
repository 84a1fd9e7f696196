/*
 * Shares a web link to a social platform through the Umeng share SDK. The activity is held through
 * a WeakReference so this object does not keep it alive. withMedia checks that the activity still
 * exists and that the target platform's app is installed before sharing. release drops the
 * reference, after which withMedia always returns false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.lang.ref.WeakReference

class Share2Platform(activity : Activity) {
    private var act:WeakReference<Activity>? = WeakReference(activity)
    /**
     * Every callback is empty, so a share given this listener reports no start, result, error or
     * cancel.
     */
    class SimpleShareListener:UMShareListener {
        override fun onStart(p0: SHARE_MEDIA?) {
        }

        override fun onResult(p0: SHARE_MEDIA?) {
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
        }
    }

    /**
     * The bitmap becomes the link's thumbnail image.
     */
    fun getWeb(context:Context, url:String, title:String, bitmap: Bitmap, description:String):UMWeb{
        val web = UMWeb(url)
        web.title = title
        web.thumb = UMImage(context, bitmap)
        web.description = description
        return web
    }
    /**
     * Returns true only when the share was started. The install check uses the held activity,
     * while the ShareAction is built on the activity argument.
     */
    fun withMedia(activity: Activity, type : SHARE_MEDIA,umWeb:UMWeb, listener:SimpleShareListener):Boolean{
        if (act != null){
            val act = this.act!!.get()
            if (act != null && UMShareAPI.get(act).isInstall(act,type)){
                ShareAction(activity).setPlatform(type).withMedia(umWeb).setCallback(listener).share()
                return true
            }
        }
        return false
    }
    fun release(){
        if (act != null)
            act!!.clear()
        act = null
    }
}
