/*
 * Creates one fixed account of the app's own type and turns on automatic and hourly periodic sync
 * for it under the app's provider authority.
 */
package com.velvarel.baimo.doumiyunpin.bxlh.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle

/**
 * Keeps an app account with automatic sync, so the system wakes the app.
 */
object AccountHelper {
    private const val TYPE = "com.velvarel.baimo.doumiyunpin.account"
    private const val AUTHORITY = "com.velvarel.baimo.doumiyunpin.provider"
    private val account = Account("doumiyunpin", TYPE)

    fun addAccount(context: Context) {
        AccountManager.get(context).addAccountExplicitly(account, null, null)
    }

    fun autoSync() {
        ContentResolver.setIsSyncable(account, AUTHORITY, 1)
        ContentResolver.setSyncAutomatically(account, AUTHORITY, true)
        // 3600 seconds is one hour. The same account, authority and empty extras replace an
        // earlier period rather than adding a second one.
        ContentResolver.addPeriodicSync(account, AUTHORITY, Bundle(), 3600)
    }
}
