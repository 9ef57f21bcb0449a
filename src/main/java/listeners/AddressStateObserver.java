package listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.renvovia.user.address.view.AddressEditActivity;
import com.renvovia.user.address.view.AddressSelectActivity;

/**
 * Address screens' state streams by kind. 0: the edited address was deleted; the edit screen
 * closes with RESULT_OK. 1: the select screen's loading status (8 show, 6 cancelable, 7 dismiss).
 */
public final class AddressStateObserver implements Observer<Object> {
    public final Object host;
    public final int kind;

    public AddressStateObserver(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            AddressEditActivity activity = (AddressEditActivity) host;
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (value instanceof Integer) {
            ((AddressSelectActivity) host).showLoadingStatus((Integer) value);
        }
    }
}
