package bi;

import android.content.Context;
import android.view.View;

import com.forter.mobile.fortersdk.AppValueHelpers;
import com.renvovia.user.base.ChangeAddressCenterDialog;

/**
 * The click of the view that confirms a screen or popup; which one is told by the kind its owner
 * passes. Kind 1: the address-change notice (ChangeAddressCenterDialog) closes. Kinds 5 and 6:
 * the FAQ pages open the customer-service chat.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ConfirmClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((ChangeAddressCenterDialog) owner).dismiss();
                return;
            case 5:
            case 6:
                // The FAQ pages' contact button (FaqsDetailsActivity 5, FaqsActivity 6).
                AppValueHelpers.openCustomerService((Context) owner);
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
