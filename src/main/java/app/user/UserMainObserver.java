/*
 * Error-handling subscriber that feeds the results of a user main screen view model's requests
 * into its LiveData fields, with id choosing which stream it serves. Values arrive through onNext
 * and are posted rather than set, so they may come from any thread. Each subscription is also
 * handed to the view model, so it is tracked with the model's other disposables.
 */
package app.user;

import app.error.ErrorHandlerConfig;
import app.error.ErrorSubscriber;

import com.renvovia.android.domain.me.dto.UserMainInfoDto;
import com.renvovia.business.body.user.NotificationSettingResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.main.viewmodel.UserMainViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class UserMainObserver extends ErrorSubscriber {
    /**
     * 0 targets user info, 1 the error list, and any other value the notification settings.
     */
    public final int id;
    public final UserMainViewModel model;

    public UserMainObserver(UserMainViewModel userMainViewModel, ErrorHandlerConfig errorHandlerConfig, int id) {
        super(errorHandlerConfig);
        this.id = id;
        this.model = userMainViewModel;
    }

    @Override // app.error.ErrorSubscriber
    public final void onNext(Object item) {
        int id = this.id;
        UserMainViewModel userMainViewModel = this.model;
        switch (id) {
            case 0:
                userMainViewModel.userInfoLiveData.postValue((UserMainInfoDto) item);
                return;
            case 1:
                userMainViewModel.errorLiveData.postValue((List) item);
                return;
            default:
                // Other ids expect an HttpResponse and post only its data, cast to the
                // notification settings body; any other item type throws ClassCastException.
                HttpResponse httpResponse = (HttpResponse) item;
                userMainViewModel.notificationLiveData.postValue((NotificationSettingResponseBody) httpResponse.getData());
                return;
        }
    }

    @Override // app.error.ErrorSubscriber
    public final void onSubscribe(Disposable disposable) {
        int id = this.id;
        MvvmBaseViewModel mvvmBaseViewModel = this.model;
        switch (id) {
            case 0:
                super.onSubscribe(disposable);
                mvvmBaseViewModel.addDisposable(disposable);
                return;
            case 1:
                super.onSubscribe(disposable);
                mvvmBaseViewModel.addDisposable(disposable);
                return;
            default:
                super.onSubscribe(disposable);
                mvvmBaseViewModel.addDisposable(disposable);
                return;
        }
    }
}
