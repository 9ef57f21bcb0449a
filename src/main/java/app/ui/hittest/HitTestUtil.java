package app.ui.hittest;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

/**
 * Hit tests of a point given in screen coordinates against a view's area on screen.
 */
public final class HitTestUtil {
    private HitTestUtil() {
    }

    /** Whether the point lies inside the view's on-screen rectangle; false without a point. */
    public static boolean isPointInside(View view, PointF point) {
        if (view == null || point == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return point.x >= location[0] && point.x < location[0] + view.getWidth()
                && point.y >= location[1] && point.y < location[1] + view.getHeight();
    }

    /**
     * Like {@link #isPointInside}; without includeOverlap only the part of the view that is
     * actually visible (not clipped by its parents) counts.
     */
    public static boolean hitTest(View view, PointF point, boolean includeOverlap) {
        if (includeOverlap) {
            return isPointInside(view, point);
        }
        if (view == null || point == null || !view.isShown()) {
            return false;
        }
        Rect visible = new Rect();
        return view.getGlobalVisibleRect(visible) && visible.contains((int) point.x, (int) point.y);
    }
}
