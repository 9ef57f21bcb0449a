package detailshelper;

import android.view.View;

import com.renvovia.details.xulong.dialog.BottomDetailsDialog;

/** A tap on the details sheet's own content (kind 1) is taken here, so it does not reach the outer area that closes the sheet. */
public final class SortClickListener implements View.OnClickListener {
    public final BottomDetailsDialog dialog;
    public final int kind;

    public SortClickListener(BottomDetailsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
