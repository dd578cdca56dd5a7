// Stand-in for WaveLoadingView (me.itangqi.waveloadingview.WaveLoadingView), written from this app's callers:
// a circle filled from the bottom with a wavy water line up to progressValue out of 100.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path wave = new Path();
    private int progressValue = 50;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    /**
     * Colors and stroke are fixed here and attrs reach only View, while the library reads its own
     * XML attributes for shape, colors and title.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFF29B6F6);
        wavePaint.setColor(0x8829B6F6);
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progress) {
        this.progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * The library animates the wave sideways; this one is redrawn only on invalidate and stays
     * still.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float radius = Math.min(w, h) / 2f - borderPaint.getStrokeWidth();
        circle.reset();
        circle.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        float level = h - h * progressValue / 100f;
        float amplitude = h * 0.03f;
        wave.reset();
        wave.moveTo(0, level);
        for (int x = 0; x <= w; x += 4) {
            wave.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / w));
        }
        wave.lineTo(w, h);
        wave.lineTo(0, h);
        wave.close();
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        canvas.drawPath(circle, borderPaint);
    }
}
