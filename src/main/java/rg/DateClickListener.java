/*
 * Handles a tap on a date in the time selector: the position is stored as lastIndex, which
 * HourClickListener reads to pair the picked hour with this date, the date list is redrawn with
 * the new highlight, and that date's hours are loaded when the hour adapter exists.
 */
package rg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.order.cancel.application.view.TimeSelectorPopupView;

/**
 * A date was picked: it is highlighted and the hours list shows its hours.
 */
public final class DateClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TimeSelectorPopupView host;

    public DateClickListener(TimeSelectorPopupView host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        host.lastIndex = position;
        host.dateAdapter.selectedPosition = position;
        host.dateAdapter.notifyDataSetChanged();
        if (host.hourAdapter != null) {
            host.hourAdapter.setNewData(host.dates.get(position).getHour());
        }
    }
}
