package viewlayout;

import android.view.ViewTreeObserver;

import com.renvovia.user.login.brand.view.EditTextSuperV1;

/**
 * The field's first layout (kind 5): a clear-mode field (2) that already has focus and text, e.g.
 * filled before it was shown, gets its end icon; the listener then removes itself.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditTextSuperV1 editText;
    public final int kind;

    public GlobalLayoutListener(EditTextSuperV1 editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (editText.endIconMode == 2 && editText.hasFocus()) {
            editText.focused = true;
            editText.setEndIconShow(editText.length() > 0);
        }
    }
}
