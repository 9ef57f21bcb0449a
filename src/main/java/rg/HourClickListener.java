package rg;

import android.view.View;

import com.renvovia.order.cancel.application.view.TimeSelectorPopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * An hour was picked: the form gets the picked date and hour, and the selector closes.
 */
public final class HourClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TimeSelectorPopupView host;
    public final int kind;

    public HourClickListener(TimeSelectorPopupView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (host.timeListener != null) {
            host.timeListener.onTimeSelected(host.dates.get(host.lastIndex), (String) adapter.getItem(position));
        }
        host.dismiss();
    }
}
