/*
 * Fills the address select list from the user's loaded addresses, or shows the empty view when
 * there are none.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.user.R;
import com.renvovia.user.address.view.AddressSelectActivity;

import java.util.ArrayList;
import java.util.List;

/** The user's addresses (kind 0) fill the select list; none shows the empty view. */
public final class AddressListObserver implements Observer<List<AddressByUserIdResponseBody>> {
    public final AddressSelectActivity activity;
    public final int kind;

    public AddressListObserver(AddressSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<AddressByUserIdResponseBody> data) {
        // A null list and an empty list are handled alike: the adapter gets a fresh empty list, so
        // rows from an earlier load are cleared and the empty view shows.
        if (data == null || data.isEmpty()) {
            activity.adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.address_manager_list_empty_view, null));
            activity.adapter.setNewData(new ArrayList<AddressByUserIdResponseBody>());
        } else {
            activity.adapter.setNewData(data);
        }
    }
}
