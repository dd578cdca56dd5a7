/*
 * On each content change, queries the SMS inbox newest first, reads the latest body and posts the
 * first standalone six-digit number to the handler with the given what. The handler passed to
 * super also sets the thread onChange runs on.
 */
package com.bratetra.basecomponet.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听短信收件箱，读到验证码后以 what 发给 handler（obj 为验证码）
 */
public class SmsObserver extends ContentObserver {

    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    /**
     * The lookarounds demand exactly six digits: "code 123456." matches, "1234567" does not.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    private final Context mContext;
    private final Handler mHandler;
    private final int what;

    public SmsObserver(Context context, Handler handler, int what) {
        super(handler);
        this.mContext = context;
        this.mHandler = handler;
        this.what = what;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // Notifications for the raw URI are skipped; only other URIs trigger an inbox read.
        if (uri != null && uri.toString().equals("content://sms/raw")) {
            return;
        }
        try (Cursor cursor = mContext.getContentResolver().query(SMS_INBOX, new String[]{"body"}, null, null, "date desc")) {
            if (cursor != null && cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                if (body == null) {
                    return;
                }
                Matcher matcher = CODE_PATTERN.matcher(body);
                if (matcher.find()) {
                    Message msg = Message.obtain(mHandler, what, matcher.group(1));
                    msg.sendToTarget();
                }
            }
        } catch (Exception e) {
            // Any failure while querying or reading ends here, and no message is sent.
            e.printStackTrace();
        }
    }
}
