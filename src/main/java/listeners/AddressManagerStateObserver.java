package listeners;

import androidx.lifecycle.Observer;

import com.renvovia.user.address.view.AddressManagerActivity;

/** The address list screen's loading status (kind 0): 8 shows the dialog, 6 a cancelable one, 7 dismisses it. */
public final class AddressManagerStateObserver implements Observer<Object> {
    public final AddressManagerActivity activity;
    public final int kind;

    public AddressManagerStateObserver(AddressManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof Integer) {
            activity.showLoadingStatus((Integer) value);
        }
    }
}
