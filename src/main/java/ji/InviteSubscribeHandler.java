package ji;

import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import com.renvovia.user.invite.InviteViewModel;

/**
 * Two steps of the invite view model: a request starts (the view model keeps the subscription and
 * the loading dialog shows), and the share tabs out of their response (a failed or empty response
 * fails the stream).
 */
public final class InviteSubscribeHandler implements Consumer<Disposable>, Function<HttpResponse<List<TabsResponseBody>>, Object> {
    public final InviteViewModel viewModel;

    public InviteSubscribeHandler(InviteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }

    @Override
    public Object apply(HttpResponse<List<TabsResponseBody>> response) {
        if (!MvvmBaseViewModel.isUsableResponse(response)) {
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
