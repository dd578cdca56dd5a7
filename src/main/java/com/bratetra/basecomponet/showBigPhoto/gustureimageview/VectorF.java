/*
 * Mutable 2D segment with a cached length and angle, used for gesture math. calculateLength and
 * calculateAngle derive and store those values from the endpoints through MathUtils, while
 * calculateEndPoint goes the other way, using the angle in radians.
 */
package com.bratetra.basecomponet.showBigPhoto.gustureimageview;

import android.graphics.PointF;
import android.view.MotionEvent;

public class VectorF {
    public final PointF start = new PointF();
    public final PointF end = new PointF();
    public float length;
    public float angle;

    /**
     * For example, start (0,0), length 10 and angle 0 give end (10,0).
     */
    public void calculateEndPoint() {
        end.x = (float) (start.x + length * Math.cos(angle));
        end.y = (float) (start.y + length * Math.sin(angle));
    }

    public void setStart(PointF p) {
        start.x = p.x;
        start.y = p.y;
    }

    public void setEnd(PointF p) {
        end.x = p.x;
        end.y = p.y;
    }

    /**
     * Needs an event carrying at least two pointers, since it reads pointer indices 0 and 1.
     */
    public void set(MotionEvent event) {
        start.x = event.getX(0);
        start.y = event.getY(0);
        end.x = event.getX(1);
        end.y = event.getY(1);
    }

    public float calculateLength() {
        length = MathUtils.distance(start, end);
        return length;
    }

    public float calculateAngle() {
        angle = MathUtils.angle(start, end);
        return angle;
    }
}
