/*
 * Camera area of a recognition screen built from an inflated layout: a CameraView, focus marker,
 * scan line, two zoom seek bars with plus and minus buttons, hint views and a progress overlay. It
 * acts as the CameraView's listener. When the camera is prepared it sizes both seek bars to the
 * maximum zoom. takePicture shows the overlay; when the picture is saved it hides the overlay,
 * stores the path and notifies the page. Callers set from, the tab indexes and the show flags,
 * then call updateView, because the setters alone change nothing on screen.
 */
package com.bratetra.aimodule.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.aimodule.CameraManager;
import com.bratetra.aimodule.databinding.CustomCameraContainerBinding;

/**
 * AI 识别页的相机区域：相机预览（CameraView）、对焦框、扫描线、缩放条和各识别类型的提示。
 * 拍照后图片路径存到 AiModuleContext.setBitMapPath，再通知页面 postTakePhoto。没有相机时提示并不拍照
 */
public class SquareCameraContainer extends FrameLayout implements CameraView.CameraListener {

    /**
     * 页面需要知道的事件
     */
    public interface Listener {
        /**
         * 用户在相机区域有操作（页面据此重置“再按一次退出”的计数）
         */
        void rest();

        /**
         * 照片已保存，可以去识别
         */
        void postTakePhoto();

        /**
         * 相机已打开并开始预览
         */
        void onCameraPrepared();
    }

    /**
     * Inflated with this container as parent, so the layout's views become children of this
     * FrameLayout.
     */
    private final CustomCameraContainerBinding binding;
    private Activity mActivity;
    private Listener mListener;
    /**
     * 1 识花，2 识字，3 AR 展品
     */
    private int from;
    /**
     * Read only by updateView when from is 2; tab 0 shows the text hint views.
     */
    private int index_tab_ocr;
    /**
     * Read only by updateView when from is 3; tab 0 hides the AI background.
     */
    private int index_tab_exhibit;
    private boolean show_scan_line = true;
    private boolean show_capture_ui = true;

    public SquareCameraContainer(Context context) {
        this(context, null);
    }

    public SquareCameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomCameraContainerBinding.inflate(LayoutInflater.from(context), this);
        binding.cameraView.setCameraListener(this);
        // One listener is shared by both bars. Only user drags change the zoom, so the setProgress
        // calls in zoomBy do not loop back into setZoom.
        SeekBar.OnSeekBarChangeListener zoomListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.cameraView.setZoom(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.verticalSeekBar.setOnSeekBarChangeListener(zoomListener);
        binding.horizontalSeekbar.setOnSeekBarChangeListener(zoomListener);
        // Each button pair zooms in the same direction, so either layout's buttons work alike.
        OnClickListener zoomIn = v -> zoomBy(1);
        OnClickListener zoomOut = v -> zoomBy(-1);
        binding.ivZoomBig.setOnClickListener(zoomIn);
        binding.ivZoomBig2.setOnClickListener(zoomIn);
        binding.ivZoomSmall.setOnClickListener(zoomOut);
        binding.ivZoomSmall2.setOnClickListener(zoomOut);
    }

