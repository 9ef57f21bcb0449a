/*
 * Observer for the category page's coupon popup request. Its subscription is kept with the view
 * model's disposables, the answer goes to dialogInfoLiveData, and a failure is only printed.
 */
package vf;

import android.content.Context;

import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.goods.list.viewmodel.CategoryListNewViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

/** The category page's coupon popup info reaches the page. A failure shows no popup. */
public final class DialogInfoObserver extends AppObserver<GetDialogInfoResponseBody> {
    private final CategoryListNewViewModel viewModel;

    public DialogInfoObserver(CategoryListNewViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(GetDialogInfoResponseBody info) {
        viewModel.dialogInfoLiveData.postValue(info);
    }

    @Override
    public void onError(Throwable throwable) {
        // super.onError is not called, so only the stack trace is printed and no page state is
        // posted.
        throwable.printStackTrace();
    }
}
