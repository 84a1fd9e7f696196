/*
 * Keeps key-value settings in an MMKV store with the ID "app". On its first access in a process,
 * that store copies in the "app" SharedPreferences entries and then clears them from
 * SharedPreferences. put chooses a typed writer from the value's runtime type, and each getter
 * returns a fixed fallback for a missing key.
 */
package com.callenia.utils.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object SPUtil {

    /**
     * This is read only inside the mmkv initializer, so the SharedPreferences file is opened the
     * first time MMKV is touched.
     */
    private val sp: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences("app", Context.MODE_PRIVATE)
    }


    // 首次使用时把旧的 SharedPreferences 数据迁移到 MMKV
    private val mmkv: MMKV by lazy {

        MMKV.mmkvWithID("app").also {
            // The import must come before the clear on the next line; reversing them would drop
            // the old entries before they are copied.
            it.importFromSharedPreferences(sp)
            sp.edit().clear().apply()
        }
    }



    fun put(key: String, value: Any) {
        // Any other type, including Double, is saved as Gson JSON text. For example, 1.5 becomes
        // the string "1.5", so it has to be read back with getString and parsed.
        when (value) {
            is Boolean ->mmkv.edit().putBoolean(key, value)
            is Int -> mmkv.edit().putInt(key, value)
            is Float -> mmkv.edit().putFloat(key, value)
            is Long -> mmkv.edit().putLong(key, value)
            is String -> mmkv.edit().putString(key, value)
            else -> mmkv.edit().putString(key, Gson().toJson(value))
        }

    }

    fun getString(key: String): String {
        // A missing key yields "".
        return mmkv.getString(key, "") as String
    }

    fun getBoolean(key: String): Boolean {

        return mmkv.getBoolean(key, false)
    }

    fun getInt(key: String, defaultInt: Int = 0): Int {
        return mmkv.getInt(key, defaultInt)
    }

    /**
     * The -1 fallback lets callers tell a missing key from a stored 0.
     */
    fun getIntOrMinusOne(key: String): Int {
        return mmkv.getInt(key, -1)
    }

    fun getLong(key: String): Long {
        return mmkv.getLong(key, 0L)
    }

    fun getFloat(key: String): Float {
        return mmkv.getFloat(key, 0F)
    }


    fun clear(key: String): SharedPreferences.Editor {
        return mmkv.edit().remove(key)
    }

    fun clear(): SharedPreferences.Editor {
        return mmkv.edit().clear()
    }


}
