/*
 * Turns orientation-sensor readings into a rotation for one map marker. A caller constructs it,
 * passes the marker to setCurrentMarker, and pairs registerSensorListener with
 * unRegisterSensorListener. Between those calls, onSensorChanged adds the screen rotation to the
 * azimuth and folds the sum into the range −180..180. It rotates the marker only when the heading
 * moved at least 3 degrees and 100 ms have passed since the last applied turn.
 */
package com.calberel.smy_basemodule.utils.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

/**
 * 方向传感器：按手机朝向旋转定位图标
 */
public class SensorEventHelper implements SensorEventListener {

    /**
     * 两次旋转之间的最短间隔（毫秒）
     */
    private static final int TIME_SENSOR = 100;

    private SensorManager mSensorManager;
    private Sensor mSensor;
    private long lastTime = 0;
    private float mAngle;
    private Context mContext;
    private Marker mMarker;

    public SensorEventHelper(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            // mSensor stays null when there is no sensor service or no orientation sensor, and
            // both register methods then do nothing.
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
    }

    public void registerSensorListener() {
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegisterSensorListener() {
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.unregisterListener(this, mSensor);
        }
    }

    public void setCurrentMarker(Marker marker) {
        mMarker = marker;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (System.currentTimeMillis() - lastTime < TIME_SENSOR) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[0];
            x += getScreenRotationOnPhone(mContext);
            // Worked example: an azimuth of 300 with the screen at ROTATION_270 gives 300 − 90 =
            // 210, which stays 210 after the modulo and then folds to −150.
            x %= 360.0F;
            if (x > 180.0F) {
                x -= 360.0F;
            } else if (x < -180.0F) {
                x += 360.0F;
            }
            // Changes under 3 degrees return before lastTime is updated, so the very next event is
            // checked again.
            if (Math.abs(mAngle - x) < 3.0f) {
                return;
            }
            mAngle = Float.isNaN(x) ? 0 : x;
            if (mMarker != null) {
                // Subtracting from 360 turns the marker the opposite way to the heading; a heading
                // of −150 gives 510, which is the same direction as 150.
                mMarker.setRotateAngle(360 - mAngle);
            }
            // lastTime is stamped only after an applied rotation, so the 100 ms throttle counts
            // from the last marker update.
            lastTime = System.currentTimeMillis();
        }
    }

    /**
     * 屏幕相对自然方向转过的角度
     */
    public static int getScreenRotationOnPhone(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        // ROTATION_270 maps to −90, which is the same direction as 270 after the fold in
        // onSensorChanged.
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
            default:
                return 0;
        }
    }
}
