/*
 * Passes each String it observes to DimenUtils.showToast, so every new message appears once as a
 * toast.
 */
package comments;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ui.DimenUtils;

import com.renvovia.details.reviews.DetailsCommentActivity;

/** A message of the comment requests (kind 0) shows as a toast. */
public final class MessageObserver implements Observer<String> {
    public final DetailsCommentActivity activity;
    public final int kind;

    public MessageObserver(DetailsCommentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String message) {
        // TextUtils.isEmpty is true for both null and "", so an unset or cleared message shows
        // nothing.
        if (!TextUtils.isEmpty(message)) {
            DimenUtils.showToast(message);
        }
    }
}
