/*
 * Click listener for one instalment row that keeps a single checked row. It compares the tapped
 * row's adapter position with the adapter's selectedPosition. When they differ, it unchecks the
 * old row, checks this one and redraws both with a payload bundle. The adapter's listener is told
 * of the tapped plan either way.
 */
package orderdialog;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.order.dialog.BottomPaymentInstallmentsDialogAdapter;

/**
 * A tap on an instalment row: it becomes the only selected row (the previous one is unchecked and
 * redrawn through the select-position payload) and the adapter's listener hears the choice.
 */
public final class InstallmentItemClickHandler implements View.OnClickListener {
    private final BottomPaymentInstallmentsDialogAdapter adapter;
    private final BaseViewHolder holder;
    private final OrderPreviewResponseBody.InstallmentsInfoVO info;

    public InstallmentItemClickHandler(BottomPaymentInstallmentsDialogAdapter adapter, BaseViewHolder holder,
                                       OrderPreviewResponseBody.InstallmentsInfoVO info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is not bound to
        // a row.
        int position = holder.getAdapterPosition();
        int previous = adapter.selectedPosition;
        // Tapping the already selected row skips the unchecking and redraws, but the listener
        // below is still called with the same plan.
        if (position != previous) {
            // The bounds check skips a previous of -1, meaning nothing is selected yet, or an
            // index past a list that has shrunk. Example: row 2 selected, tap row 0: row 2 is
            // unchecked and redrawn with false, row 0 is checked, selectedPosition becomes 0 and
            // row 0 is redrawn with true.
            if (previous >= 0 && previous < adapter.getData().size()) {
                adapter.getData().get(previous).setChecked(false);
                adapter.notifyItemChanged(previous, selection(false));
            }
            info.setChecked(true);
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position, selection(true));
        }
        if (adapter.listener != null) {
            adapter.listener.onSelect(info);
        }
    }

    /**
     * Builds the payload for notifyItemChanged; a non-null payload lets the adapter's payload bind
     * update only the selection instead of rebinding the whole row.
     */
    private static Bundle selection(boolean selected) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_payload_select_position", selected);
        return bundle;
    }
}
