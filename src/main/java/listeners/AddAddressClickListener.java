package listeners;

import android.view.View;

import com.renvovia.user.address.view.AddressManagerActivity;
import com.xiaojinzi.component.impl.Router;

/** The address list's add button (kind 0) opens the edit screen in add mode (no address id). */
public final class AddAddressClickListener implements View.OnClickListener {
    public final AddressManagerActivity activity;
    public final int kind;

    public AddAddressClickListener(AddressManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Router.with(activity).host("user").path("address_edit_activity")
                .putInt("go_address_edit_source_page", 0)
                .forward();
    }
}
