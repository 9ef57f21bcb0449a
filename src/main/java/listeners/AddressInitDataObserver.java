package listeners;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.address.AddressInitResponseBody;
import com.renvovia.user.address.view.AddressEditActivity;

/** The form's initial data (kind 0): the country the address is saved under and the phone prefix shown. */
public final class AddressInitDataObserver implements Observer<AddressInitResponseBody> {
    public final AddressEditActivity activity;
    public final int kind;

    public AddressInitDataObserver(AddressEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(AddressInitResponseBody body) {
        if (body == null) {
            return;
        }
        activity.countryId = body.getCountryId();
        activity.binding.tvPhoneAreaCode.setText(body.getPhonePrefix());
    }
}
