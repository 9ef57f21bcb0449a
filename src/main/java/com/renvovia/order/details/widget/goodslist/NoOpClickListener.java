package com.renvovia.order.details.widget.goodslist;

import android.view.View;

/**
 * Makes the tips popup clickable, so taps on it stay there instead of reaching the row beneath.
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
