/*
 * Each tap on the view this listener is set on calls dismiss() on the BottomDialogFastDelivery it
 * was built with.
 */
package detailsdialog;

import android.view.View;

import com.renvovia.details.xulong.dialog.BottomDialogFastDelivery;

/** The fast-delivery sheet's outer area (kind 0) closes it. */
public final class FastDeliveryCloseClickListener implements View.OnClickListener {
    public final BottomDialogFastDelivery dialog;
    public final int kind;

    public FastDeliveryCloseClickListener(BottomDialogFastDelivery dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
