/*
 * Publishes a resource item from the stream to resourcesInfo and then posts true to tabsResult;
 * its subscription goes to the view model when it subscribes.
 */
package emailverify;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

import com.renvovia.user.verify.VerifyEmailViewModel;

/** Subscribes the result page's banner request: the banner resource goes to resourcesInfo and tabsResult says it arrived. */
public final class TabsObserver extends AppObserver<Object> {
    public final VerifyEmailViewModel viewModel;

    public TabsObserver(VerifyEmailViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull Object resource) {
        // An item other than a ResourcesBean throws ClassCastException; this observer only ever
        // posts true to tabsResult, never false.
        viewModel.resourcesInfo.postValue((ResourcesInfoResponseBody.ResourcesBean) resource);
        viewModel.tabsResult.postValue(true);
    }
}
