/*
 * A tap on a description row reads that row's DescriptionBean, gives it to the selected-reason
 * listener together with the reason picked on the first page, then closes the popup.
 */
package tg;

import android.view.View;

import com.renvovia.order.cancel.application.view.ReasonSelectorPopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.bean.order.cancel.ReasonBean;

/**
 * A description of the picked reason was chosen: the form gets both, and the selector closes.
 */
public final class DescriptionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReasonSelectorPopupView host;
    public final int kind;

    public DescriptionItemClickListener(ReasonSelectorPopupView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter must hold DescriptionBean items, or the cast fails.
        ReasonBean.DescriptionBean description = (ReasonBean.DescriptionBean) adapter.getItem(position);
        if (host.selectedListener != null) {
            // selectedReason is the reason the user picked before reaching the descriptions.
            host.selectedListener.onReasonSelected(host.selectedReason, description);
        }
        // The popup closes whether or not a listener was set.
        host.dismiss();
    }
}
