/*
 * Reports a share to Umeng analytics as a custom event carrying type, title and url; an fm_type of
 * "audio" logs share_fm_audio, and any other value logs share_fm_album.
 */
package com.bratetra.basecomponet.umeng;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ShareEventUtil {
	public static String TYPE_WECHAT = "wechat", TYPE_WECHAT_MOMENT = "wechat_moment", TYPE_WEIBO = "weibo", TYPE_QQ = "qq";

	public static void fmdata (Activity activity, String fm_type, String type, String title, String url) {
		HashMap<String, String> map = new HashMap<>();
		map.put("type", type);
		map.put("title", title);
		map.put("url", url);
		if(fm_type.equals("audio")){
			MobclickAgent.onEvent(activity, "share_fm_audio", map);
		}else{
			MobclickAgent.onEvent(activity, "share_fm_album", map);
		}
	}
}
