/*
 * Routes the user from the launch screen to the next screen and then closes itself. It sets the
 * layout and a translucent status bar with light mode, then registers the account and calls
 * AccountHelper.autoSync. After that it opens exactly one of three screens: the boot page, the
 * main screen or the login screen.
 */
package com.velvarel.baimo.doumiyunpin.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.callenia.utils.utils.SPUtil
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.bxlh.account.AccountHelper
import com.velvarel.baimo.doumiyunpin.mvp.BootPageActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobloginby.JobLoginActivity
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class FlashScreenActivity public constructor() : Activity() {
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash_screen)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        AccountHelper.addAccount(this)
        AccountHelper.autoSync()

        // The boot page shows whenever the stored "isFirstOpen" value is below the current version
        // code. For example, a stored 3 with version code 4 opens BootPageActivity, while a stored
        // 4 goes on to the login check.
        if (SPUtil.getInt("isFirstOpen") < AppUtils.getAppVersionCode()) {
            startActivity(Intent(this, BootPageActivity::class.java))
        } else {
            val status = Constant.status;
            // The main screen needs both a status of 1, 2 or 3 and a non-empty token. A status of
            // 0 or 4, or an empty token, sends the user to login.
            if (status in 1..3 && Constant.token.length > 0) {
                startActivity(Intent(this, JobMainActivity::class.java));
            } else {
                startActivity(Intent(this, JobLoginActivity::class.java))
            }
        }
        // Finishing after the start keeps this screen off the back stack, so Back cannot return to
        // it.
        finish()
    }
}
