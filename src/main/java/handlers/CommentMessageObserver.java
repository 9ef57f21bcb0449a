/*
 * Shows each message that a LiveData delivers as a toast through DimenUtils, and skips missing or
 * empty messages.
 */
package handlers;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ui.DimenUtils;

import com.renvovia.details.reviews.ReviewsDetailActivity;

/** A message of the review detail's requests (kind 0) shows as a toast. */
public final class CommentMessageObserver implements Observer<String> {
    public final ReviewsDetailActivity activity;
    public final int kind;

    public CommentMessageObserver(ReviewsDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String message) {
        // TextUtils.isEmpty is true for both null and "", so a cleared or absent message shows
        // nothing rather than a blank toast.
        if (!TextUtils.isEmpty(message)) {
            DimenUtils.showToast(message);
        }
    }
}
