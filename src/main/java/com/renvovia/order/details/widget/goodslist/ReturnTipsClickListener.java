/*
 * Shows a dialog in an XPopup when a row's return tip is tapped; the dialog and the context are
 * built elsewhere and only handed in through the constructor.
 */
package com.renvovia.order.details.widget.goodslist;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.renvovia.basemodule.dialog.ReturnCenterDualDialog;
import com.renvovia.business.bean.order.details.OrderSkuBean;

/**
 * A tap on the row's return tip opens the return explanation dialog built for it.
 */
public final class ReturnTipsClickListener implements View.OnClickListener {
    public final OrderSkuBean.ReturnTipsBean returnTips;
    public final Context context;
    public final ReturnCenterDualDialog dialog;

    public ReturnTipsClickListener(OrderSkuBean.ReturnTipsBean returnTips, Context context, ReturnCenterDualDialog dialog) {
        this.returnTips = returnTips;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A new builder is made on each tap, but it always wraps the same dialog instance, and it
        // uses the stored context rather than the tapped view's.
        new XPopup.Builder(context).asCustom(dialog).show();
    }
}
