package com.renvovia.order.details.widget.goodslist;

import android.view.View;

import com.renvovia.order.databinding.PopupWindowOrderDetailsTipsBinding;

/**
 * A tap on a row's tips icon opens the row's after-sales tips popup, or closes it when it is open.
 */
public final class TipsClickListener implements View.OnClickListener {
    public final PopupWindowOrderDetailsTipsBinding tipsBinding;

    public TipsClickListener(PopupWindowOrderDetailsTipsBinding tipsBinding) {
        this.tipsBinding = tipsBinding;
    }

    @Override
    public void onClick(View view) {
        View tips = tipsBinding.getRoot();
        tips.setVisibility(tips.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
