/*
 * Loads and changes the data behind the add-to-wish-list page. Paging and filter state sit in
 * public fields (pageIndex, sortKey, filterKey, categoryKey), and a refresh resets them. Each call
 * builds an RxJava chain: a request from lifecycleHolder, an ObservableFilter whose predicate
 * object holds this view model, and sometimes an ObservableMap through HomeResponseMapper. The
 * chain ends in a WishListSubscriber, SwitchObserver or WishListCompletableObserver that also
 * receives this view model and the list it should fill. Deletes and later pages run as
 * ActionCompletable tasks on Schedulers.io().
 */
package com.renvovia.goods.list.viewmodel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import appcontext.AppContextProvider;

import callback.ActionCallback;

import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.goods.list.view.AddWishListListener;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.completable.ActionCompletable;

import com.renvovia.android.domain.home.HomeResponseMapper;
import listdata.ListRepository;
import app.observer.SwitchObserver;

import app.scheduler.SchedulerHolder;

import util.StringUtils;

import wishlist.DeleteWishItemAction;
import goods.wishlist.RecommendWishListPredicate;
import wishlist.WishListAction;
import wishlist.WishListCompletableObserver;
import wishlist.WishListResponseMapper;
import goods.wishlist.WishListSubscriber;

public class AddWishListViewModel extends ListViewModel {
    public String keyword = "";
    public int pageSize = 1;

    public AddWishListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Public outputs with no type arguments; in this class they are only declared, and other code
     * posts to and observes them.
     */
    public final SafeLiveData wishListData = new SafeLiveData<>();
    public final SafeLiveData deleteResultData = new SafeLiveData<>();
    public final ArrayList selectedItems = new ArrayList<>();
    /**
     * Starts at 1, and loadWishList resets it to 1 on a refresh.
     */
    public int pageIndex = 1;
    public String sortKey = "";
    public String filterKey = "";
    public String categoryKey = "";

    /**
     * A refresh clears the page and all three keys without posting a page state. A non-refresh
     * call on page 1 posts state 1, the value setLoadStatus documents as a page loaded. In both
     * cases the request reads the fields after that step, so a refresh always asks for page 1 with
     * empty sort, filter and category keys.
     */
    public final void loadWishList(List wishListAll, boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            sortKey = "";
            filterKey = "";
            categoryKey = "";
        } else if (pageIndex == 1) {
            postPageState(1);
        }

        // Passes a new empty list as the first argument, so nothing from wishListAll is sent with
        // the request.
        Observable recommendCall = lifecycleHolder.getRecommendWishList(new ArrayList<>(), pageIndex, sortKey, filterKey, categoryKey);
        // The predicate receives isRefresh and wishListAll, and the subscriber below fills the
        // same wishListAll with mode 2.
        Observable mapped = new ObservableFilter<>(recommendCall, new RecommendWishListPredicate(this, isRefresh, wishListAll));
        new ObservableMap<>(mapped, HomeResponseMapper.recommendMapper)
                .subscribe(new WishListSubscriber(this, AppContextProvider.getErrorHandlerConfig(), wishListAll, 2));
    }

    /**
     * Page 1 or less calls the server only when wp is non-empty, so an empty wp loads nothing.
     * Later pages load the next recommendations page through WishListAction on Schedulers.io().
     */
    public final void loadPage(int page, String wp) {
        Log.e("分页", page + "");
        // A new list on every call, shared by whichever subscriber or observer the branch below
        // creates.
        ArrayList setData = new ArrayList<>();
        if (page <= 1) {
            if (!StringUtils.isEmpty(wp)) {
                Observable infoCall = lifecycleHolder.getAddWishListInfo(wp)
                        .compose(com.google.firebase.crashlytics.internal.common.AppHelpers.ioToMain());
                // WishListResponseMapper acts as the filter's predicate here (mode 2);
                // rawDataMapper then maps the items that pass.
                Observable mapped = new ObservableFilter<>(infoCall, new WishListResponseMapper(this, 2));
                new ObservableMap<>(mapped, HomeResponseMapper.rawDataMapper)
                        .subscribe(new WishListSubscriber(this, AppContextProvider.getErrorHandlerConfig(), setData, 1));
            }
        } else {
            // WishListAction gets mode 0, this view model and setData; the observer below receives
            // the same setData with mode 1.
            ActionCompletable task = new ActionCompletable(new WishListAction(0, this, setData), 0);
            Scheduler scheduler = Schedulers.io();
            // Unlike deleteWishItem, the result is observed on Schedulers.io(), the scheduler the action
            // runs on.
            task.subscribeOn(scheduler).observeOn(scheduler)
                    .subscribe(new WishListCompletableObserver(this, setData, 1));
        }
    }

    /**
     * The delete runs on Schedulers.io() and its result is observed on SchedulerHolder's scheduler before
     * addWishListListener is reached.
     */
    public final void deleteWishItem(String id, int deleteType, AddWishListListener addWishListListener) {
        Scheduler mainScheduler = SchedulerHolder.getScheduler();
        // The listener is handed to WishListCompletableObserver in mode 0 rather than called here.
        new ActionCompletable(new DeleteWishItemAction(this, id, deleteType), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(mainScheduler)
                .subscribe(new WishListCompletableObserver(this, addWishListListener, 0));
    }

    /**
     * position goes straight to fetchWishItem; loginIoToMain is used here where loadPage uses
     * ioToMain.
     */
    public final void addWishItem(int position, ActionCallback actionCallback) {
        Observable addCall = lifecycleHolder.fetchWishItem(position)
                .compose(com.google.firebase.crashlytics.internal.common.AppHelpers.loginIoToMain());
        // The result goes to actionCallback through a SwitchObserver in mode 4, after the mode-3
        // predicate.
        new ObservableFilter<>(addCall, new WishListResponseMapper(this, 3))
                .subscribe(new SwitchObserver(this, AppContextProvider.getErrorHandlerConfig(), actionCallback, 4));
    }
}
