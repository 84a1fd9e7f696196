/*
 * Shows a full-screen dialog where the user picks a city from the province list, the current
 * location or one of two recent picks, and passes the choice to chooseCity as (city, area). Recent
 * picks are stored in preferences under "cityName". Every click handler calls dismiss before
 * chooseCity, and dismiss saves the newest entries. onCreate builds the views and click handlers,
 * then show calls refreshTexts to fill in locationText, locText and the recent-pick buttons, and
 * sizes the window.
 */
package com.velvarel.baimo.doumiyunpin.weight

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.callenia.utils.entity.Province
import com.callenia.utils.utils.SPUtil
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.vis
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.CityListAdapter
import kotlinx.android.synthetic.main.layout_choose_city.*

class SelectCityDialog(
    private val act: Activity,
    val province: ArrayList<Province>,
    private val chooseCity: ((String, String) -> Unit)
) :
    AlertDialog(act, R.style.FullMyDialog) {

    // Recent picks are read once from "cityName" as a JSON string list, and an empty value gives
    // an empty list. Entries run newest first as [area, city, area, city, ...].
    private val cityList by lazy {
        SPUtil.getString("cityName").let {
            if (it.isEmpty()) arrayListOf<String>()
            else {
                val cityType = object : TypeToken<java.util.ArrayList<String>>() {}.type
                Gson().fromJson<java.util.ArrayList<String>>(it,cityType)
            }
        }
    }

    // Text of the location entry, which a click passes to chooseCity as both city and area. Set it
    // before show, since each show copies it into the view.
    var locationText: String = ""
    // Shown in loc after a fixed prefix; when this is empty, loc shows empty text.
    var locText:String=""

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        val rootView: View = layoutInflater.inflate(R.layout.layout_choose_city, null, false)
        setContentView(rootView)
        ImmersionBar.with(act, this)
            .titleBar(R.id.top, rootView)
            .statusBarColor(R.color.C9C9C9)
            .navigationBarWithKitkatEnable(false)
            .statusBarDarkFont(true)
            .init()
        top.addLeftBackImageButton().setOnClickListener { dismiss() }
        top.setTitle("城市选择")
        locationTv.text = locationText
        loc.text = if (locText.isEmpty())"" else "您正再看：${locText}"
        rv.layoutManager = LinearLayoutManager(context

        )
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = asResDrawable(R.drawable.shape_rv_city_item_decoration)
        drawable?.let { dividerItemDecoration.setDrawable(it) }
        rv.addItemDecoration(dividerItemDecoration)
        // A pick adds the city and then the area in front of it, so the list starts [area, city].
        // An area of "全市" stores the city in both places, so city X gives [X, X]. The entries are
        // added before dismiss so that dismiss saves them.
        rv.adapter = CityListAdapter(province) { city, area ->
            cityList.add(0, city)
            cityList.add(0,
                if (area == "全市") city else area
            )
            dismiss()
            chooseCity(city, area)
        }
        locationTv.setOnClickListener {
            dismiss()
            chooseCity(locationTv.getTxt(), locationTv.getTxt())
        }

        button2.setOnClickListener {
            dismiss()
            // Index 1 is the newest city and index 0 is its area.
            chooseCity(cityList[1], cityList[0])
        }

        // Second-newest pick: index 3 is its city and index 2 its area. This button is visible
        // only when the list holds more than three entries.
        button.setOnClickListener {
            dismiss()
            chooseCity(cityList[3], cityList[2])
        }
    }

    private fun refreshTexts() {
        locationTv.text = locationText
        loc.text = if (locText.isEmpty())"" else "您正再看：${locText}"
        // With no saved picks this returns before the vis calls, so button visibility stays
        // unchanged.
        if (cityList.isEmpty()) return
        // Four or more entries hold two picks, so [a1, c1, a2, c2] labels button2 a1 and button
        // a2. Two or three entries fill only button2.
        if (cityList.size > 3) {
            button2.text = cityList[0]
            button.text = cityList[2]
        } else if (cityList.size > 1) {
            button2.text = cityList[0]
        }

        button2.vis(cityList.size > 1)
        button.vis(cityList.size > 3)
    }

    override fun dismiss() {
        // Keeps the first six entries, which are the three newest picks, so 8 entries are saved as
        // 6. The back button and each pick both go through here.
        val city=ArrayList<String>()
        cityList.forEach {cn->
            if (city.size < 6)city.add(cn)
        }
        SPUtil.put("cityName", city)
        super.dismiss()
    }

    override fun show() {
        // onCreate runs inside the first super.show(), so the views exist only after it. onCreate
        // runs once, so refreshTexts refreshes the texts on every show.
        super.show()
        refreshTexts()
        //清除不可获取焦点和屏蔽输入法的标志
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        //显示软键盘
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        //获取屏幕的高和宽
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        //获取AlertDialog的窗口，设置大小和位置

        window?.setGravity(Gravity.TOP)
        window?.setWindowAnimations(R.style.TopDialog)
        // Makes the window as wide and tall as the screen, placed at the top.
        window?.setLayout(width, height)
        window?.setBackgroundDrawableResource(android.R.color.white)
    }

}
