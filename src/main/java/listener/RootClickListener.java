package listener;

import android.view.View;

/**
 * Set on a dialog's root layout so that a tap on the root, beside its image and buttons, is taken
 * there and does nothing.
 */
public final class RootClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
