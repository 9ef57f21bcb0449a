package com.renvovia.order.details.widget.goodslist;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.renvovia.order.R;

/**
 * Cancel on a row whose cancellation is already under way (status 120): no new request is made,
 * the user is told the request is being processed.
 */
public final class CancelHintClickListener implements View.OnClickListener {
    public final Context context;

    public CancelHintClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(context, R.string.order_details_cancel_processing, Toast.LENGTH_SHORT).show();
    }
}
