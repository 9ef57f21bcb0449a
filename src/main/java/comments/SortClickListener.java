/*
 * Each tap on the view this listener is set on calls show() on the activity's sortPopup.
 */
package comments;

import android.view.View;

import com.renvovia.details.reviews.DetailsCommentActivity;

/** The sort row (kind 0) opens the sort popup. */
public final class SortClickListener implements View.OnClickListener {
    public final DetailsCommentActivity activity;
    public final int kind;

    public SortClickListener(DetailsCommentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.sortPopup.show();
    }
}
