// Stand-in for JPush (cn.jpush.android), written from this app's callers. No push connection is made
// (the real SDK needs its native core and JPush's servers).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app declares for JPush; with no push connection it offers no binding. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
