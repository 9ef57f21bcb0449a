/*
 * Switches the after-sales detail page between its loading view and its scroll content from each
 * Boolean it observes.
 */
package rg;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

/**
 * Once the detail has arrived the loading view goes away and the page shows.
 */
public final class LoadedObserver implements Observer<Boolean> {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public LoadedObserver(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean info) {
        ActivityOrderCancelDetailBinding binding = activity.binding;
        // Only Boolean.TRUE counts as loaded; false or null keeps the loading view shown and the
        // content hidden, so the two are never visible at once.
        binding.includeLoading.getRoot().setVisibility(Boolean.TRUE.equals(info) ? View.GONE : View.VISIBLE);
        binding.scrollView.setVisibility(Boolean.TRUE.equals(info) ? View.VISIBLE : View.GONE);
    }
}
