/*
 * Keeps one shared list that callers fill through addActivity and removeActivity. The last entry
 * launches new screens, so with an empty list topActivity and startActivity throw. clearAll
 * finishes a copy of the list, then empties it.
 */
package com.callenia.utils.utils

import android.app.Activity
import android.content.Intent

/**
 * Tracks the open activities, newest last.
 */
object ActivityManager {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun topActivity(): Activity = activities.last()

    fun startActivity(clazz: Class<out Activity>) {
        val top = topActivity()
        top.startActivity(Intent(top, clazz))
    }

    fun clearAll() {
        activities.toList().forEach { it.finish() }
        activities.clear()
    }
}
