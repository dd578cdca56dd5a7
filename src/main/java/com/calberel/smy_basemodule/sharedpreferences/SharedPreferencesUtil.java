/*
 * Static wrapper over several private SharedPreferences files: per-country and per-scenic flags,
 * the last order id, a comma-joined search history and a map search history. Each file is opened
 * lazily by its init method on first use and cached in a static field, so BaseApplicationOld.app
 * must be set before any call. All writes use commit, which writes synchronously.
 */
package com.calberel.smy_basemodule.sharedpreferences;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

public class SharedPreferencesUtil {
	private static SharedPreferences scenicShare;
	private static SharedPreferences orderShare;
	private static SharedPreferences searchHistoryShare;
	private static SharedPreferences mapSearchHistory;

	private static SharedPreferences haveCountryShare;

	private static void initHaveCountryShare(){
		if(haveCountryShare == null){
			haveCountryShare = BaseApplicationOld.app.getSharedPreferences("haveCountryShare", Activity.MODE_PRIVATE);
		}
	}

	private static SharedPreferences countryShare;

	private static void initCountryShare(){
		if(countryShare == null){
			countryShare = BaseApplicationOld.app.getSharedPreferences("countryShare_V2", Activity.MODE_PRIVATE);
		}
	}

	/**
	 * Stores the flag under has_strategy_ plus the country id; getCountryShare returns "-1" when
	 * no value was ever stored for that id.
	 */
	public static void setCountryShare(String countryId, String has){
		initCountryShare();
		countryShare.edit().putString("has_strategy_" + countryId, has).commit();
	}

	public static String getCountryShare(String countryId){
		initCountryShare();
		return countryShare.getString("has_strategy_" + countryId, "-1");
	}

	private static void initScenicShare(){
		if(scenicShare == null){
			scenicShare = BaseApplicationOld.app.getSharedPreferences("scenicShare", Activity.MODE_PRIVATE);
		}
	}
	public static void setScenicShareFirstIn(String scenicId, String firstIn){
		initScenicShare();
		scenicShare.edit().putString("scenicShare_firstIn_" + scenicId, firstIn).commit();
	}
	/**
	 * Returns "-1" when nothing was stored for this scenic id, so an unset id reads the same as a
	 * stored "-1".
	 */
	public static String getScenicShareFirstIn(String scenicId){
		initScenicShare();
		return scenicShare.getString("scenicShare_firstIn_" + scenicId, "-1");
	}


	private static void initOrderShare(){
		if(orderShare == null){
			orderShare = BaseApplicationOld.app.getSharedPreferences("orderShare", Activity.MODE_PRIVATE);
		}
	}
	public static void setOrderId(String s){
		initOrderShare();
		orderShare.edit().putString("orderId", s).commit();
	}

	private static void initSearchHistoryShare(){
		if(searchHistoryShare == null){
			searchHistoryShare = BaseApplicationOld.app.getSharedPreferences("searchHistoryShare", Activity.MODE_PRIVATE);
		}
	}

	private static void initMapSearchHistory(){
		if(mapSearchHistory == null){
			// The map history lives in the file named userGuide, under its own key.
			mapSearchHistory = BaseApplicationOld.app.getSharedPreferences("userGuide", Activity.MODE_PRIVATE);
		}
	}

	/**
	 * 保存搜索历史
	 */
	public static void saveSearchHistory(String cache) {
		SharedPreferencesUtil.initSearchHistoryShare();
		// Both strings are wrapped in commas so that only whole entries match. With history a,bc,
		// saving b checks ,a,bc, for ,b, and finds none, so b is stored.
		String his = ","+getSearchHistory()+",";
		String tt = ","+cache+",";
		if (!his.contains(tt)){
			// New terms go in front, so the stored string runs newest first, and an existing term
			// keeps its old place.
			SharedPreferencesUtil.searchHistoryShare.edit().putString("search_history2", cache+","+getSearchHistory()).commit();
		}
	}

	/**
	 * 获取搜索历史
	 * @return
	 */
	public static String getSearchHistory() {
		SharedPreferencesUtil.initSearchHistoryShare();
		return	SharedPreferencesUtil.searchHistoryShare.getString("search_history2", "");
	}
    /**
     * 清空搜索记录
     * @param isAll 是否清除全部信息，否，用str覆盖
     */
	public static void deleteSearchHistory(String str , boolean isAll){
		SharedPreferencesUtil.initSearchHistoryShare();
		if (SharedPreferencesUtil.searchHistoryShare != null){
			// clear wipes every key in the search history file, not only search_history2.
			SharedPreferencesUtil.searchHistoryShare.edit().clear().commit();
		}
		if (isAll){
			return;
		}else {
			// With isAll false, a non-empty str becomes the whole new history; an empty or null
			// str leaves the history cleared.
			if (!TextUtils.isEmpty(str)){
				SharedPreferencesUtil.searchHistoryShare.edit().putString("search_history2", str).commit();
			}
		}
	}

    /**
     * 保存地图搜索历史
     */
	public static void saveMapSearchHistory(String cache) {
		SharedPreferencesUtil.initMapSearchHistory();
		mapSearchHistory.edit().putString("map_search_history", cache).commit();
	}

	/**
	 * 获取地图搜索历史
	 */
	public static String getMapSearchHistory() {
		SharedPreferencesUtil.initMapSearchHistory();
		return	mapSearchHistory.getString("map_search_history", "");
	}


}
