/*
 * Handles push-service broadcasts by branching on the intent action. Registration, rich-push and
 * connection actions are only logged. Custom messages and received notifications become a
 * MessageEvent posted on the default EventBus. An opened notification with a non-empty title and
 * url navigates through EventUtils. Each broadcast first has all its extras logged through
 * printBundle. Any exception inside onReceive, including malformed extra JSON, is caught at the
 * end and only printed.
 */
package com.calberel.project.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.calberel.project.event.EventUtils;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Holds the Context from the latest onReceive call and is overwritten on every broadcast.
     */
    Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        try {
            Bundle bundle = intent.getExtras();
            // This runs before the action is checked, so extras are logged for every action. A
            // null extras bundle makes printBundle throw, and the outer catch then skips all
            // handling.
            XLog.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                XLog.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                XLog.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // Nothing is posted unless EXTRA is a non-empty string. The JSON must contain
                // "title" and "url", because getString throws when either is absent and control
                // jumps to the outer catch.
                if (extras != null && !extras.equals("") ) {
                    JSONObject jsonObject = new JSONObject(extras);
                    // badge_loc stays -1 when the key is missing or not an int, because the inner
                    // catch swallows the lookup failure.
                    int badge_loc = -1;
                    try {
                        badge_loc = jsonObject.getInt("badge_loc");
                    }catch (Exception e){}
                    String title = jsonObject.getString("title");
                    String url = jsonObject.getString("url");
                    String content = bundle.getString("cn.jpush.android.MESSAGE");
                    // The event content falls back to "" when the MESSAGE extra is absent, so
                    // subscribers never receive null content.
                    if (content==null)content ="";
                    MessageEvent message = new MessageEvent();
                    message.setBadge_loc(badge_loc);
                    message.setTitle(title);
                    message.setUrl(url);
                    message.setContent(content);
                    EventBus.getDefault().post(message);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                XLog.e(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                XLog.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                String extras = bundle.getString("cn.jpush.android.EXTRA");
                if (extras != null && !extras.equals("") ) {
                    JSONObject jsonObject = new JSONObject(extras);
                    String title = jsonObject.getString("title");
                    String url = jsonObject.getString("url");
                    int badge_loc =-1;
                    try {
                        badge_loc = jsonObject.getInt("badge_loc");
                    }catch (Exception e){}
                    // This branch reads its content from ALERT rather than MESSAGE. It also sets
                    // show_red_dot, which the custom-message branch leaves unset.
                    String content = bundle.getString("cn.jpush.android.ALERT");
                    if (content==null)content ="";
                    MessageEvent message = new MessageEvent();
                    message.setBadge_loc(badge_loc);
                    message.setTitle(title);
                    message.setUrl(url);
                    message.setContent(content);
                    message.setShow_red_dot(true);
                    EventBus.getDefault().post(message);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                XLog.e(TAG, "[MyReceiver] 用户点击打开了通知");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                if (extras!=null && !extras.equals("")) {
                    JSONObject jsonObject = new JSONObject(extras);
                    String title = jsonObject.getString("title");
                    String url = jsonObject.getString("url");
                    try {
                        jsonObject.getInt("badge_loc");
                    }catch (Exception e){}
                    // Example: extras {"title":"News","url":"a%3Fb"} pass the check, and the url
                    // is decoded to "a?b" before Uri.parse and jumpSmy.
                    if (title!=null && url!=null && !title.equals("") && !url.equals("")){
                        EventUtils.getInstance().jumpSmy(title, Uri.parse(Uri.decode(url)));
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                XLog.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads false when the connection extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                XLog.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
            } else {
                XLog.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            e.printStackTrace();

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:…, value:…" line per bundle key. NOTIFICATION_ID is read as an int and
        // CONNECTION_CHANGE as a boolean, so their typed values print. EXTRA is expanded into one
        // line per JSON field. An empty EXTRA is logged and skipped, and unparsable EXTRA JSON is
        // logged without stopping the rest of the dump.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    XLog.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // For EXTRA {"title":"A","url":"B"} this appends "[title - A]" and "[url -
                        // B]" lines, each labelled with the EXTRA key.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    XLog.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Bundle.getString returns null when a key holds a non-String value, so such keys
                // print "value:null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
