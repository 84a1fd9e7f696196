/*
 * Holds the Application and sets up the utility library and MMKV in init, which must run before
 * any member or toast helper reads app. It also checks whether the app is in the foreground and
 * copies text to the clipboard. The two city loaders read province.json from assets on a
 * background thread and parse it with Gson. Each then hands its result to the callback on the UI
 * thread. The picker variant builds parallel lists indexed by province and city, while getCityList
 * links provinces, cities and areas into a tree through addSubItem.
 */
package com.callenia.utils.utils

import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.blankj.utilcode.util.ResourceUtils
import com.callenia.utils.entity.Area
import com.callenia.utils.entity.Province
import com.callenia.utils.entity.ProvincePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

object Utils {

    lateinit var app: Application
    const val totalCity = "全市"

    fun init(app: Application) {
        this.app = app
        com.blankj.utilcode.util.Utils.init(app)
        MMKV.initialize(app)
    }

    internal fun isAppForeground(): Boolean {
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses
        if (runningAppProcesses == null || runningAppProcesses.size == 0) {
            return false
        }
        // Only the first foreground entry is compared, so if it belongs to another process the
        // result is false even when a later entry matches this package.
        for (info in runningAppProcesses) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return info.processName == app.packageName
            }
        }
        return false
    }

    fun copyText(text: String) {
        val cmb = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val label = "Label"
        val clipData = ClipData.newPlainText(label, text)
        // If the clipboard service comes back null, nothing is copied and no error is raised.
        cmb?.setPrimaryClip(clipData)
    }

    /**
     * 获取城市列表数据(省市区三级联动)
     */
    fun getCityPickerList(cityList: (data: ArrayList<ProvincePicker>, options2: ArrayList<ArrayList<String>>, options3: ArrayList<ArrayList<ArrayList<String>>>) -> Unit) {
        doAsync {
            // options2Items[i] holds the city names of province i, and options3Items[i][j] holds
            // the area list of city j in that province, so indices line up with bean. For example,
            // a first province with cities A and B gives options2Items[0] = [A, B].
            val options2Items: ArrayList<ArrayList<String>> = arrayListOf()
            val options3Items: ArrayList<ArrayList<ArrayList<String>>> = arrayListOf()

            val json = ResourceUtils.readAssets2String("province.json")

            val bean = //解析数据，//返回bean对象
                    Gson().fromJson<ArrayList<ProvincePicker>>(json, object : TypeToken<ArrayList<ProvincePicker>>() {}.type)

            bean.forEach { province ->
                //选项2
                val options2Item = arrayListOf<String>()
                //选项3
                val options3Item = arrayListOf<ArrayList<String>>()

                province.city.forEach { city ->
                    //选项2
                    options2Item.add(city.name)
                    //选项3
                    options3Item.add(city.area)
                }

                options2Items.add(options2Item)
                options3Items.add(options3Item)
            }

            // The callback is posted to the UI thread, so it can touch views directly.
            uiThread {
                cityList(bean, options2Items, options3Items)
            }
        }
    }

    /**
     * 获取城市列表数据
     * @param hasTotal 是否包含"全市"
     */
    fun getCityList(hasTotal: Boolean, cityList: (data: ArrayList<Province>) -> Unit) {
        doAsync {
            val json = ResourceUtils.readAssets2String("province.json")
            val bean = Gson().fromJson<ArrayList<Province>>(json, object : TypeToken<ArrayList<Province>>() {}.type)
            bean.forEach { province ->
                province.city.forEach { city ->
                    province.addSubItem(city)
                    // Gson can leave areaItems null, so it gets an empty list before the adds below.
                    city.areaItems = city.areaItems ?: arrayListOf()
                    // With hasTotal, totalCity is inserted at the front of the parsed area list
                    // itself, so an area list [X, Y] becomes [totalCity, X, Y] and yields three
                    // Area items.
                    if (hasTotal) {
                        city.area.add(0, totalCity)
                    }
                    city.area.forEach {
                        val area = Area(it)
                        // Each Area is added both to areaItems and as a sub-item of the city.
                        city.areaItems!!.add(area)
                        city.addSubItem(area)
                    }
                }
            }

            uiThread {
                cityList(bean)
            }
        }
    }
}
