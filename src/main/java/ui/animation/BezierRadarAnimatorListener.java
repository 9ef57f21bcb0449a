/*
 * Animator callback that copies the current animated value into one field of a BezierRadarHeader,
 * chosen by mode, and then redraws the header. Separate instances with different modes let several
 * animators drive different parts of the same header.
 */
package ui.animation;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

public final class BezierRadarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BezierRadarHeader header;
    public final byte mode;

    public BezierRadarAnimatorListener(BezierRadarHeader bezierRadarHeader, byte b) {
        this.header = bezierRadarHeader;
        this.mode = b;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BezierRadarHeader bezierRadarHeader = this.header;
        byte b = this.mode;
        // Modes 0, 2 and 3 expect Float values and modes 1 and 4 expect Integer values, and a
        // value of the wrong type throws ClassCastException. Any other mode only invalidates.
        if (b == 0) {
            bezierRadarHeader.w = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        } else if (1 == b) {
            // In mode 1, a set h flag cancels the animator and returns before the header is
            // invalidated.
            if (bezierRadarHeader.h) {
                valueAnimator.cancel();
                return;
            }
            // Integer division halves the value and drops any remainder, so 7 gives 3.
            bezierRadarHeader.m = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 2;
        } else if (2 == b) {
            bezierRadarHeader.p = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        } else if (3 == b) {
            bezierRadarHeader.s = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        } else if (4 == b) {
            bezierRadarHeader.t = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        }
        bezierRadarHeader.invalidate();
    }
}
