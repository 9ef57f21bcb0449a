/*
 * Closes the promote list activity when its toolbar back view is tapped; finish() ends the screen
 * without setting a result.
 */
package listeners;

import android.view.View;

import com.renvovia.goods.list.view.PromoteListActivity;

/** The promote page's back button closes it. */
public final class ToolbarBackClickListener implements View.OnClickListener {
    private final PromoteListActivity activity;

    public ToolbarBackClickListener(PromoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
