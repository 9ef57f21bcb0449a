/*
 * Closes the personal page when its toolbar back view is tapped; finish() ends the activity
 * without setting a result.
 */
package listhandlers;

import android.view.View;

import com.renvovia.goods.personalization.PersonalMainActivity;

/** The personal page's back button closes it. */
public final class ToolbarClickHandler implements View.OnClickListener {
    private final PersonalMainActivity activity;
    private final int kind;

    public ToolbarClickHandler(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
