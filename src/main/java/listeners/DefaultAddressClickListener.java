package listeners;

import android.view.View;

import com.renvovia.user.address.view.AddressEditActivity;

/** The "default address" row (kind 0) toggles whether the saved address becomes the default. */
public final class DefaultAddressClickListener implements View.OnClickListener {
    public final AddressEditActivity activity;
    public final int kind;

    public DefaultAddressClickListener(AddressEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.isDefault = !activity.isDefault;
        activity.binding.ivDefault.setSelected(activity.isDefault);
    }
}
