/*
 * Finishes the held activity when the clicked view is pressed; nothing else is done.
 */
package comments;

import android.view.View;

import com.renvovia.details.reviews.DetailsCommentActivity;

/** The reviews list's toolbar back closes it. */
public final class BackClickListener implements View.OnClickListener {
    /**
     * The reviews activity this listener closes.
     */
    public final DetailsCommentActivity activity;

    public BackClickListener(DetailsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
