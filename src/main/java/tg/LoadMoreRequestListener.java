/*
 * When the adapter asks for more, the next page of the tab's reviews is fetched. currentPage, the
 * next page to ask for, and totalPages decide whether a request goes out. The request asks for 20
 * entries of the fragment's tab type, and the outcome is posted as a page state: 1 more may
 * follow, 2 no more, 3 failed.
 */
package tg;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import al.IoScheduler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.order.ReviewsMyDataResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.reviews.api.ReviewsApi;
import com.renvovia.order.reviews.view.OrderReviewsMyTabLayoutFragment;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import lh.ReviewsRepository;

import wd.AppObserver;

/**
 * At the end of a my-reviews tab the next page of its orders is loaded; the view model's page
 * counters say which one and whether more follow.
 */
public final class LoadMoreRequestListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final OrderReviewsMyTabLayoutFragment fragment;
    public final int kind;

    public LoadMoreRequestListener(OrderReviewsMyTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLoadMoreRequested() {
        ReviewsViewModel viewModel = (ReviewsViewModel) fragment.viewModel;
        // Past the last page no request is made and only the end state is posted, e.g. currentPage
        // 4 with totalPages 3.
        if (viewModel.currentPage > viewModel.totalPages) {
            viewModel.postPageState(2);
            return;
        }
        ((ReviewsRepository) viewModel.lifecycleHolder).apiClient.create(ReviewsApi.class)
                .getMyReviews(viewModel.currentPage, 20, fragment.tabType)
                .subscribeOn(IoScheduler.instance).observeOn(IoScheduler.instance)
                .subscribe(new AppObserver<HttpResponse<ReviewsMyDataResponseBody>>(AppContextHolder.getContext()) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The view model keeps the subscription so it can be disposed with it.
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<ReviewsMyDataResponseBody> response) {
                        ReviewsMyDataResponseBody body = response.getData();
                        // A failed response or a missing body posts 3 and leaves currentPage as it
                        // was, so the next load asks for the same page.
                        if (!response.isSuccess() || body == null) {
                            viewModel.postPageState(3);
                            return;
                        }
                        // postValue is needed because results are observed on the IO scheduler,
                        // not the main thread.
                        viewModel.moreReviewsLiveData.postValue(body.getData());
                        // totalPages is refreshed from each response before the end check below
                        // uses it.
                        viewModel.totalPages = body.getTotalPage();
                        // The check uses the page just loaded, before the increment: page 3 of 3
                        // posts 2, page 2 of 3 posts 1.
                        viewModel.postPageState(viewModel.currentPage >= viewModel.totalPages ? 2 : 1);
                        viewModel.currentPage++;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The base observer handles the error first; currentPage is not advanced,
                        // so a retry asks for the same page.
                        super.onError(throwable);
                        viewModel.postPageState(3);
                    }
                });
    }
}
