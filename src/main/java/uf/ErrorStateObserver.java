/*
 * Handles the category page's error updates: the refresh indicator closes as failed, and the
 * error's message is shown as a toast.
 */
package uf;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.CategoryListNewActivity;

import ui.DimenUtils;

/** A failed category request ends the pull-to-refresh as failed and tells the user why. */
public final class ErrorStateObserver implements Observer<Object> {
    private final CategoryListNewActivity activity;

    public ErrorStateObserver(CategoryListNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object error) {
        // The refresh helper may be null, and then only the toast step runs.
        if (activity.refreshHelper != null) {
            activity.refreshHelper.finishRefreshWithError();
        }
        // Values that are not Throwables, and throwables with no message, end with no toast.
        if (error instanceof Throwable && ((Throwable) error).getMessage() != null) {
            DimenUtils.showToast(((Throwable) error).getMessage());
        }
    }
}
