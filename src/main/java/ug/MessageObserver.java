package ug;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

import android.text.TextUtils;

import ui.DimenUtils;

/**
 * Shows a message of the page requests.
 */
public final class MessageObserver implements Observer<String> {
    public final OrderCancelDetailActivity activity;

    public MessageObserver(OrderCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String info) {
        ActivityOrderCancelDetailBinding binding = activity.binding;
        if (!TextUtils.isEmpty(info)) {
            DimenUtils.show(info);
        }
    }
}
