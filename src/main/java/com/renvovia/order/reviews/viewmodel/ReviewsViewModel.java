/*
 * Holds the state behind the review screens: LiveData for the reviews list, further pages,
 * comments, a loading flag, the comment check and the top banner. It also keeps the submit request
 * body and the paging counters. loadReviews fetches page one of the user's reviews for a comment
 * type through ReviewsApi and runs the call on the background scheduler. The response passes
 * through ReviewsRequestHook and the lifecycle actions. The method then posts the list and a page
 * state: 1 when more pages remain, 2 when there are none, 3 on failure.
 */
package com.renvovia.order.reviews.viewmodel;

import appcontext.AppContextHolder;

import al.IoScheduler;

import android.app.Application;

import androidx.annotation.NonNull;

import bh.SubscribeHook;

import com.renvovia.business.body.order.OrderCommentCheckMainDataResponseBody;
import com.renvovia.business.body.order.ReviewsMyDataResponseBody;
import com.renvovia.business.body.order.ReviewsMyMainDataResponseBody;
import com.renvovia.business.body.order.ReviewsMyTopBannerResponseBody;
import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.loki.vm.FinallyAction;
import com.renvovia.order.loki.vm.TerminateAction;
import com.renvovia.order.reviews.api.ReviewsApi;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;
import java.util.Objects;

import lh.ReviewsRepository;

import nd.GoodsDataSource;

import rg.ReviewsRequestHook;

import io.reactivex.rxjava3.core.Observable;

import wd.AppObserver;

public class ReviewsViewModel extends MvvmBaseViewModel<ReviewsRepository> {

    public String listTag;
    public String orderId;
    public SafeLiveData<List<ReviewsSubmitDataRequestBody.CommentsBean>> commentsLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> loadingLiveData = new SafeLiveData<>(false);
    public SafeLiveData<List<ReviewsMyMainDataResponseBody>> reviewsLiveData = new SafeLiveData<>();
    public SafeLiveData<List<ReviewsMyMainDataResponseBody>> moreReviewsLiveData = new SafeLiveData<>();
    public SafeLiveData<OrderCommentCheckMainDataResponseBody> commentCheckLiveData = new SafeLiveData<>();
    public SafeLiveData<ReviewsMyTopBannerResponseBody> topBannerLiveData = new SafeLiveData<>();
    public final ReviewsSubmitDataRequestBody submitRequest = new ReviewsSubmitDataRequestBody();
    /**
     * totalPages comes from the last response. After a successful load, currentPage holds the next
     * page number to request.
     */
    public int totalPages = 0;
    public int currentPage = 0;

    public ReviewsViewModel(@NonNull Application application) {
        super(application,new ReviewsRepository(new GoodsDataSource()));
    }

    /**
     * 加载评论列表
     */
    public final void loadReviews(int commentType){
        // A reload always restarts paging, asking for page 1 with 20 items. currentPage is reset
        // first so the check in onNext compares page one with the total.
        currentPage = 1;
        Observable<HttpResponse<ReviewsMyDataResponseBody>> reviewsList = lifecycleHolder.apiClient.create(ReviewsApi.class)
                .getMyReviews(1, 20, commentType);
        Scheduler scheduler = IoScheduler.background;
        // Subscription and delivery both use the background scheduler, so onNext runs off the main
        // thread. That is why every result goes out with postValue.
        Observable observeOn = reviewsList.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        ReviewsRequestHook requestHook = new ReviewsRequestHook(this, 6);
        // ReviewsRequestHook maps each emission before the observer sees it. SubscribeHook
        // receives the Disposable when the chain is subscribed, and the empty action means nothing
        // extra runs on dispose.
        ObservableMap hooked = new ObservableMap<>(observeOn, requestHook);
        SubscribeHook subscribeHook = new SubscribeHook(this, 4);
        Action emptyAction = Functions.EMPTY_ACTION;
        new ObservableDoOnLifecycle<>(hooked, subscribeHook, emptyAction)
                .doOnTerminate(new TerminateAction(this, 1))
                .doFinally(new FinallyAction(this, 1))
                .subscribe(new AppObserver(AppContextHolder.getContext()) {

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        errorHandler.handle(e);
                        // Any failure posts page state 3, which the list fragment shows as a
                        // failed load.
                        ReviewsViewModel.this.postPageState(3);
                    }

                    @Override
                    public final void onNext(@NonNull Object it) {
                        HttpResponse response = (HttpResponse) it;
                        // Example: with totalPage 3, the first load posts state 1 and moves
                        // currentPage to 2. With totalPage 1 or 0 it posts state 2, since 1 >=
                        // totalPage.
                        if (response.getData() != null) {
                            reviewsLiveData.postValue(((ReviewsMyDataResponseBody) response.getData()).getData());
                            totalPages = ((ReviewsMyDataResponseBody) response.getData()).getTotalPage();
                            if (currentPage >= totalPages){
                                ReviewsViewModel.this.postPageState(2);
                            }else {
                                ReviewsViewModel.this.postPageState(1);
                            }
                            currentPage ++;
                        }else {
                            // A response without data posts a null list and reports no more pages,
                            // leaving currentPage at 1.
                            reviewsLiveData.postValue(null);
                            ReviewsViewModel.this.postPageState(2);
                        }
                    }

                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        ReviewsViewModel.this.addDisposable(d);
                    }
                });

    }

}
