/*
 * Pages recommended goods for an activity into a caller's list. loadNewArrivals sends the
 * activityId that the caller set on the public field, together with pageIndex and nextPageSign; a
 * first-page call resets both. Each answer goes through NewArrivalsMapper with the same items
 * list, and NewArrivalsFilter supplies the stream that replaces a failed request or mapping.
 * onNext appends the goods under the current page number and then advances paging.
 */
package com.renvovia.goods.list.viewmodel;

import appcontext.AppContextHolder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.list.NewArrivalsBean;
import com.renvovia.business.body.recommend.ListRecommendResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.List;

import jf.NewArrivalsFilter;

import tf.ListItem;
import tf.ListItemMerger;
import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import vf.NewArrivalsMapper;

import wd.AppObserver;

public class NewArrivalsViewModel extends ListViewModel {

    public int activityId;

    public int pageIndex = 1;

    public String nextPageSign = "";
    public SafeLiveData<NewArrivalsBean> newArrivalsLiveData = new SafeLiveData<>();
    /** The first page of a tab's goods. */
    public SafeLiveData<List<ListItem>> itemsLiveData = new SafeLiveData<>();
    /** A message the tab shows when its goods could not be loaded. */
    public SafeLiveData<String> tipLiveData = new SafeLiveData<>();

    public NewArrivalsViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadNewArrivals(List<ListItem> items, boolean isFirstPage) {
        if (isFirstPage) {
            pageIndex = 1;
            nextPageSign = "";
        } else if (pageIndex == 1) {
            // A later call that is still on page 1 first posts load status 1.
            setLoadStatus(1);
        }
        Observable recommendList = ((ListRepository) lifecycleHolder).getRecommendList(activityId, pageIndex, nextPageSign);
        new ObservableOnErrorNext<>(new ObservableMap<>(recommendList, new NewArrivalsMapper(this, items, isFirstPage)), new NewArrivalsFilter(4))
                .subscribe(new AppObserver<ListRecommendResponseBody>(AppContextHolder.getContext()) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        errorHandler.handle(e);
                        // A failure posts status 3 and leaves paging unchanged, so a retry asks
                        // for the same page.
                        setLoadStatus(3);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ListRecommendResponseBody info) {
                        // Appended under the page just loaded, before pageIndex moves on.
                        ListItemMerger.addRecommendItems(items, info.getInformationBOList(), pageIndex);

                        // On the last page, status 2 is posted and paging is left as it is.
                        // Otherwise pageIndex advances, the answer's sign is kept and status 1 is
                        // posted.
                        if (!info.isHasNextPage()) {
                            setLoadStatus(2);

                            return;
                        }
                        pageIndex++;
                        nextPageSign = info.getNextPageSign();
                        setLoadStatus(1);
                    }
                });
    }

}
