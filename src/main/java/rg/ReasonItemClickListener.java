/*
 * Handles a tap on a return reason: the reason at that position in host.reasons becomes
 * selectedReason, its descriptions replace the description list's data when that adapter exists,
 * and the pager moves to page 1.
 */
package rg;

import android.view.View;

import com.renvovia.order.cancel.application.view.ReasonSelectorPopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.bean.order.cancel.ReasonBean;

/**
 * A reason was picked: its descriptions fill the second page, which is shown.
 */
public final class ReasonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReasonSelectorPopupView host;
    public final int kind;

    public ReasonItemClickListener(ReasonSelectorPopupView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReasonBean reason = host.reasons.get(position);
        host.selectedReason = reason;
        if (host.descriptionAdapter != null) {
            host.descriptionAdapter.setNewData(reason.getDescription());
        }
        // lastPage is updated before the pager moves, so both point at page 1.
        host.lastPage = 1;
        host.viewPager.setCurrentItem(1);
    }
}
