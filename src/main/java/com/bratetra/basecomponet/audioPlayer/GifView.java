/*
 * Loops a GIF resource by decoding it into android.graphics.Movie and drawing the frame for the
 * current time. setMovieResource decodes it, clears the start time and asks for layout and redraw.
 * onMeasure sizes the view to the movie plus padding. onDraw picks a frame from elapsed time
 * modulo duration, scales it to fit and centres it, then reposts itself only while shown, so the
 * loop pauses when hidden and onVisibilityChanged restarts it.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * 循环播放一张 GIF 资源的 View（android.graphics.Movie），只在可见时刷新帧。
 */
public class GifView extends View {

    private Movie mMovie;
    /**
     * Uptime in ms of the first drawn frame; 0 means not started, so the next onDraw sets it.
     */
    private long mMovieStart;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置要播放的 GIF 资源 id（drawable / mipmap / raw）。
     */
    public void setMovieResource(int movieResId) {
        // Stays null if opening or decoding fails, and the view then measures and draws like a
        // plain View.
        Movie movie = null;
        try {
            InputStream is = getResources().openRawResource(movieResId);
            movie = Movie.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMovie = movie;
        mMovieStart = 0;
        // Needs requestLayout as well, because the measured size depends on the movie's
        // dimensions.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie != null && mMovie.width() > 0 && mMovie.height() > 0) {
            // resolveSize applies EXACTLY and AT_MOST specs to the wanted size; e.g. a movie 100
            // px wide with 10 px padding on each side asks for 120.
            int w = resolveSize(mMovie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
            int h = resolveSize(mMovie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
            setMeasuredDimension(w, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        int duration = mMovie.duration();
        if (duration <= 0) {
            // Falls back to one second so the modulo below never divides by zero when the movie
            // reports no duration.
            duration = 1000;
        }
        // e.g. a duration of 800 ms with 1900 ms elapsed shows the frame at 300 ms.
        mMovie.setTime((int) ((now - mMovieStart) % duration));
        // 按比例缩放到 View 的内容区域并居中
        int cw = getWidth() - getPaddingLeft() - getPaddingRight();
        int ch = getHeight() - getPaddingTop() - getPaddingBottom();
        // Fits the whole movie: a 300x200 content area and a 100x100 movie give min(3, 2) = 2,
        // drawn 200x200 and shifted 50 px right to centre it.
        float scale = Math.min(cw / (float) mMovie.width(), ch / (float) mMovie.height());
        // Skips drawing while the content area has no size, e.g. before layout or with padding
        // filling the view.
        if (scale <= 0) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft() + (cw - mMovie.width() * scale) / 2f,
                getPaddingTop() + (ch - mMovie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0);
        canvas.restore();
        // Reposts only while this view and its ancestors are visible, so a hidden view stops
        // redrawing.
        if (getVisibility() == VISIBLE && isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Restarts the redraw chain that stopped while hidden; mMovieStart is kept, so playback
        // resumes at the wall-clock position.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
