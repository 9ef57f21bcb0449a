package ug;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;
import com.renvovia.order.cancel.detail.OrderCancelDetailViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

/**
 * Hands the banks a refund can go to to the page, which lets the user pick one.
 */
public final class RefundBankListSubscriber extends AppObserver<Object> {
    public final OrderCancelDetailViewModel viewModel;

    public RefundBankListSubscriber(OrderCancelDetailViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(@NonNull Object data) {
        viewModel.bankListLiveData.postValue((List<OrderCancelPreviewBeanV1.BankBean>) data);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposable(d);
    }
}
