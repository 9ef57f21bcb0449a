// Stand-in for RangeSeekBar (not served by Maven Central): a bar with two thumbs that select a
// range between a minimum and a maximum, in steps; dragging a thumb reports the new range.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0f;
    private float max = 100f;
    private float step = 0f;
    private float left = 0f;
    private float right = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the bounds and the step between values (0 for none); the selection is kept inside. */
    public void setRange(float min, float max, float minInterval) {
        // Here minInterval becomes the step that every value snaps to, for example min 0 and step
        // 5 turns 12 into 10. In the RangeSeekBar library it is instead the least gap kept between
        // the two thumbs.
        this.min = min;
        this.max = max;
        this.step = minInterval;
        setProgress(left, right);
    }

    public void setProgress(float leftValue, float rightValue) {
        left = snap(Math.max(min, Math.min(leftValue, max)));
        right = snap(Math.max(left, Math.min(rightValue, max)));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(left, right);
        }
    }

    private float snap(float value) {
        return step > 0 ? min + Math.round((value - min) / step) * step : value;
    }

    private float toX(float value) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        return getPaddingLeft() + thumbRadius + (max > min ? (value - min) / (max - min) * width : 0);
    }

    private float toValue(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        float fraction = width > 0 ? (x - getPaddingLeft() - thumbRadius) / width : 0;
        return min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(0xFFD8D8D8);
        canvas.drawLine(toX(min), cy, toX(max), cy, paint);
        paint.setColor(0xFF222222);
        canvas.drawLine(toX(left), cy, toX(right), cy, paint);
        canvas.drawCircle(toX(left), cy, thumbRadius, paint);
        canvas.drawCircle(toX(right), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(x - toX(left)) <= Math.abs(x - toX(right));
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float value = toValue(x);
                if (draggingLeft) {
                    setProgress(Math.min(value, right), right);
                } else {
                    setProgress(left, Math.max(value, left));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
