package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.business.entrance.AddressEditPageEntrance;
import com.renvovia.user.R;
import com.renvovia.user.address.view.AddressSelectActivity;

import kotlin.Unit;

/**
 * The select screen's rows (kind 0): the edit button opens the address in the edit screen
 * (source page 6 = edit from select), and the list loads again once it is saved; the row's select
 * area returns the address id with RESULT_OK when the address can be delivered to.
 */
public final class AddressSelectItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AddressSelectActivity activity;
    public final int kind;

    public AddressSelectItemChildClickListener(AddressSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddressByUserIdResponseBody item = (AddressByUserIdResponseBody) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.iv_edit) {
            AddressEditPageEntrance.startAddressEdit(activity, item.getId(), 6, data -> {
                activity.viewModel.loadAddresses();
                return Unit.INSTANCE;
            });
        } else if (view.getId() == R.id.iv_select_close && item.isIsAvailable()) {
            Intent intent = new Intent();
            intent.putExtra("address_id", item.getId());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
