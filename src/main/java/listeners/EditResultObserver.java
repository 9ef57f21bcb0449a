/*
 * Reacts to a LiveData emission announcing a saved address by closing the edit screen with a
 * success result.
 */
package listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.renvovia.user.address.view.AddressEditActivity;

/** The address was saved (kind 0): the edit screen closes with RESULT_OK. */
public final class EditResultObserver implements Observer<Object> {
    public final AddressEditActivity activity;
    public final int kind;

    public EditResultObserver(AddressEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any emitted value, null included, triggers the close; no Intent is attached, so the
        // caller gets RESULT_OK without extras.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
