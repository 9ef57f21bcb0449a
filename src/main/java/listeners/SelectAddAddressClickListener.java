package listeners;

import android.view.View;

import com.renvovia.business.entrance.AddressEditPageEntrance;
import com.renvovia.user.address.view.AddressSelectActivity;

import kotlin.Unit;

/**
 * The select screen's add button (kind 0) opens the edit screen in add mode, tagged with the page
 * that opened the select screen; once the editor saves (RESULT_OK) the list loads again.
 */
public final class SelectAddAddressClickListener implements View.OnClickListener {
    public final AddressSelectActivity activity;
    public final int kind;

    public SelectAddAddressClickListener(AddressSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AddressEditPageEntrance.startAddressEdit(activity, -1, activity.sourcePage, data -> {
            activity.viewModel.loadAddresses();
            return Unit.INSTANCE;
        });
    }
}
