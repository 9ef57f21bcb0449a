/*
 * Handles taps on child views of the address manager's rows. Only the edit button acts: it routes
 * to the user host's address edit screen with the row's address id.
 */
package listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.user.R;
import com.renvovia.user.address.view.AddressManagerActivity;
import com.xiaojinzi.component.impl.Router;

/** A row's edit button on the address list (kind 0) opens that address in the edit screen (source page 1 = edit). */
public final class AddressManagerItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AddressManagerActivity activity;
    public final int kind;

    public AddressManagerItemChildClickListener(AddressManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddressByUserIdResponseBody item = (AddressByUserIdResponseBody) adapter.getItem(position);
        // Taps on any other child view, or at a position with no item, stop here without routing.
        if (item == null || view.getId() != R.id.btn_edit) {
            return;
        }
        // The add button's path sends source page 0 with no id, while this one sends source page 1
        // together with the address id.
        Router.with(activity).host("user").path("address_edit_activity")
                .putInt("address_id", item.getId())
                .putInt("go_address_edit_source_page", 1)
                .forward();
    }
}
