/*
 * Shows a list of ScenicMuseumExhibitionDto items as labelled markers on an AMap MapView. It also
 * tracks the device location and reports marker selection and camera stops to a caller-supplied
 * listener. Construction wires the location source, marker and camera listeners, starts a
 * continuous high-accuracy location client, then moves the camera to the last known fix. Each
 * marker stores its item as its object and is also kept in markers. The highlighted marker lives
 * in mMapView.tag, so a new selection first restores the previous one through refreshOldMarker.
 */
package com.calberel.smy_destination.ui.view

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.CustomAlertDialog

class DiscriptionMapView(var activity: Activity, var mMapView: MapView,
                         var monMarkerClickListener: onMarkerClickListener) : LocationSource,
        AMapLocationListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnCameraChangeListener {
    /**
     * markerClickListener receives the item of the marker tapped or selected through
     * setCentreLocation, and cameraChangeFinish receives every finished camera move.
     */
    interface onMarkerClickListener {
        fun markerClickListener(item: ScenicMuseumExhibitionDto)
        fun cameraChangeFinish(cameraPosition: CameraPosition?)
    }

    /**
     * Passed to startActivityForResult when the location settings screen is opened; the result is
     * not handled in this class.
     */
    private val GPS_SETTING_REQUEST_CODE = 0x1010
    /**
     * Used as the zoom in moveMapTo and also as the zIndex of new markers, so unselected markers
     * sit at 13 until a deselect drops them to 0.
     */
    val MAP_RANK = 13f

    // 高德地图
    var aMap: AMap? = null

    //目标坐标是否为当前位置
    var aroundMyLocation = true

    //地图上mark集合
    private val markers = ArrayList<Marker>()

    /**
     * 设置新的数据源
     * @param items
     */
    fun setNewData(items: List<ScenicMuseumExhibitionDto>) {
        // Clearing first means the listed markers and the map overlays both start empty before the
        // new items are added.
        clearMarkers()
        addMarkers(items)
    }

    /**
     * 追加数据
     * @param items
     */
    fun addData(items: List<ScenicMuseumExhibitionDto>) {
        addMarkers(items)
    }

    /**
     * aMap must be assigned before the uiSettings line, whose !! would throw on a null map.
     * getLocation runs right after location starts, so on a fresh client there may be no cached
     * fix yet and the failure toast shows.
     */
    init {
        aMap = mMapView.map
        aMap?.setLocationSource(this) // 设置定位监听
        aMap?.setMyLocationType(AMap.LOCATION_TYPE_LOCATE)// 定位一次，且将视角移动到地图中心点。
        val uiSettings = aMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = false //是否展示地图缩放按钮
        uiSettings.isRotateGesturesEnabled = false //旋转手势
        uiSettings.isMyLocationButtonEnabled = false //定位按钮
        uiSettings.isTiltGesturesEnabled = false //倾斜手势

        aMap?.setOnMarkerClickListener(this)
        aMap?.setOnCameraChangeListener(this)

        //添加地图定位服务
        startLocation()
        getLocation()
    }


    /**
     * Set by activate and cleared by deactivate, both called by the map through the LocationSource
     * contract.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * 开始定位
     */
    private fun startLocation() {
        // The client and option are built once; deactivate nulls the client, so a later call would
        // build a new one.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(activity)
            mLocationOption = AMapLocationClientOption()
            mLocationClient!!.setLocationListener(this)
            //设置高精度定位模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 持续定位
            mLocationOption?.isOnceLocation = false
            mLocationClient!!.setLocationOption(mLocationOption)
        }
        // The GPS check and dialog only happen when the client is not already running.
        if (!mLocationClient!!.isStarted) {
            //系统方法判断是否开启gps
            val systemLocationManager = activity.getSystemService(Service.LOCATION_SERVICE) as LocationManager
            // With GPS off, confirm only opens settings without starting the client, while cancel
            // starts it anyway.
            if (!systemLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val customAlertDialog = CustomAlertDialog(activity)
                customAlertDialog.setAlertContentText(StringUtils.getString(R.string.open_gps))
                customAlertDialog.setConfirmText("确认")
                customAlertDialog.setCancelText("取消")
                customAlertDialog.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
                    override fun clickConfirm() {
                        try {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            // Wrapped because the settings intent can fail to resolve; the
                            // exception is only printed.
                            activity.startActivityForResult(intent, GPS_SETTING_REQUEST_CODE)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun clickCancel() {
                        mLocationClient!!.startLocation() //启动定位
                    }
                })
                customAlertDialog.show()

            } else {
                mLocationClient!!.startLocation() //启动定位
            }
        }
    }


    /**
     * 获取当前位置
     */
    fun getLocation() {
        // Reads the client's cached fix rather than waiting for a new one; null when nothing has
        // been cached.
        val location = mLocationClient?.lastKnownLocation
        if (location != null) {
            moveMapTo(location.latitude, location.longitude)
            changeTargetCoordinate(true)
        } else {
            ToastUtil.showLongToast(activity, "无法获取当前位置")
        }
    }

    /**
     * Only stores the flag; both callers pass true.
     */
    private fun changeTargetCoordinate(aroundMyLocation: Boolean) {
        this.aroundMyLocation = aroundMyLocation
    }

    private fun moveMapTo(lat: Double, lng: Double) {
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), MAP_RANK))
    }

    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mListener = onLocationChangedListener;

    }

    /**
     * Stops and destroys the client before dropping the reference so no location updates keep
     * running.
     */
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    /**
     * 定位回调
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // A null callback only produces a failure toast.
        if (aMapLocation == null) {
            ToastUtil.showLongToast(activity, "定位失败")
            return
        }
    }


    /*** 动态添加marker*@param items mapLocation列表 */
    private fun addMarkers(items: List<ScenicMuseumExhibitionDto>?) {

        // A null or empty list leaves the map unchanged.
        if (items == null || items.size == 0) return
        // 所有点的位置范围，可以利用经纬度最大最小来确定边界值
        val boundsBuilder = LatLngBounds.Builder()
        for (item in items) {
            // An item is skipped if either coordinate is exactly 0.0, e.g. lat 31.2 with lng 0.0
            // gets no marker.
            if (item.lat != 0.0 && item.lng != 0.0) {
                addMarker(item)
                val latLng = LatLng(item.lat.toDouble(), item.lng.toDouble())
                boundsBuilder.include(latLng)
            }
        }
    }


    fun addMarker(item: ScenicMuseumExhibitionDto) {
        // The icon is rendered from an inflated layout showing the name and the unchecked image.
        // Changing its look later means inflating again and calling setIcon, as onMarkerClick and
        // refreshOldMarker do.
        val markerLayout = LayoutInflater.from(activity).inflate(R.layout.dis_layout_map_marker, null)
        val imgMarker = markerLayout.findViewById<View>(R.id.imgMarker) as ImageView
        val tvTitle = markerLayout.findViewById<View>(R.id.tvTitle) as TextView
        //名字
        tvTitle.text = item.name
        //未选中
        imgMarker.setImageResource(R.mipmap.icon_marker_uncheck)
        // 在地图上添加marker
        //定义 Maker 坐标点
        val markerOption = MarkerOptions()
                .zIndex(MAP_RANK)
                .icon(BitmapDescriptorFactory.fromView(markerLayout))
                .position(LatLng(item.lat, item.lng))
        val marker = aMap!!.addMarker(markerOption)
        // The item is read back by casting in onMarkerClick, refreshOldMarker and
        // setCentreLocation.
        marker.`object` = item
        markers.add(marker)
    }


    fun clearMarkers() {
        aMap?.clear()
        markers.clear()
    }

    override fun onMapClick(p0: LatLng?) {
    }

    /**
     * refreshOldMarker runs before the tag is overwritten, so the previous highlight is reset
     * first. Tapping the same marker twice resets it and then highlights it again.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        refreshOldMarker()
        // Assumes a non-null marker whose object is a ScenicMuseumExhibitionDto, which holds for
        // markers made by addMarker.
        val item = marker!!.`object` as ScenicMuseumExhibitionDto

        val markerLayout = LayoutInflater.from(activity).inflate(R.layout.dis_layout_map_marker, null)
        val imgMarker = markerLayout.findViewById<View>(R.id.imgMarker) as ImageView
        val tvTitle = markerLayout.findViewById<View>(R.id.tvTitle) as TextView
        //名字
        tvTitle.text = item.name
        //选中
        imgMarker.setImageResource(R.mipmap.icon_marker_check)
        // zIndex 99 then lifts the selected marker above unselected ones at 13 or 0.
        marker.setIcon(BitmapDescriptorFactory.fromView(markerLayout))
        //修改显示层级
        marker.setZIndex(99.0f)

        //marker实参传到地图view里，传递到地图后，刷新使用
        mMapView.tag = marker

        //marker点实体传递到外部
        monMarkerClickListener.markerClickListener(item)

        // Returning true marks the tap as consumed, so the map's default marker handling does not
        // run.
        return true
    }


    /**
     * 刷新上次高亮的marker
     */
    fun refreshOldMarker() {
        // A null tag means nothing has been selected yet.
        if (mMapView.tag != null) {
            val oldMarker = mMapView.tag as Marker
            //修改显示层级
            oldMarker.setZIndex(0.0f)
            val item = oldMarker.`object` as ScenicMuseumExhibitionDto
            val markerLayout = LayoutInflater.from(activity).inflate(R.layout.dis_layout_map_marker, null)
            val imgMarker = markerLayout.findViewById<View>(R.id.imgMarker) as ImageView
            val tvTitle = markerLayout.findViewById<View>(R.id.tvTitle) as TextView
            //名字
            tvTitle.text = item.name
            //未选中
            imgMarker.setImageResource(R.mipmap.icon_marker_uncheck)
            oldMarker.setIcon(BitmapDescriptorFactory.fromView(markerLayout))
        }
    }

    /**
     * 设置地图的中心点
     */
    fun setCentreLocation(item: ScenicMuseumExhibitionDto) {
        // The camera moves first. The list is then searched in order for the first marker with the
        // same id, and that marker is selected as if tapped, which also notifies the listener.
        // With no match, only the camera moves.
        moveMapTo(item.lat, item.lng)
        changeTargetCoordinate(true)
        var size = markers.size
        if (size > 0) {
            for (i in 0..(size - 1)) {
                //获取marker对应的数据
                var data = markers[i].`object` as ScenicMuseumExhibitionDto
                if (data.id == item.id) {
                    onMarkerClick(markers[i])
                    break
                }
            }
        }
    }

    override fun onCameraChange(p0: CameraPosition?) {
    }

    /**
     * Fires for every camera stop, including those started by moveMapTo.
     */
    override fun onCameraChangeFinish(p0: CameraPosition?) {
        monMarkerClickListener.cameraChangeFinish(p0)
    }

}
