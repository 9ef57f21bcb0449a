/*
 * Ends the feedback result activity when its confirm button is clicked, removing it from the back
 * stack.
 */
package listeners;

import android.view.View;

import com.renvovia.user.feedback.FeedBackResultActivity;

/** The feedback result page's confirm button (kind 1) closes it. */
public final class ContactClickListener implements View.OnClickListener {
    public final FeedBackResultActivity activity;
    public final int kind;

    public ContactClickListener(FeedBackResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No result is set before finishing, so a caller waiting for one receives RESULT_CANCELED.
        activity.finish();
    }
}
