/*
 * Shows one location on an AMap map, taken from intent extras, and offers to open it in an
 * installed navigation app. onCreate reads the coordinates and address texts, centres the camera,
 * places a marker, checks which of three map packages are installed, and wires the button. Those
 * checks set the gaoDe, baiDu and tenCent flags to 1. The lazily built bottom sheet reads the
 * flags, so the checks must finish before the first tap. MapView lifecycle calls are forwarded
 * from onCreate, onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.velvarel.baimo.doumiyunpin.view

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.utils.openBaiduMap
import com.velvarel.baimo.doumiyunpin.utils.openGaoDeMap
import com.velvarel.baimo.doumiyunpin.utils.openTencent
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import unnamed.contentView

class MapActivity : Activity() {
    /**
     * This is taken from the MapView in onCreate and stays null until then, which is why the
     * camera and marker calls use safe calls.
     */
    private var mAMap: AMap? = null
    /**
     * This is 1 when the matching package was found by initCheckMapApp, otherwise 0. The same
     * holds for baiDu and tenCent.
     */
    private var gaoDe = 0
    private var baiDu = 0
    private var tenCent = 0
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    private var addressWhere: String = ""
    private var city: String = ""
    private var distance: String = ""

    /**
     * The sheet is built on the first show, so it reads the install flags as they stood at that
     * moment. An app installed later will not change the rows already built.
     */
    private val bottomSheet by lazy {
        QMUIBottomSheet(this).apply {
            addContentView(R.layout.dialog_choose_map)
            contentView.run {
                // Each row's installed flag is passed to gon.
                this.findViewById<View>(R.id.gaode_map).gon(gaoDe == 1)
                this.findViewById<View>(R.id.baidu_map).gon(baiDu == 1)
                this.findViewById<View>(R.id.tencent_map).gon(tenCent == 1)

                findViewById<TextView>(R.id.cancel_map).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                    }
                })
                // Each option closes the sheet first, then hands lat, lng and addressWhere to the
                // chosen app's launcher.
                findViewById<TextView>(R.id.gaode_map).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                        openGaoDeMap(this@MapActivity, lat, lng, addressWhere)
                    }
                })
                findViewById<TextView>(R.id.baidu_map).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                        openBaiduMap(this@MapActivity, lat, lng, addressWhere)
                    }
                })
                findViewById<TextView>(R.id.tencent_map).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                        openTencent(this@MapActivity, lat, lng, addressWhere)
                    }
                })
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        // Missing extras fall back to 0.0 or an empty string, so the screen still opens, centred
        // on 0,0 with blank labels.
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        addressWhere = intent.getStringExtra("addressWhere") ?: ""
        city = intent.getStringExtra("city") ?: ""
        distance = intent.getStringExtra("distance") ?: ""
        val leftBack = findViewById<QMUITopBarLayout>(R.id.top).addLeftBackImageButton()
        leftBack.isFastDoubleClick {
            finish()
        }
        findViewById<QMUITopBarLayout>(R.id.top).setTitle("工作地点")

        // The MapView must receive onCreate with the saved state before its map is used below.
        findViewById<MapView>(R.id.map).onCreate(savedInstanceState)

        findViewById<TextView>(R.id.where_map).text = addressWhere
        // For example, distance "2km" and city "Shanghai" show as "2km | Shanghai". With both
        // extras missing, only " | " is shown.
        findViewById<TextView>(R.id.city_map).text = this.distance + " | " + this.city
        if (mAMap == null) {
            mAMap = findViewById<MapView>(R.id.map).map
        }
        val target = LatLng(lat, lng)
        // The arguments are zoom 15, tilt 0 and bearing 30 degrees, centred on the marker
        // position.
        val cameraPosition = CameraPosition(target, 15f, 0f, 30f)
        mAMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        drawMarkers()
        // This must run before any tap on the button, because the bottom sheet reads the flags it
        // sets.
        initCheckMapApp()
        initListener()
    }

    private fun initListener() {
        findViewById<QMUIRoundButton>(R.id.button).setOnClickListener {
            // The sheet is offered when at least one of the three apps is installed. Otherwise a
            // toast reports that no map app is present.
            if (1 == gaoDe || 1 == baiDu || 1 == tenCent) {
                bottomSheet.show()
            } else {
                showToast("手机未安装地图软件")
            }
        }
    }


    private fun drawMarkers() {
        // The marker uses the company-location drawable at the same coordinates as the camera
        // target.
        var markerOption: MarkerOptions =
            MarkerOptions().position(LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.job_company_where)).draggable(true)
        var marker = mAMap?.addMarker(markerOption)
        marker?.showInfoWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
//销毁地图
        findViewById<MapView>(R.id.map).onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        findViewById<MapView>(R.id.map).onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        findViewById<MapView>(R.id.map).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        findViewById<MapView>(R.id.map).onSaveInstanceState(outState)
    }

    /** 检测地图应用是否安装 */
    private fun initCheckMapApp() {
        // The three checks are independent, so any mix of apps can be flagged.
        if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            gaoDe = 1
        }
        if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
            baiDu = 1
        }
        if (checkMapAppsIsExist(this, "com.tencent.map")) {

            tenCent = 1
        }

    }

    /**
     * getPackageInfo throws when the package is not installed. The exception is caught and
     * printed, packageInfo stays null, and the result is false.
     */
    private fun checkMapAppsIsExist(context: Context, packageName: String?): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

}
