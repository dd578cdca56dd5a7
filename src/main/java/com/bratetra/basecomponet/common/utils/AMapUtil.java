/*
 * Map helpers built on the AMap SDK. They build tile URLs and relative tile paths, reverse two
 * arithmetic encodings of coordinates and tile orders, convert GPS coordinates into AMap
 * coordinates, and build bounds from two points. They also check whether GPS is enabled, ask the
 * user to turn it on through a confirm dialog, and compute the great-circle distance in
 * kilometres. The methods are independent static functions with no shared state.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.DPoint;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.PathResponseBean;
import com.bratetra.basecomponet.common.bean.TileBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class AMapUtil {


	private static final String countryCode = "cn";
	private static final String language = "zh-CN";
	private static final String lyrs = "m";

	/**
	 * type 0, 1 and 2 select hosts mt1 to mt3 with the same query; any other type leaves mapUrl at
	 * its initial empty value.
	 */
	public static String getGoogleMapTileUrl(int type) {
		String mapUrl = "";
		switch (type) {
		case 0:
			mapUrl = "http://mt1.google.cn/vt/lyrs=" + lyrs + "&hl=" + language + "&gl=" + countryCode;
			break;
		case 1:
			mapUrl = "http://mt2.google.cn/vt/lyrs=" + lyrs + "&hl=" + language + "&gl=" + countryCode;

			break;
		case 2:
			mapUrl = "http://mt3.google.cn/vt/lyrs=" + lyrs + "&hl=" + language + "&gl=" + countryCode;

			break;
		}

		return mapUrl;
	}

	public static List<String> getMyTileList(List<TileBean> listGoogle, int scenicId) {

		// A null list is treated as empty, so the result is an empty list, not an error.
		if (listGoogle == null) {
			listGoogle = new ArrayList<>();
		}

		List<String> list = new ArrayList<>();
		for (TileBean item : listGoogle) {
			// For example scenicId 7 with level 15, row 100 and col 200 gives
			// "/scenic/7/map/15/100_200.png?".
			String urlNet = "/scenic/" + scenicId + "/map/" + item.getLevel() + "/" + item.getRow() + "_" + item.getCol() + ".png?";
			XLog.i("henry", "瓦片地址" + urlNet);
			list.add(urlNet);
		}
		return list;
	}

	public static double decodeCoordinate(double newCoordinate, int smyDictionaryEncodeId,
										  int smyDictionaryTileServerId) {

		// The constant is encodeId * (serverId + 1); with encodeId 3 and serverId 4 it is 15, so
		// 120.5 decodes to 105.5.
		int encodeConstant = smyDictionaryEncodeId * smyDictionaryTileServerId +
				smyDictionaryEncodeId;
		double oldCoordinate = newCoordinate - encodeConstant;

		return oldCoordinate;

	}

	public static int decodeTileOrder(int oldTileOrder,
									  int smyDictionaryTileServerId, int level) {

		// With oldTileOrder 100, serverId 5 and level 3 the result is 100 - 10 - 3 = 87.
		int newTileOrder = oldTileOrder - smyDictionaryTileServerId * 2 - level;

		return newTileOrder;

	}
	public static LatLng convertGPSToAMAP(Context context, LatLng latLng) {
		CoordinateConverter converter = new CoordinateConverter(context);
		// CoordType.GPS 待转换坐标类型

		converter.from(CoordinateConverter.CoordType.GPS);
		// latLng待转换坐标点 LatLng类型
		converter.coord(latLng);
		// 执行转换操作
		return converter.convert();
	}

	/**
	 * Converts a GPS point to AMap coordinates but returns the converted point only when it lies
	 * inside AMap data coverage. Outside coverage, or when conversion throws, it returns the
	 * unconverted source point.
	 */
	public static DPoint getDPoint(Context context, double lat, double lng){
		com.amap.api.location.CoordinateConverter converter = new com.amap.api.location.CoordinateConverter(context);
		// CoordType.GPS 待转换坐标类型

		converter.from(com.amap.api.location.CoordinateConverter.CoordType.GPS);
		// sourceLatLng待转换坐标点 DPoint类型
		DPoint sourceLatLng = new DPoint();
		sourceLatLng.setLatitude(lat);
		sourceLatLng.setLongitude(lng);

		// 执行转换操作
		try {
			converter.coord(sourceLatLng);
			DPoint desLatLng = converter.convert();
			// 判断坐标是否在高德地图数据范围内，无论是国外或国内，只要是高德地图定制的数据，都可以转换成功
			boolean isAMapDataAvailable = com.amap.api.location.CoordinateConverter.isAMapDataAvailable(desLatLng.getLatitude(),desLatLng.getLongitude());
			if(isAMapDataAvailable){
				XLog.i("map", "是在境内（包括港澳）");
				XLog.i("map", "是在境内（包括港澳）" + "src+" + lat + "===to+" + desLatLng.getLatitude());
				return desLatLng;
			}else {
				XLog.i("map", "是在境外（包括台湾地区）");
				return sourceLatLng;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sourceLatLng;
	}

	/**
	 * Same conversion as the overload above, using BaseApplicationOld.app as the context, so that
	 * field must be set before this is called.
	 */
	public static DPoint getDPoint( double lat, double lng){
		com.amap.api.location.CoordinateConverter converter = new com.amap.api.location.CoordinateConverter(BaseApplicationOld.app);
		// CoordType.GPS 待转换坐标类型

		converter.from(com.amap.api.location.CoordinateConverter.CoordType.GPS);
		// sourceLatLng待转换坐标点 DPoint类型
		DPoint sourceLatLng = new DPoint();
		sourceLatLng.setLatitude(lat);
		sourceLatLng.setLongitude(lng);

		// 执行转换操作
		try {
			converter.coord(sourceLatLng);
			DPoint desLatLng = converter.convert();
			// 判断坐标是否在高德地图数据范围内，无论是国外或国内，只要是高德地图定制的数据，都可以转换成功
			boolean isAMapDataAvailable = com.amap.api.location.CoordinateConverter.isAMapDataAvailable(desLatLng.getLatitude(),desLatLng.getLongitude());
			if(isAMapDataAvailable){
				XLog.i("map", "是在境内（包括港澳）");
				XLog.i("map", "是在境内（包括港澳）" + "src+" + lat + "===to+" + desLatLng.getLatitude());

				return desLatLng;
			}else {
				XLog.i("map", "是在境外（包括台湾地区）");
				return sourceLatLng;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sourceLatLng;
	}
	/**
	 * 由起点和终点求出西南角、东北角构成的范围
	 * @param start
	 * @param end
	 * @return
	 */
	public static LatLngBounds getLatLngBounds(PathResponseBean.Coordinate start, PathResponseBean.Coordinate end) {
		// Despite the names, leftTop always gets the smaller latitude and smaller longitude
		// (south-west) and rightBottom the larger ones (north-east). For example, start (30,120)
		// and end (29,121) give (29,120) and (30,121).
		LatLng leftTop,rightBottom;
		if (start.getLat()<end.getLat()){
			if (start.getLng()<end.getLng()){//左下右上
				leftTop = new LatLng(start.getLat(), start.getLng());
				rightBottom = new LatLng(end.getLat(), end.getLng());
			}else {//右下左上
				leftTop = new LatLng(start.getLat(), end.getLng());
				rightBottom = new LatLng(end.getLat(), start.getLng());
			}
		}else {
			if (start.getLng()<end.getLng()){//左上右下
				leftTop = new LatLng(end.getLat(), start.getLng());
				rightBottom = new LatLng(start.getLat(), end.getLng());
			}
			else {//右上左下
				leftTop = new LatLng(end.getLat(), end.getLng());
				rightBottom = new LatLng(start.getLat(), start.getLng());
			}
		}
		return new LatLngBounds(leftTop, rightBottom);
	}

	public interface GPSSetCallback {
		public void onConfirm();
	}

	public static final boolean isOPenLocation(Activity activity){

		// Only the GPS provider is checked, so network-based location being on still returns
		// false.
		LocationManager locationManager = (LocationManager) activity.getSystemService(activity.LOCATION_SERVICE);
		// 通过GPS卫星定位
		boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if(!gps) {
			return  false;
		}else{
			return true;
		}
	}


	/**
	 * The dialog itself changes no settings: confirm only calls gpsSetCallback.onConfirm, which
	 * must be non-null, and cancel just closes it.
	 */
	public static final void openGPSSetting(Activity activity,GPSSetCallback gpsSetCallback){

			final CustomAlertDialog dialog = new CustomAlertDialog(activity);
			dialog.setAlertContentText(StringUtils.getString(R.string.open_gps));
			dialog.setConfirmText("确认");
			dialog.setCancelText("取消");
			// 设置相关监听事件
			dialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {

				@Override
				public void clickConfirm() {
					gpsSetCallback.onConfirm();
				}

				@Override
				public void clickCancel() {
				}
			});
			// 显示dialog
			dialog.show();


	}


	/**
	 * 根据两个位置的经纬度，来计算两地的距离（单位为KM）
	 * 参数为String类型
	 * @param lat1Str 第一个位置纬度
	 * @param lng1Str 第一个位置经度
	 * @param lat2Str 第二个位置纬度
	 * @param lng2Str 第二个位置经度
	 * @return
	 */
	public static double getDistance(String lat1Str, String lng1Str, String lat2Str, String lng2Str) {
		// Double.parseDouble throws on a null or non-numeric string, and nothing here catches it.
		Double lat1 = Double.parseDouble(lat1Str);
		Double lng1 = Double.parseDouble(lng1Str);
		Double lat2 = Double.parseDouble(lat2Str);
		Double lng2 = Double.parseDouble(lng2Str);
		double EARTH_RADIUS = 6378137.0;
		double radLat1 = rad(lat1);
		double radLat2 = rad(lat2);
		double a = radLat1 - radLat2;
		double b = rad(lng1) - rad(lng2);
		// Haversine formula: s is the central angle in radians; equal points give a = b = 0 and a
		// distance of 0.
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
				Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
		s = s * EARTH_RADIUS;
		// s is in metres here; it is rounded to four decimals and divided by 1000, so 1234.56789 m
		// becomes 1.2345679 km.
		s = Math.round(s * 10000) / 10000.0 / 1000;
		return s;
	}
	/**
	 * 转化为弧度(rad)
	 * */
	public static double rad(double d) {
		return d * Math.PI / 180.0;
	}
}
