/*
 * Keeps at most one android.hardware.Camera open for the whole process and tells callers which
 * camera ids exist. openCameraFacing checks the id against the camera count, releases any camera
 * this manager already holds, then opens the new one. releaseActivityCamera must be called when
 * the page is done so the camera hardware is freed. The flash and album buttons are held between
 * bindOptionMenuView and unbinding.
 */
package com.bratetra.aimodule;

import android.content.Context;
import android.hardware.Camera;
import android.widget.ImageView;

/**
 * 相机管理：打开/释放 android.hardware.Camera，查询有几个相机，持有页面上的闪光灯和相册按钮。
 * 没有相机的设备上 getNumberOfCameras 为 0，hasCamera 为 false
 */
public class CameraManager implements ICameraHelper {

    /**
     * 闪光灯状态
     */
    public enum FlashLigthStatus {
        LIGHT_ON, LIGTH_OFF, LIGHT_AUTO
    }

    /**
     * volatile makes the instance written inside the synchronized block visible, fully built, to
     * threads that pass the unlocked first check in getInstance.
     */
    private static volatile CameraManager mInstance;

    /**
     * 当前页面打开的相机
     */
    private Camera mActivityCamera;
    private ImageView mFlashView;
    private ImageView mAlbumView;

    private CameraManager() {
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
     */
    public static CameraManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (CameraManager.class) {
                if (mInstance == null) {
                    mInstance = new CameraManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 页面上的闪光灯、相册按钮；没有相机时闪光灯按钮不可用
     */
    public void bindOptionMenuView(ImageView flashView, ImageView albumView) {
        mFlashView = flashView;
        mAlbumView = albumView;
        if (mFlashView != null) {
            // Enabled only when at least one camera exists; a failure to count cameras reads as 0
            // and disables it.
            mFlashView.setEnabled(getNumberOfCameras() > 0);
        }
    }

    /**
     * 页面销毁时解除对按钮的引用
     */
    public void unbinding() {
        mFlashView = null;
        mAlbumView = null;
    }

    @Override
    public Camera openCameraFacing(int cameraId) throws Exception {
        // An id outside the counted range fails here with IllegalStateException, before any held
        // camera is released.
        if (!hasCamera(cameraId)) {
            throw new IllegalStateException("No camera " + cameraId);
        }
        // A camera can be held by only one handle at a time, so any camera opened earlier through
        // this manager is released before the new open.
        releaseActivityCamera();
        mActivityCamera = Camera.open(cameraId);
        return mActivityCamera;
    }

    @Override
    public boolean hasCamera(int cameraId) {
        // Ids run from 0 to count minus 1: with two cameras, ids 0 and 1 pass, while 2 and -1 do
        // not.
        return cameraId >= 0 && cameraId < getNumberOfCameras();
    }

    @Override
    public int getNumberOfCameras() {
        // Camera.getNumberOfCameras can throw a RuntimeException; it is turned into 0 so hasCamera
        // reports no camera instead of crashing.
        try {
            return Camera.getNumberOfCameras();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        Camera.getCameraInfo(cameraId, cameraInfo);
    }

    /**
     * 释放页面打开的相机
     */
    public void releaseActivityCamera() {
        if (mActivityCamera != null) {
            try {
                mActivityCamera.stopPreview();
                mActivityCamera.setPreviewCallback(null);
                mActivityCamera.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // The field is cleared even when stopping or releasing threw, so the next open does
            // not try to release the same camera again.
            mActivityCamera = null;
        }
    }
}
