package listeners;

import android.view.View;

import com.renvovia.user.address.view.AddressSelectActivity;
import com.xiaojinzi.component.impl.Router;

/** The select screen's add button (kind 0) opens the edit screen in add mode, tagged with the page that opened the select screen. */
public final class SelectAddAddressClickListener implements View.OnClickListener {
    public final AddressSelectActivity activity;
    public final int kind;

    public SelectAddAddressClickListener(AddressSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Router.with(activity).host("user").path("address_edit_activity")
                .putInt("go_address_edit_source_page", activity.sourcePage)
                .forward();
    }
}
