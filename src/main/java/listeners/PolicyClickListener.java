/*
 * Closes the feedback result activity when the toolbar's back control is clicked.
 */
package listeners;

import android.view.View;

import com.renvovia.user.feedback.FeedBackResultActivity;

/** The feedback result page's toolbar back (kind 1) closes it. */
public final class PolicyClickListener implements View.OnClickListener {
    public final FeedBackResultActivity activity;
    public final int kind;

    public PolicyClickListener(FeedBackResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Finishes without setting a result, so a caller expecting one receives RESULT_CANCELED.
        activity.finish();
    }
}
