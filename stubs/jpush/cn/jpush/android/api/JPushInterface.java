// Stand-in for JPush (cn.jpush.android), written from this app's callers. No push connection is made
// (the real SDK needs its native core and JPush's servers).
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {

    /** Answers through the callback, on the main thread, that the alias is set. */
    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, newAlias, null);
                }
            });
        }
    }
}
