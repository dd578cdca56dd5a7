// Stand-in for the Baidu location SDK (com.baidu.location), written from this app's callers. There is no
// positioning on the JVM: a client reports nothing until a fix is set with LocationClient.setFix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A started client reports the current fix to its listeners on the main thread, every scanSpan ms. */
public class LocationClient {

    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<>();
    private static volatile BDLocation fix;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation current = fix;
            if (!started || current == null) {
                return;
            }
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(current);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** Sets the device position that started clients report (null: no fix). */
    public static void setFix(BDLocation location) {
        fix = location;
        for (LocationClient client : STARTED) {
            client.handler.removeCallbacks(client.report);
            client.handler.post(client.report);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        STARTED.add(this);
        handler.post(report);
    }

    public void stop() {
        started = false;
        STARTED.remove(this);
        handler.removeCallbacks(report);
    }
}
