/*
 * Draws a downward arrow that fills the drawable's bounds, using the paint from the parent class.
 * The outline path is rebuilt only when the size of the bounds changes; otherwise the cached path
 * is drawn again.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import icon.IconDrawable;

final public class ArrowDrawable extends IconDrawable {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public final Path path = new Path();

    public ArrowDrawable() {
        super(0);
    }

    @Override
    public void draw(@androidx.annotation.NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The cached size starts at 0x0, so the first draw with non-empty bounds builds the path,
        // while 0x0 bounds draw the still-empty path.
        if (lastWidth != width || lastHeight != height) {
            // 向下的箭头：尖端在底部中央，箭杆延伸到顶部
            int stemWidth = width * 30 / 225;
            // With width 225, stemWidth is 30 by integer division. 0.70710677 is about 1/sqrt(2),
            // which sets the inner edges of the arrowhead along 45-degree diagonals.
            path.reset();
            // The points run from the tip at bottom centre, out to the left wing, in to the stem's
            // left side, up to the top, across, and back down the right side.
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(stemWidth * 0.70710677f, height / 2f - stemWidth * 0.70710677f);
            path.lineTo(width / 2f - stemWidth / 2f, height - stemWidth / 0.70710677f - stemWidth / 2f);
            path.lineTo(width / 2f - stemWidth / 2f, 0);
            path.lineTo(width / 2f + stemWidth / 2f, 0);
            path.lineTo(width / 2f + stemWidth / 2f, height - stemWidth / 0.70710677f - stemWidth / 2f);
            path.lineTo(width - stemWidth * 0.70710677f, height / 2f - stemWidth * 0.70710677f);
            path.lineTo(width, height / 2f);
            path.close();

            // The size is recorded only after a rebuild, so later draws at the same size skip the
            // path work.
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }

}
