/*
 * Receives the invite pictures result at the end of an Rx request chain and publishes it to the
 * view model's LiveData, handing its subscription to the view model when the request starts.
 */
package ji;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.common.ImageCommonBody;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

import com.renvovia.user.invite.InviteViewModel;

/** Subscribes the invite pictures request; the pictures go to imagesLiveData. */
public final class InvitePictureObserver extends AppObserver<Object> {
    public final InviteViewModel viewModel;

    public InvitePictureObserver(InviteViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // Hands the subscription to the view model, which holds it from then on.
        viewModel.addDisposable(disposable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(@NonNull Object images) {
        // The cast is unchecked: the list's element types are not tested here, so a wrong element
        // would fail only when it is read.
        viewModel.imagesLiveData.postValue((List<ImageCommonBody>) images);
    }
}
