/*
 * Displays one image that can be dragged, pinched and double-tapped, with marker views and a route
 * laid over it. setImage decodes on a background thread and posts the bitmap to the main thread,
 * where checkReady fits the whole image once both the bitmap and a view size exist. Positions are
 * in source-image pixels and map to the view as vTranslate + s × scale. Each pan, zoom or
 * animation step goes through onTransformChanged, which clamps the translation, redraws and
 * repositions the marker views inside the parent layout. loadId discards decodes that finish after
 * a newer setImage or recycle.
 */
package com.calberel.smy_basemodule.utils.map.subscaleview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calberel.smy_basemodule.utils.map.marker.BaseMarker;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 可拖动、缩放的景区平面图，上面叠放标签（BaseMarker）。
 * 图片在后台线程解码（过大时按 2 的幂缩小采样），坐标一律用原图像素；标签的 View 加在 setParentLayout 给的布局里，
 * 每次平移/缩放后按原图坐标重新摆放（标签底部中点对准坐标点，信息窗在标签上方）；也可画一条导览路线
 */
public class SubsamplingScaleImageView extends View {

    /**
     * 最近一次被按下的标签
     */
    public static BaseMarker touchBasemarker;

    /**
     * 解码后位图的最大边长
     */
    private static final int MAX_BITMAP_SIDE = 4096;

    private Bitmap bitmap;
    private int sWidth;
    /**
     * sWidth and sHeight hold the full source size from the bounds pass, not the possibly
     * subsampled bitmap size.
     */
    private int sHeight;
    /**
     * 原图像素 / 位图像素
     */
    private float bitmapScale = 1f;
    /**
     * Maps source pixels to view pixels; gestures and setScaleAndCenter keep it between minScale
     * and maxScale.
     */
    private float scale = 1f;
    private float minScale = 1f;
    private float maxScale = 2f;
    /**
     * View-pixel position of the source image's top-left corner.
     */
    private final PointF vTranslate = new PointF();
    private boolean ready = false;
    /**
     * Incremented by each setImage and each recycle; decode results carrying an older id are
     * dropped.
     */
    private int loadId = 0;

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private ValueAnimator animator;

    private final Paint routePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path routePath = new Path();
    /**
     * 导览路线各点的原图坐标（lat 为 x，lng 为 y，与标签相同）
     */
    private final List<PointF> routePoints = new ArrayList<>();

