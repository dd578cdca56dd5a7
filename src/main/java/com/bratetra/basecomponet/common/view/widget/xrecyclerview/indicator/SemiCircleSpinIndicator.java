/*
 * Draws a fixed 120-degree arc inside the indicator's bounds and spins it by animating rotation,
 * so the arc appears to circle endlessly.
 */
package com.bratetra.basecomponet.common.view.widget.xrecyclerview.indicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class SemiCircleSpinIndicator extends BaseIndicatorController {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        RectF rectF = new RectF (0, 0, getWidth (), getHeight ());

        // Start angle -60 with sweep 120 spans 60 degrees on either side of the three o'clock
        // direction; useCenter false draws only the curve, with no lines to the center.
        canvas.drawArc (rectF, -60, 120, false, paint);
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();

        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat (getTarget (), "rotation", 0f, 180f, 360f);
        rotationAnim.setDuration (600);
        // A repeat count of -1 loops forever; each 600 ms pass turns a full 360 degrees, passing
        // 180 at the midpoint.
        rotationAnim.setRepeatCount (-1);

        rotationAnim.start ();
        animators.add (rotationAnim);
        return animators;
    }

}
