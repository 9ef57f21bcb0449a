// Stand-in for the picker wheel of PickerView (top.defaults.view, not served by Maven Central): a
// vertical wheel that shows its adapter's entries around the selected one, moves the selection by
// dragging, and tells its listener where the selection settles.
package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import picker.PickerAdapter;
import picker.PickerChangeListener;
import picker.PickerItem;

/**
 * Draws up to seven rows of the adapter's text, which is five visible rows plus one above and one
 * below, 40 dp apart around the selection; the centre row is black only while no drag is under
 * way. A drag moves the selection by whole rows when the finger lifts.
 */
public class PickerView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private PickerAdapter adapter;
    private PickerChangeListener listener;
    private int selectedItemPosition;
    private final int itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = Math.round(40 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(PickerAdapter adapter) {
        this.adapter = adapter;
        selectedItemPosition = clamp(selectedItemPosition);
        invalidate();
    }

    public PickerAdapter getAdapter() {
        return adapter;
    }

    public void setOnSelectedItemChangedListener(PickerChangeListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** Moves the selection; the listener hears it when the position changes. */
    public void setSelectedItemPosition(int position) {
        int previous = selectedItemPosition;
        selectedItemPosition = clamp(position);
        invalidate();
        if (previous != selectedItemPosition && listener != null) {
            listener.onValueChanged(this, previous, selectedItemPosition);
        }
    }

    /** The adapter's entries changed: the selection is kept inside them and told to the listener again. */
    public void g() {
        selectedItemPosition = clamp(selectedItemPosition);
        invalidate();
        if (listener != null) {
            listener.onValueChanged(this, selectedItemPosition, selectedItemPosition);
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private int clamp(int position) {
        int count = count();
        if (count <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(position, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ITEMS / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int position = selectedItemPosition + i;
            if (position < 0 || position >= count) {
                continue;
            }
            PickerItem item = adapter.getItem(position);
            float y = centerY + i * itemHeight + dragOffset;
            paint.setColor(i == 0 && dragOffset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(item.getText(), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // The selection jumps straight to the nearest row, with no fling or settling
            // animation, unlike the library's wheel; for example, dragging up 100 px with 40 px
            // rows moves it 3 rows down the list, since round(2.5) is 3.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(-dragOffset / itemHeight);
                dragOffset = 0;
                setSelectedItemPosition(selectedItemPosition + steps);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