    private OnImageEventListener onImageEventListener;
    private RelativeLayout parentLayout;
    private final List<BaseMarker> markers = new ArrayList<>();

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routePaint.setStyle(Paint.Style.STROKE);
        routePaint.setColor(Color.YELLOW);
        routePaint.setStrokeWidth(16);
        routePaint.setStrokeJoin(Paint.Join.ROUND);
        routePaint.setStrokeCap(Paint.Cap.ROUND);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!ready) {
                    return false;
                }
                vTranslate.offset(-distanceX, -distanceY);
                onTransformChanged();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!ready) {
                    return false;
                }
                // A double tap toggles the zoom: below the midpoint of the two limits it zooms to
                // maxScale, otherwise to minScale. With limits 0.5 and 2 the midpoint is 1.25.
                float target = scale < (minScale + maxScale) / 2 ? maxScale : minScale;
                // Passing target / scale as the factor makes zoomAround land exactly on the target
                // scale around the tapped point.
                zoomAround(target / scale, e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!ready) {
                    return false;
                }
                zoomAround(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnImageEventListener(OnImageEventListener onImageEventListener) {
        this.onImageEventListener = onImageEventListener;
    }

    /**
     * 标签 View 所在的布局（也是本 View 的父布局）
     */
    public void setParentLayout(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    /**
     * 在后台解码图片；解码完并且 View 有尺寸后回调 onReady、onImageLoaded
     */
    public void setImage(ImageSource imageSource) {
        recycleBitmap();
        ready = false;
        // The captured id ties this background decode to this call, so a later setImage or recycle
        // makes its result stale.
        final int id = ++loadId;
        final Uri uri = imageSource.getUri();
        final Context context = getContext().getApplicationContext() != null ? getContext().getApplicationContext() : getContext();
        new Thread(() -> {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the dimensions and allocates no pixels, so the sample
                // size can be chosen before the real decode.
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int width = options.outWidth;
                int height = options.outHeight;
                int sample = 1;
                // Doubles the sample until the longer side fits 4096; for example, 10000×6000
                // needs sample 4 and decodes to about 2500×1500.
                while (Math.max(width, height) / sample > MAX_BITMAP_SIDE) {
                    sample *= 2;
                }
                // Fresh options turn off inJustDecodeBounds for the real decode.
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap decoded;
                // The stream is opened again because the bounds pass has already read the first
                // one.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in, null, options);
                }
                if (decoded == null || width <= 0 || height <= 0) {
                    throw new IllegalStateException("Cannot decode image " + uri);
                }
                // The result is posted to the main thread, where all view state is read and
                // written.
                handler.post(() -> onImageDecoded(id, decoded, width, height));
            } catch (final Exception e) {
                handler.post(() -> {
                    // Errors are reported only if this is still the current load.
                    if (id == loadId && onImageEventListener != null) {
                        onImageEventListener.onImageLoadError(e);
                    }
                });
            }
        }).start();
    }

    private void onImageDecoded(int id, Bitmap decoded, int width, int height) {
        // A stale decode is recycled at once instead of being kept.
        if (id != loadId) {
            decoded.recycle();
            return;
        }
        bitmap = decoded;
        sWidth = width;
        sHeight = height;
        // Example: a source 10000 pixels wide decoded to 2500 gives 4; onDraw multiplies this into
        // the matrix so the smaller bitmap is drawn at source size × scale.
        bitmapScale = (float) width / decoded.getWidth();
        checkReady();
    }

    private void checkReady() {
        // onImageDecoded and onSizeChanged both call this, so setup completes on whichever of
        // decode and layout happens second.
        if (ready || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // minScale fits the whole image: a 1080×1920 view showing a 4000×3000 image gives
        // min(0.27, 0.64) = 0.27, and maxScale is then 2.
        minScale = Math.min((float) getWidth() / sWidth, (float) getHeight() / sHeight);
        maxScale = Math.max(2f, minScale);
        scale = minScale;
        // The fitted image is centred on both axes.
        vTranslate.set((getWidth() - sWidth * scale) / 2, (getHeight() - sHeight * scale) / 2);
        ready = true;
        invalidate();
        if (onImageEventListener != null) {
            onImageEventListener.onReady();
            onImageEventListener.onImageLoaded();
        }
        // refreshMarker skips markers while the view is not ready, so markers added before loading
        // finished are placed here.
        refreshMarkers();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (ready) {
            // The source point at the old centre is kept, so after checkReady refits for the new
            // size at minScale, the same spot is centred again.
            PointF center = new PointF((oldw / 2f - vTranslate.x) / scale, (oldh / 2f - vTranslate.y) / scale);
            ready = false;
            checkReady();
            if (center != null) {
                setCenter(center);
            }
        } else {
            checkReady();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getScale() {
        return scale;
    }

    /**
     * 缩放到 scale（限制在最小、最大之间），并把原图坐标 sCenter 移到中心；sCenter 为 null 时保持当前中心
     */
    public void setScaleAndCenter(float scale, PointF sCenter) {
        if (!ready) {
            return;
        }
        PointF center = sCenter != null ? sCenter : getCenter();
        this.scale = Math.max(minScale, Math.min(maxScale, scale));
        setCenter(center);
    }

    /**
     * 原图坐标在本 View 上的位置
     */
    private PointF sourceToViewCoord(float sx, float sy) {
        return new PointF(vTranslate.x + sx * scale, vTranslate.y + sy * scale);
    }

    /**
     * 本 View 中心对应的原图坐标
     */
    public PointF getCenter() {
        if (!ready) {
            return null;
        }
        return new PointF((getWidth() / 2f - vTranslate.x) / scale, (getHeight() / 2f - vTranslate.y) / scale);
    }

    private void setCenter(PointF sCenter) {
        // Inverse of getCenter: picks the translation that puts sCenter at the view centre at the
        // current scale.
        vTranslate.set(getWidth() / 2f - sCenter.x * scale, getHeight() / 2f - sCenter.y * scale);
        onTransformChanged();
    }

    private void zoomAround(float factor, float focusX, float focusY) {
        float newScale = Math.max(minScale, Math.min(maxScale, scale * factor));
        // applied can differ from factor when clamping hits a limit, so the translation uses the
        // scale change actually made.
        float applied = newScale / scale;
        // Keeps the source point under the focus fixed: with focus 500, vTranslate 100 and factor
        // 2, x becomes 500 − 400 × 2 = −300.
        vTranslate.set(focusX - (focusX - vTranslate.x) * applied, focusY - (focusY - vTranslate.y) * applied);
        scale = newScale;
        onTransformChanged();
    }

    /**
     * 图片比 View 小的方向居中，否则不让拖出边界
     */
    private void fitToBounds() {
        float scaledW = sWidth * scale;
        float scaledH = sHeight * scale;
        if (scaledW <= getWidth()) {
            vTranslate.x = (getWidth() - scaledW) / 2;
        } else {
            // When the image is wider than the view, x stays between width − scaledW and 0; with a
            // width of 1000 and scaledW of 1500 that range is −500 to 0, so neither edge shows a
            // gap.
            vTranslate.x = Math.max(getWidth() - scaledW, Math.min(0, vTranslate.x));
        }
        if (scaledH <= getHeight()) {
            vTranslate.y = (getHeight() - scaledH) / 2;
        } else {
            vTranslate.y = Math.max(getHeight() - scaledH, Math.min(0, vTranslate.y));
        }
    }

    private void onTransformChanged() {
        fitToBounds();
        invalidate();
        refreshMarkers();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch stops a running centre animation so its frames do not overwrite the user's
        // gesture.
        if (animator != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            animator.cancel();
        }
        if (getParent() != null && event.getPointerCount() > 1) {
            // With two or more pointers, ancestors are asked not to intercept, so a scrolling
            // parent cannot take over a pinch.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector is called even when the scale detector reports handling, so both
        // see every event.
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || !ready) {
            return;
        }
        matrix.reset();
        // Scaling comes before translation; bitmapScale restores source size for a subsampled
        // bitmap.
        matrix.postScale(scale * bitmapScale, scale * bitmapScale);
        matrix.postTranslate(vTranslate.x, vTranslate.y);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        // A route needs at least two points; its path is rebuilt in view coordinates every frame
        // so it follows pans and zooms.
        if (routePoints.size() > 1) {
            routePath.reset();
            for (int i = 0; i < routePoints.size(); i++) {
                PointF v = sourceToViewCoord(routePoints.get(i).x, routePoints.get(i).y);
                if (i == 0) {
                    routePath.moveTo(v.x, v.y);
                } else {
                    routePath.lineTo(v.x, v.y);
                }
            }
            canvas.drawPath(routePath, routePaint);
        }
    }

    /**
     * 在图上画出导览路线（替换已有的路线）
     */
    public void addRoute(Route route) {
        routePoints.clear();
        if (route != null && route.getNodes() != null) {
            for (RouteNode node : route.getNodes()) {
                try {
                    // lat is used as x and lng as y, the same as markers; a node whose value is
                    // missing or not a number is skipped.
                    routePoints.add(new PointF(Float.parseFloat(node.getLat()), Float.parseFloat(node.getLng())));
                } catch (NumberFormatException | NullPointerException e) {
                    // 坐标不全的节点跳过
                }
            }
        }
        invalidate();
    }

    public void removeRoute() {
        routePoints.clear();
        invalidate();
    }

    /**
     * 把中心移到原图坐标 sCenter（缩放不变）
     */
    public AnimationBuilder animateCenter(PointF sCenter) {
        return new AnimationBuilder(sCenter);
    }

    public final class AnimationBuilder {
        private final PointF targetCenter;
        private long duration = 500;

        private AnimationBuilder(PointF targetCenter) {
            this.targetCenter = targetCenter;
        }

        public AnimationBuilder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public void start() {
            if (!ready) {
                return;
            }
            if (animator != null) {
                animator.cancel();
            }
            final PointF from = new PointF(vTranslate.x, vTranslate.y);
            // The target translation uses the current scale, which stays unchanged during the
            // animation.
            final PointF to = new PointF(getWidth() / 2f - targetCenter.x * scale, getHeight() / 2f - targetCenter.y * scale);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.addUpdateListener(animation -> {
                float f = (float) animation.getAnimatedValue();
                vTranslate.set(from.x + (to.x - from.x) * f, from.y + (to.y - from.y) * f);
                // Every frame passes through onTransformChanged, so fitToBounds can stop the
                // movement short at an image edge.
                onTransformChanged();
            });
            animator.start();
        }
    }

    // ---------------- 标签 ----------------

    public List<BaseMarker> getMarkers() {
        return markers;
    }

    /**
     * 加入一个标签，它的 View 加到父布局里
     */
    public void addMarkers(BaseMarker marker) {
        if (marker == null) {
            return;
        }
        markers.add(marker);
        View root = marker.getRootView();
        // Only a root view that is not yet attached is added, sized to the marker's width and
        // height; the marker is added to the list either way.
        if (parentLayout != null && root != null && root.getParent() == null) {
            parentLayout.addView(root, new RelativeLayout.LayoutParams((int) marker.getWidth(), (int) marker.getHeight()));
        }
        refreshMarker(marker);
    }

    /**
     * 把各标签的信息窗（有的话）加到父布局里，默认隐藏由标签自己控制
     */
    public void addInfoWindows() {
        if (parentLayout == null) {
            return;
        }
        for (BaseMarker marker : markers) {
            View info = marker.getInfoView();
            if (info != null && info.getParent() == null) {
                // A declared info size of zero or less falls back to WRAP_CONTENT.
                int w = marker.getInfoWidth() > 0 ? (int) marker.getInfoWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
                int h = marker.getInfoHeight() > 0 ? (int) marker.getInfoHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
                parentLayout.addView(info, new RelativeLayout.LayoutParams(w, h));
            }
        }
        refreshMarkers();
    }

    /**
     * 按当前平移/缩放重新摆放所有标签
     */
    public void refreshMarkers() {
        for (BaseMarker marker : markers) {
            refreshMarker(marker);
        }
    }

    public void delayRefresh(long delayMillis) {
        // Runs refreshMarkers later on the main thread; recycle removes such pending posts.
        handler.postDelayed(this::refreshMarkers, delayMillis);
    }

    private void refreshMarker(BaseMarker marker) {
        if (!ready) {
            return;
        }
        // Marker coordinates are source pixels and are converted to view pixels on each refresh.
        PointF v = sourceToViewCoord(marker.getX(), marker.getY());
        marker.setCurrentX(v.x);
        marker.setCurrentY(v.y);
        View root = marker.getRootView();
        if (root != null) {
            // Marker views live in the parent layout, so this view's left and top are added. The
            // marker's bottom centre sits on the point: a point at view (300, 400) with a 60×80
            // marker and this view at (0, 100) places the root at (270, 420).
            root.setX(getLeft() + v.x - marker.getWidth() / 2);
            root.setY(getTop() + v.y - marker.getHeight());
        }
        View info = marker.getInfoView();
        if (info != null && info.getParent() != null) {
            // The measured size is used once the info view has been laid out; before that the
            // width and height are 0, so the declared size is used.
            float infoW = info.getWidth() > 0 ? info.getWidth() : marker.getInfoWidth();
            float infoH = info.getHeight() > 0 ? info.getHeight() : marker.getInfoHeight();
            info.setX(getLeft() + v.x - infoW / 2);
            // The info window sits directly above the marker, centred on the same x.
            info.setY(getTop() + v.y - marker.getHeight() - infoH);
        }
    }

    /**
     * 移除所有标签和信息窗
     */
    public void cleanAllMarkers() {
        for (BaseMarker marker : markers) {
            removeFromParent(marker.getRootView());
            removeFromParent(marker.getInfoView());
            // Markers registered with EventBus are unregistered here, so removed markers stop
            // receiving events.
            if (EventBus.getDefault().isRegistered(marker)) {
                EventBus.getDefault().unregister(marker);
            }
        }
        markers.clear();
        // Clears the static last-touched marker so it does not refer to a removed marker.
        touchBasemarker = null;
    }

    private static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 释放位图（再显示需要重新 setImage）
     */
    public void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        // Clearing ready stops onDraw and refreshMarker from using the freed bitmap.
        ready = false;
        invalidate();
    }

    /**
     * 释放全部资源：位图、进行中的动画和解码结果
     */
    public void recycle() {
        // Incrementing loadId makes a decode still running on the background thread be dropped
        // when it posts back.
        loadId++;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Removes pending posts on this handler, including decode results, error reports and
        // delayed marker refreshes.
        handler.removeCallbacksAndMessages(null);
        recycleBitmap();
        sWidth = 0;
        sHeight = 0;
        scale = 1f;
        vTranslate.set(0, 0);
    }
}
