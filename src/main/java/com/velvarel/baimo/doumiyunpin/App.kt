/*
 * Sets up shared state in onCreate. The app publishes itself, starts utilities, LitePal, Bugly and
 * LoadSir, loads the stored token into DataInterface, sends chat starts to the IM SDK and replaces
 * the default chat plug-in module. saveUserInfo and deleteInfo keep Constant and the DataInterface
 * token in step.
 */
package com.velvarel.baimo.doumiyunpin

import android.app.Application
import android.content.Context
import com.callenia.utils.utils.Utils
import com.kingja.loadsir.core.LoadSir
import com.tencent.bugly.Bugly
import com.valrorio.imlibrary.Rong
import com.velvarel.baimo.doumiyunpin.entity.LoginModel
import com.velvarel.base.DataInterface
import com.velvarel.base.layout.ErrorCallback
import com.velvarel.base.layout.LoadingCallback
import com.valrorio.imlibrary.AMapLocationPlugin
import com.valrorio.imlibrary.MyImagePlugin
import io.rong.imkit.DefaultExtensionModule
import io.rong.imkit.RongExtensionManager
import io.rong.imkit.RongIM
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import org.litepal.LitePal

class App : Application() {

    companion object {
        lateinit var app: App
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so the later calls find it set; reading a lateinit before this throws.
        app = this
        Utils.init(this)
        LitePal.initialize(this)
        // Crash reports and the upgrade check (Beta.checkUpgrade in the settings).
        Bugly.init(this, getString(R.string.bugly_app_id), false)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .commit()
        // Copies a token stored in an earlier run into DataInterface, so requests use it again
        // without a new login.
        DataInterface.token = Constant.token
        // Chats with a company user open as a private conversation (hosted by ChatActivity).
        LgModel.chatListener = object : LgModel.ChatListener {
            override fun startChat(context: Context, user: UserInfo) {
                Rong.updateUserInfo(user)
                RongIM.getInstance().startPrivateChat(context, user.userId, user.name)
            }
        }
        // The own image and location plug-ins take the default module's places in the chat input bar.
        RongExtensionManager.getInstance().run {
            // filterIsInstance builds a new list first, so unregistering inside the loop does not
            // change the list being walked.
            extensionModules.filterIsInstance<DefaultExtensionModule>().forEach { unregisterExtensionModule(it) }
            registerExtensionModule(object : DefaultExtensionModule() {
                // The conversation type is ignored, so every type gets the same two plug-ins,
                // image before location.
                override fun getPluginModules(type: Conversation.ConversationType?) = listOf<IPluginModule>(MyImagePlugin(), AMapLocationPlugin())
            })
        }
    }

    fun saveUserInfo(login: LoginModel) {
        Constant.token = login.token
        Constant.status = login.status
        Constant.userId = login.userId
        DataInterface.token = login.token
    }

    /**
     * Resets the same four values saveUserInfo writes, to empty strings and zero.
     */
    fun deleteInfo() {
        Constant.token = ""
        Constant.status = 0
        Constant.userId = ""
        DataInterface.token = ""
    }
}
