/*
 * Wraps the legacy android.hardware.Camera API: counting cameras, checking or describing one by
 * id, and opening it, which may throw any Exception.
 */
package com.bratetra.aimodule;

import android.hardware.Camera;

public interface ICameraHelper {
    Camera openCameraFacing(int cameraId) throws Exception;
    
    boolean hasCamera(int cameraId) ;

    int getNumberOfCameras();

    void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo);
}
