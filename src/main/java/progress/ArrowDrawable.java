/*
 * Draws a downward arrow that fills the drawable's bounds, using the paint from the base class.
 * The path runs from the tip at bottom centre, out to the left edge at mid-height, up the shaft to
 * the top edge, and back down the right side. It is rebuilt only when the bounds size changes.
 */
package progress;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public final class ArrowDrawable extends icon.IconDrawable {
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public final Path path = new Path();

    public ArrowDrawable() {
        super(1);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) {
            // The shaft width is 30/225 of the width in integer math; a 90 px wide arrow gets 90 *
            // 30 / 225 = 12.
            int dp2px = width * 30 / 225;
            // 0.70710677f is sin(45°), used for the slanted sides of the arrow head
            path.reset();
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(dp2px * 0.70710677f, height / 2f - dp2px * 0.70710677f);
            path.lineTo(width / 2f - dp2px / 2f, height - dp2px / 0.70710677f - dp2px / 2f);
            path.lineTo(width / 2f - dp2px / 2f, 0);
            path.lineTo(width / 2f + dp2px / 2f, 0);
            path.lineTo(width / 2f + dp2px / 2f, height - dp2px / 0.70710677f - dp2px / 2f);
            path.lineTo(width - dp2px * 0.70710677f, height / 2f - dp2px * 0.70710677f);
            path.lineTo(width, height / 2f);
            path.close();
            // Recording the size lets later draws at the same size reuse the path without
            // rebuilding it.
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