    public void bindActivity(Activity activity) {
        mActivity = activity;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public CameraView getmCameraView() {
        return binding.cameraView;
    }

    public TextView getHint_capture_ocr() {
        return binding.hintCaptureOcr;
    }

    public void setShow_scan_line(boolean show_scan_line) {
        this.show_scan_line = show_scan_line;
    }

    public void setShow_capture_ui(boolean show_capture_ui) {
        this.show_capture_ui = show_capture_ui;
    }

    public void setIndex_tab_ocr(int index_tab_ocr) {
        this.index_tab_ocr = index_tab_ocr;
    }

    public void setIndex_tab_exhibit(int index_tab_exhibit) {
        this.index_tab_exhibit = index_tab_exhibit;
    }

    /**
     * 按识别类型和当前标签刷新：扫描线、拍照提示、识花框、识字提示
     */
    public void updateView() {
        binding.ivScan.setVisibility(show_scan_line ? View.VISIBLE : View.GONE);
        binding.hintCapture.setVisibility(show_capture_ui ? View.VISIBLE : View.GONE);
        // The plant frame needs both the flower mode (from 1) and the capture UI flag.
        binding.layoutPlant.setVisibility(from == 1 && show_capture_ui ? View.VISIBLE : View.GONE);
        boolean ocrImage = from == 2 && index_tab_ocr == 0;
        binding.textHint.setVisibility(ocrImage && show_capture_ui ? View.VISIBLE : View.GONE);
        binding.bgTextHint.setVisibility(ocrImage && show_capture_ui ? View.VISIBLE : View.GONE);
        // The AI background shows in every case except exhibit mode (from 3) on tab 0, whatever
        // show_capture_ui is.
        binding.ivAiBg.setVisibility(from == 3 && index_tab_exhibit == 0 ? View.GONE : View.VISIBLE);
    }

    public void switchFlashMode(CameraManager.FlashLigthStatus flashLightStatus) {
        binding.cameraView.switchFlashMode(flashLightStatus);
    }

    /**
     * 拍照；没有相机时给出提示
     */
    public void takePicture() {
        if (!binding.cameraView.hasCamera()) {
            Toast.makeText(getContext(), "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shows the overlay only when the camera accepted the request; a false return leaves the
        // UI unchanged.
        if (binding.cameraView.takePicture()) {
            binding.progressbarLayout.setVisibility(View.VISIBLE);
        }
    }

    private void zoomBy(int step) {
        int max = binding.cameraView.getMaxZoom();
        // A maximum of 0 or less leaves nothing to zoom, so the buttons do nothing.
        if (max <= 0) {
            return;
        }
        // Steps by a tenth of the maximum (at least 1), kept within 0..max; e.g. max 30 at zoom 28
        // zooming in gives min(30, 31) = 30.
        int zoom = Math.max(0, Math.min(max, binding.cameraView.getZoom() + step * Math.max(1, max / 10)));
        binding.cameraView.setZoom(zoom);
        // Updates both bars so they match the zoom set from the buttons.
        binding.verticalSeekBar.setProgress(zoom);
        binding.horizontalSeekbar.setProgress(zoom);
    }

    public void onStop() {
        binding.cameraView.onStop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // onInterceptTouchEvent sees each DOWN even when a child takes it, so any touch in the
        // area calls rest; events still pass to children as before.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
            mListener.rest();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Event coordinates are local to this container; a finished tap places the marker and
            // consumes the gesture.
            binding.focusImageView.startFocus(event.getX(), event.getY());
            return true;
        }
        // Consuming DOWN is what lets this view receive the later UP that places the marker.
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public void onCameraPrepared() {
        int max = binding.cameraView.getMaxZoom();
        // Both bars range from 0 to the maximum zoom, so a progress value is a zoom level
        // directly.
        binding.verticalSeekBar.setMax(max);
        binding.horizontalSeekbar.setMax(max);
        if (mListener != null) {
            mListener.onCameraPrepared();
        }
    }

    @Override
    public void onPictureSaved(String path) {
        binding.progressbarLayout.setVisibility(View.GONE);
        // Hides the focus marker sooner now that the shot is done.
        binding.focusImageView.onFocusEnd();
        // Stores the path before postTakePhoto, so the page can read it when notified.
        AiModuleContext.setBitMapPath(path);
        if (mListener != null) {
            mListener.postTakePhoto();
        }
    }

    @Override
    public void onPictureFailed() {
        binding.progressbarLayout.setVisibility(View.GONE);
        // Shows the toast only if bindActivity was called; without it, a failure just hides the
        // overlay.
        if (mActivity != null) {
            Toast.makeText(mActivity, "拍照失败", Toast.LENGTH_SHORT).show();
        }
    }
}
