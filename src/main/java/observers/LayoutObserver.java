package observers;

import android.view.ViewTreeObserver;
import android.widget.EditText;

/**
 * Global layout listener of an input field. After a layout pass (keyboard shown or hidden, field
 * resized) the field is redrawn so its end icon follows the current focus and bounds.
 */
public class LayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private final EditText editText;
    private final int type;

    public LayoutObserver(EditText editText, int type) {
        this.editText = editText;
        this.type = type;
    }

    @Override
    public void onGlobalLayout() {
        editText.invalidate();
    }
}
