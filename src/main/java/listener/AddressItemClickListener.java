package listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.user.address.adapter.ChangeAddressSelectAdapter;

/**
 * A tap on a row of the single-choice address list: the radio moves to this row (the old row and
 * this one rebind with a selection payload), the row's view carries its address as its tag, and
 * the list's listener hears of it.
 */
public final class AddressItemClickListener implements View.OnClickListener {
    private final ChangeAddressSelectAdapter adapter;
    private final BaseViewHolder holder;
    private final AddressByUserIdResponseBody address;

    public AddressItemClickListener(ChangeAddressSelectAdapter adapter, BaseViewHolder holder, AddressByUserIdResponseBody address) {
        this.adapter = adapter;
        this.holder = holder;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        int previous = adapter.selectedPosition;
        if (position != previous) {
            if (previous != -1) {
                adapter.notifyItemChanged(previous, selection(false));
            }
            adapter.notifyItemChanged(position, selection(true));
            adapter.selectedPosition = position;
        }
        view.setTag(address);
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(view);
        }
    }

    private static Bundle selection(boolean selected) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_payload_select_position", selected);
        return bundle;
    }
}
