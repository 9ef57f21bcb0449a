/*
 * Each tap on the view this listener is set on calls dismiss() on the BottomDetailsDialog it was
 * built with.
 */
package detailsdialog;

import android.view.View;

import com.renvovia.details.xulong.dialog.BottomDetailsDialog;

/** The details sheet's outer area (kind 0) closes it. */
public final class DetailsCloseClickListener implements View.OnClickListener {
    public final BottomDetailsDialog dialog;
    public final int kind;

    public DetailsCloseClickListener(BottomDetailsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
