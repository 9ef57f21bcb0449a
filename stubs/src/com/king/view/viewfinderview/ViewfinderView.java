// Stand-in for viewfinderview (com.king.view.viewfinderview; not served by Maven Central;
// zxing-lite's scan screens hold one): darkens the preview outside a centred square frame,
// draws the frame's corners and a laser line that sweeps down the frame.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private static final long FRAME_DELAY = 20L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int laserY;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        // Only the standard View attributes take effect, and the frame size and colours stay
        // fixed. The library's ViewfinderView reads its own XML attributes here, such as frame
        // size, colours and laser style, and this stub ignores them all.
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.min(w, h) * 5 / 8;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
        laserY = frame.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);

        float density = getResources().getDisplayMetrics().density;
        int len = (int) (16 * density);
        int thick = (int) (3 * density);
        paint.setColor(Color.WHITE);
        for (int x : new int[]{frame.left, frame.right - len}) {
            canvas.drawRect(x, frame.top, x + len, frame.top + thick, paint);
            canvas.drawRect(x, frame.bottom - thick, x + len, frame.bottom, paint);
        }
        for (int x : new int[]{frame.left, frame.right - thick}) {
            canvas.drawRect(x, frame.top, x + thick, frame.top + len, paint);
            canvas.drawRect(x, frame.bottom - len, x + thick, frame.bottom, paint);
        }

        canvas.drawRect(frame.left + thick, laserY, frame.right - thick, laserY + thick, paint);
        laserY += (int) (2 * density) + 1;
        if (laserY >= frame.bottom - thick) {
            laserY = frame.top;
        }
        postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
