package handlers;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.invite.InviteHistoryListResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.invite.InviteApi;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import wd.AppObserver;

import com.renvovia.user.invite.InviteHistoryTabLayoutFragment;
import com.renvovia.user.invite.InviteViewModel;

/**
 * Two steps of the invite history. Built on the view model: a first-page request starts (the view
 * model keeps the subscription and the tab shows its loading view, state 1). Built on the tab: the
 * list reached its end, so the next page (20 rows) of the tab's period is loaded and goes to
 * inviteHistoryMoreLiveData; a short page ends paging.
 */
public final class LoginAuthCallback implements Consumer<Disposable>, BaseQuickAdapter.RequestLoadMoreListener {
    public final Object host;

    public LoginAuthCallback(Object host) {
        this.host = host;
    }

    @Override
    public void accept(Disposable disposable) {
        InviteViewModel viewModel = (InviteViewModel) host;
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(1);
    }

    @Override
    public void onLoadMoreRequested() {
        InviteHistoryTabLayoutFragment fragment = (InviteHistoryTabLayoutFragment) host;
        InviteViewModel viewModel = fragment.viewModel;
        int page = viewModel.currentPage + 1;
        viewModel.lifecycleHolder.getService(InviteApi.class)
                .getInviteHistoryList(page, 20, fragment.tabType)
                .subscribeOn(IoScheduler.ioScheduler)
                .subscribe(new AppObserver<HttpResponse<InviteHistoryListResponseBody>>(fragment.requireContext().getApplicationContext()) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<InviteHistoryListResponseBody> response) {
                        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null
                                || response.getData().getList() == null) {
                            viewModel.postPageState(3);
                            return;
                        }
                        viewModel.currentPage = page;
                        viewModel.inviteHistoryMoreLiveData.postValue(response.getData().getList());
                        viewModel.postPageState(response.getData().getList().size() < 20 ? 2 : 1);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        viewModel.postPageState(3);
                    }
                });
    }
}
