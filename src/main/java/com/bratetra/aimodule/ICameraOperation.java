/*
 * Declares user-driven camera controls: zoom reads and writes bounded by getMaxZoom, switching
 * camera, flash mode, taking a picture and releasing the camera.
 */
package com.bratetra.aimodule;

/**
 * 相机的操作。用户输入
 *
 */
public interface ICameraOperation {

    void setZoom(int curZoomValue) ;

    int getZoom();

    void switchCamera();

    void releaseCamera();

    void switchFlashMode(CameraManager.FlashLigthStatus flashLightStatus);

    boolean takePicture();

    int getMaxZoom();
}
