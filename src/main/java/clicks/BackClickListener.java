/*
 * Holds the new-arrivals activity so that a click on the view this listener is set on can end it.
 */
package clicks;

import android.view.View;

import com.renvovia.goods.list.view.NewArrivalsListActivity;

/** Kind 4: the new-arrivals page's back button closes it. */
public final class BackClickListener implements View.OnClickListener {
    private final NewArrivalsListActivity activity;
    private final int kind;

    public BackClickListener(NewArrivalsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // finish closes the page, and Android returns to the screen beneath it.
        activity.finish();
    }
}
