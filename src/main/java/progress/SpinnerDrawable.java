/*
 * Draws a spinner of 12 rounded bars arranged around the centre, each bar 30 degrees from the next
 * and brighter than the one drawn before. A looping animator moves `angle` and redraws the
 * spinner. The bar outline is built once per bounds size and reused. `start` and `stop` attach and
 * detach this drawable as the animator's update listener.
 */
package progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends icon.IconDrawable implements Animatable,
        ValueAnimator.AnimatorUpdateListener {
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public int angle = 0;
    public final Path path = new Path();
    /**
     * The animator runs linearly from 30 to 3600 over 10 seconds and restarts forever, which gives
     * ten full turns per cycle.
     */
    public final ValueAnimator animator = ValueAnimator.ofInt(30, 12 * 300);

    public SpinnerDrawable() {
        super(1);
        animator.setDuration(10_000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The bar's half-thickness is width / 22, but never below 1; a 44 px wide spinner gets 2,
        // so its bar spans x = 34 to 42 with round caps.
        float size = Math.max(1, width / 22f);
        if (cachedWidth != width || cachedHeight != height) {
            path.reset();
            path.addCircle(width - size, height / 2f, size, Path.Direction.CW);
            path.addRect(width - size * 5, height / 2f - size, width - size,
                    height / 2f + size, Path.Direction.CW);
            path.addCircle(width - size * 5, height / 2f, size, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.save();
        // Every bar is turned by the current `angle` before the loop adds its own 30-degree steps.
        canvas.rotate(angle, width / 2f, height / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha grows with i, so bars drawn later are brighter; the first gets 5*255/16 = 79.
            paint.setAlpha((i + 5) * 0xFF / 16);
            // The turn comes before each draw, so the first bar sits 30 degrees past `angle` and
            // the twelfth ends a full circle on.
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // snap the rotation to 30-degree steps
        angle = (Integer) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard stops a second start call from adding this listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Removing the listeners lets a later start add this drawable again exactly once.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
