/*
 * Watches the feedback form's send result: on true it opens FeedBackResultActivity and finishes
 * the form; false or null do nothing.
 */
package feedbackform;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.renvovia.user.feedback.FeedBackResultActivity;

import com.renvovia.user.feedback.FeedBackActivity;

/** The feedback was sent (kind 0): the result page replaces the form. */
public final class SubmitResultObserver implements Observer<Boolean> {
    public final FeedBackActivity activity;
    public final int kind;

    public SubmitResultObserver(FeedBackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean sent) {
        if (Boolean.TRUE.equals(sent)) {
            activity.startActivity(new Intent(activity, FeedBackResultActivity.class));
            // Finishing after startActivity removes the form from the back stack, so pressing back
            // on the result page does not return to it.
            activity.finish();
        }
    }
}
