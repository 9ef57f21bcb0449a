/*
 * Holds the state for the review list: goodsId, paging counters and the loaded items. It exposes
 * LiveData for the first page, later pages, messages and the available translation languages.
 * translateComment and loadTranslationLanguages each build an Rx chain on the DetailsCommentApi
 * service from lifecycleHolder and register the subscription with addDisposable. Results reach the
 * caller either through a callback or by posting to LiveData. The activity's loadComments uses the
 * same service and writes into this object's fields and LiveData through the comments helper
 * classes.
 */
package com.renvovia.details.reviews;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import callback.ResultCallback;

import com.renvovia.business.body.details.CommentInfoResponseBody;
import com.renvovia.business.body.details.TranslateListResponseBody;
import com.renvovia.business.body.details.TranslateRequestBody;
import com.renvovia.business.body.details.TranslateResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;

import comments.BagCountMapper;
import comments.DetailsCommentModel;
import comments.TranslateRequestHandler;
import comments.TranslationLanguageMapper;

import nd.GoodsDataSource;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiServiceHolder;

import wd.AppObserver;

public class DetailsCommentViewModel extends MvvmBaseViewModel<DetailsCommentModel> {

    /**
     * loadComments sets this back to 1 before every first-page request.
     */
    public int pageNumber = 1;
    /**
     * Defaults to 0, and nothing in this file assigns it.
     */
    public int pageSize;
    public int goodsId;
    public ArrayList<CommentInfoResponseBody> itemList = new ArrayList<>();


    public SafeLiveData<List<CommentInfoResponseBody>> commentsLiveData = new SafeLiveData<>(); // 第一页数据
    public SafeLiveData<List<CommentInfoResponseBody>> moreCommentsLiveData = new SafeLiveData<>(); // 加载更多数据
    public SafeLiveData<String> messageLiveData = new SafeLiveData<>();
    public SafeLiveData<List<TranslateListResponseBody>> translationLanguagesLiveData =
        new SafeLiveData<>();

    public DetailsCommentViewModel(@NonNull Application application) {

        // The model is built with a new GoodsDataSource for each view model instance.
        super(application, new DetailsCommentModel(new GoodsDataSource()));
    }

    /**
     * Asks the server to translate one comment into lang and passes the translated text to
     * callback. If callback is null, the result is dropped.
     */
    public final void translateComment(String commentId, String lang, ResultCallback<String> callback) {
        ApiServiceHolder commentModel = lifecycleHolder;
        TranslateRequestBody body = new TranslateRequestBody();
        body.setTranslationLanguage(lang);
        body.setCommentId(commentId);
        io.reactivex.rxjava3.core.Observable<HttpResponse<TranslateResponseBody>> translateText = commentModel.getService(DetailsCommentApi.class)
            .getTranslateText(body);
        // The request is subscribed on al.IoScheduler.b and its results are delivered on the
        // scheduler returned by sk.MainScheduler.get(), so the callback runs there.
        io.reactivex.rxjava3.core.Observable observeOn = translateText.subscribeOn(al.IoScheduler.b).observeOn(sk.MainScheduler.get());
        Objects.requireNonNull(observeOn, "source is null");
        TranslateRequestHandler requestHandler = new TranslateRequestHandler(this, 0);
        // TranslateRequestHandler transforms the wrapped response first. HttpResponse::getData
        // then unwraps the payload that onNext casts to TranslateResponseBody.
        ObservableMap responseObservable = new ObservableMap<>(observeOn, requestHandler);
        io.reactivex.rxjava3.functions.Function<HttpResponse<TranslateResponseBody>, TranslateResponseBody> getData = HttpResponse::getData;
        new ObservableMap<>(responseObservable, getData).subscribe(new AppObserver(AppContextHolder.get()) {

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Registering the subscription lets the view model dispose the request along
                    // with its other work.
                    DetailsCommentViewModel.this.addDisposable(d);
                }

                @Override
                public void onNext(@NonNull Object o) {
                    TranslateResponseBody data = (TranslateResponseBody) o;
                    if (callback != null) {
                        callback.apply(data.getConetnt());
                    }
                }
            });
    }

    public final void loadTranslationLanguages() {
        io.reactivex.rxjava3.core.Observable<HttpResponse<List<TranslateListResponseBody>>> translationListData = lifecycleHolder.getService(DetailsCommentApi.class).getTranslationListData();
        io.reactivex.rxjava3.core.Scheduler scheduler = al.IoScheduler.b;
        // As in loadComments, both subscription and delivery use al.IoScheduler.b.
        io.reactivex.rxjava3.core.Observable observeOn = translationListData.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        TranslationLanguageMapper languageMapper = new TranslationLanguageMapper(this);
        ObservableMap responseObservable = new ObservableMap<>(observeOn, languageMapper);
        BagCountMapper bagCountMapper = new BagCountMapper(0);
        // Errors from the request or the mapper are replaced by the observable that BagCountMapper
        // supplies, so the subscriber sees that fallback instead of the failure.
        new ObservableOnErrorNext<>(responseObservable, bagCountMapper).subscribe(new AppObserver(AppContextHolder.get()) {

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    DetailsCommentViewModel.this.addDisposable(d);
                }

                @Override
                public void onNext(@NonNull Object o) {
                    List list = (List) o;
                    // postValue is used because this runs on al.IoScheduler.b rather than the
                    // caller's thread. The activity's observer then replaces its translateList
                    // with this list.
                    translationLanguagesLiveData.postValue(list);
                }
            });
    }
}
