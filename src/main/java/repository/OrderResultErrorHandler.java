/*
 * An Rx error consumer that passes a failed request's message to DimenUtils.show.
 */
package repository;

import android.text.TextUtils;

import com.renvovia.order.result.view.OrderResultViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import ui.DimenUtils;

/**
 * A setting that could not be saved shows why.
 */
public final class OrderResultErrorHandler implements Consumer<Throwable> {
    public final OrderResultViewModel viewModel;

    public OrderResultErrorHandler(OrderResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        // A null or empty message shows nothing, so that failure passes without notice.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            DimenUtils.show(throwable.getMessage());
        }
    }
}
