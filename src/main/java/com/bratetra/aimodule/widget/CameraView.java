/*
 * Shows a camera preview on a SurfaceView and saves photos as JPEG files. openCamera runs from
 * both surfaceCreated and onStart and proceeds only with a live surface, no camera already open
 * and the chosen camera present; surfaceDestroyed and onStop close it. The Camera handle is owned
 * by the shared CameraManager, which this view asks to open and release. Readiness and capture
 * results go to a CameraListener set by the page.
 */
package com.bratetra.aimodule.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bratetra.aimodule.CameraManager;
import com.bratetra.aimodule.IActivityLifiCycle;
import com.bratetra.aimodule.ICameraOperation;
import com.bratetra.basecomponet.common.utils.data.FileUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 相机预览：Surface 就绪后打开后置相机并预览，拍照保存为 jpg。没有相机时不预览，takePicture 返回 false
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback, ICameraOperation, IActivityLifiCycle {

    /**
     * 预览与拍照的结果
     */
    public interface CameraListener {
        void onCameraPrepared();

        void onPictureSaved(String path);

        void onPictureFailed();
    }

    private final CameraManager mCameraManager;
    private Camera mCamera;
    /**
     * Holds the value of CAMERA_FACING_BACK or CAMERA_FACING_FRONT, which is passed as the camera
     * index to hasCamera and openCameraFacing.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set by the surface callbacks; openCamera does nothing while it is false, because the preview
     * needs a live surface.
     */
    private boolean surfaceReady = false;
    /**
     * True between a takePicture call and its JPEG callback, blocking a second capture; releasing
     * the camera also clears it.
     */
    private boolean taking = false;
    private int from;
    private CameraManager.FlashLigthStatus flashStatus = CameraManager.FlashLigthStatus.LIGTH_OFF;
    private CameraListener listener;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The shared manager owns the Camera; this view only keeps the handle it returns.
        mCameraManager = CameraManager.getInstance(context);
        getHolder().addCallback(this);
    }

    public void setCameraListener(CameraListener listener) {
        this.listener = listener;
    }

    /**
     * 识别类型：1 识花，2 识字，3 AR 展品
     */
    public void setFrom(int from) {
        this.from = from;
    }

    public boolean hasCamera() {
        return mCameraManager.hasCamera(mCameraId);
    }

    private void openCamera() {
        // Guards against a second open and against opening before the surface exists or without
        // this camera; since onStart and surfaceCreated both call here, the later of the two opens
        // the camera.
        if (mCamera != null || !surfaceReady || !hasCamera()) {
            return;
        }
        try {
            mCamera = mCameraManager.openCameraFacing(mCameraId);
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous picture focus is set only when the device lists it; otherwise the default
            // mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // Asks for saved JPEGs to be rotated 90 degrees, matching the preview orientation set
            // above.
            parameters.setRotation(90);
            mCamera.setParameters(parameters);
            // The chosen flash state is reapplied on each open, for example after switching
            // cameras.
            applyFlash();
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
            if (listener != null) {
                listener.onCameraPrepared();
            }
        } catch (Exception e) {
            // Any failure releases what was opened and leaves the view closed; the listener is not
            // told.
            e.printStackTrace();
            releaseCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    @Override
    public void setZoom(int curZoomValue) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.isZoomSupported()) {
            // The value is clamped to 0..max: with a max of 30, 45 becomes 30 and -5 becomes 0.
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), curZoomValue)));
            mCamera.setParameters(parameters);
        }
    }

    @Override
    public int getZoom() {
        return mCamera == null ? 0 : mCamera.getParameters().getZoom();
    }

    @Override
    public int getMaxZoom() {
        if (mCamera == null) {
            return 0;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // Returns 0 when zoom is unsupported or no camera is open, so 0 means no zoom range.
        return parameters.isZoomSupported() ? parameters.getMaxZoom() : 0;
    }

    @Override
    public void switchCamera() {
        // Toggles between the back and front values; on a device with one camera, value 1 fails
        // hasCamera and nothing changes.
        int next = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (!mCameraManager.hasCamera(next)) {
            return;
        }
        // The current camera is released before the other is opened; openCamera still waits for a
        // ready surface.
        releaseCamera();
        mCameraId = next;
        openCamera();
    }

    @Override
    public void releaseCamera() {
        if (mCamera != null) {
            // The manager releases its own handle, which is the one this view holds.
            mCameraManager.releaseActivityCamera();
            mCamera = null;
        }
        taking = false;
    }

    @Override
    public void switchFlashMode(CameraManager.FlashLigthStatus flashLightStatus) {
        flashStatus = flashLightStatus;
        applyFlash();
    }

    private void applyFlash() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode;
        if (flashStatus == CameraManager.FlashLigthStatus.LIGHT_ON) {
            // On maps to torch mode, so the light stays lit during preview, not only at capture.
            mode = Camera.Parameters.FLASH_MODE_TORCH;
        } else if (flashStatus == CameraManager.FlashLigthStatus.LIGHT_AUTO) {
            mode = Camera.Parameters.FLASH_MODE_AUTO;
        } else {
            mode = Camera.Parameters.FLASH_MODE_OFF;
        }
        // A mode the camera does not list is skipped, leaving the current flash mode in place.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    /**
     * 拍照并保存；没有打开的相机或正在拍时返回 false
     */
    @Override
    public boolean takePicture() {
        if (mCamera == null || taking) {
            return false;
        }
        taking = true;
        try {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            mCamera.takePicture(null, null, (data, camera) -> {
                // Cleared first so another picture can be taken even after a write error.
                taking = false;
                String path = FileUtil.getCameraImgPath();
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                    try {
                        // The preview stops after a capture, so it is restarted on both paths
                        // before the listener is called.
                        camera.startPreview();
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
                    }
                    if (listener != null) {
                        listener.onPictureFailed();
                    }
                    return;
                }
                try {
                    camera.startPreview();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onPictureSaved(path);
                }
            });
            // true means the capture started, not that the file was saved; the listener reports
            // that later.
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            // takePicture threw and no callback will come, so the flag is reset here.
            taking = false;
            return false;
        }
    }

    @Override
    public void onStart() {
        // Does nothing until the surface exists; surfaceCreated then opens the camera.
        openCamera();
    }

    @Override
    public void onStop() {
        // Frees the camera while the page is hidden; onStart opens it again if the surface is
        // still there.
        releaseCamera();
    }
}
