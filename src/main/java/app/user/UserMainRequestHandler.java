/*
 * Supplies the filter and side-effect steps of the user main screen's request chains, with id
 * choosing the behaviour. As a Consumer it posts a numeric loading state to the view model. As a
 * Predicate it decides whether a response may pass on, and it posts a state of its own when id 1
 * rejects one.
 */
package app.user;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import util.FileChooserHolder;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.main.viewmodel.UserMainViewModel;

public final class UserMainRequestHandler implements Predicate, Consumer {
    public final int id;
    public final UserMainViewModel model;

    public UserMainRequestHandler(UserMainViewModel userMainViewModel, int id) {
        this.id = id;
        this.model = userMainViewModel;
    }

    @Override // app.functions.Consumer
    public void accept(Object obj) {
        int id = this.id;
        UserMainViewModel userMainViewModel = this.model;
        // Mapping: 1 posts 1 and 2 posts 2; 3 posts 3 when the application reports a network and 4
        // when it does not; 0 and any other id post 6.
        switch (id) {
            case 0:
                userMainViewModel.postLoadingState(6);
                return;
            case 1:
                userMainViewModel.postLoadingState(1);
                return;
            case 2:
                userMainViewModel.postLoadingState(2);
                return;
            case 3:
                if (FileChooserHolder.isNetworkAvailable(userMainViewModel.getApplication())) {
                    userMainViewModel.postLoadingState(3);
                    return;
                } else {
                    userMainViewModel.postLoadingState(4);
                    return;
                }
            default:
                userMainViewModel.postLoadingState(6);
                return;
        }
    }

    @Override // app.functions.Predicate
    public boolean test(Object response) {
        int id = this.id;
        MvvmBaseViewModel mvvmBaseViewModel = this.model;
        // Every branch casts response to HttpResponse, so any other type throws ClassCastException.
        switch (id) {
            case 0:
                HttpResponse httpResponse = (HttpResponse) response;
                mvvmBaseViewModel.getClass();
                // For id 0 and the default branch, the decision comes from static
                // MvvmBaseViewModel checks; the getClass call only throws if the model is null.
                return MvvmBaseViewModel.isUsableResponse(httpResponse);
            case 1:
                HttpResponse httpResponse2 = (HttpResponse) response;
                mvvmBaseViewModel.getClass();
                // Id 1 passes only successful responses; a failed one posts state 3 and is
                // dropped, so downstream never sees it.
                if (httpResponse2.isSuccess()) {
                    return true;
                }
                httpResponse2.getCode();
                httpResponse2.getMessage();
                mvvmBaseViewModel.postLoadingState(3);
                return false;
            default:
                HttpResponse httpResponse3 = (HttpResponse) response;
                mvvmBaseViewModel.getClass();
                return MvvmBaseViewModel.isSuccessOrToast(httpResponse3);
        }
    }
}
