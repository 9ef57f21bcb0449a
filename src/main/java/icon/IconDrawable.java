package icon;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base of the small vector icons (refresh arrow, progress spinner): subclasses build a path from
 * their bounds and draw it with {@link #paint}; colour, alpha and filter go to that paint.
 */
public abstract class IconDrawable extends Drawable {
    public final Paint paint = new Paint();
    /** 0 for a still icon, 1 for one that animates (spinner, progress arrow). */
    public final int kind;

    public IconDrawable(int kind) {
        this.kind = kind;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
