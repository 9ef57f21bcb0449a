/*
 * Lazy tab fragment that shows picture feed items in a two-column staggered grid with
 * pull-to-refresh and a load-more footer. initData wires the grid, adapter and RefreshController,
 * then calls onLoadRetry to request the feed. That request runs on IoScheduler.io through
 * doOnSubscribe, a response mapper and an error-replacement step before reaching PicsListObserver.
 * initViewObservable sends feedListLiveData to FeedListObserver and appends each non-empty
 * moreFeedListLiveData page to the adapter. Numeric load states either reveal the
 * network-unavailable view or settle the adapter footer and the refresh indicator.
 */
package com.renvovia.feed.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renvovia.business.bean.feed.FeedListRespBody;
import com.renvovia.common.mvvm.MvvmBaseLazyFragment;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.feed.R;
import com.renvovia.feed.databinding.FragmentFeedPicsBinding;
import com.renvovia.feed.view.adapter.FeedPicsItemAdapter;
import com.renvovia.feed.viewmodel.FeedJavaViewModel;
import com.renvovia.theme.view.ThmPrimaryButton;

import feedpics.ConfirmClickListener;
import feedpics.FeedListObserver;
import feedpics.LikeListener;
import feedpics.LoadMoreListener;
import feedpics.RefreshListener;
import feedrequest.PicsListObserver;
import feedrequest.PicsResponseMapper;
import feedrequest.PicsResultMapper;
import feedrequest.PicsSubscribeAction;
import page.PageName;
import io.reactivex.rxjava3.core.Observable;
import refresh.LoadMoreFooterView;
import refresh.RefreshController;
import al.IoScheduler;
import appcontext.AppContextHolder;
import util.ListUtils;

import java.util.ArrayList;
import java.util.Objects;

@PageName("discover")
public class FeedPicsFragment extends MvvmBaseLazyFragment.TabTrackingFragment<FeedJavaViewModel, FragmentFeedPicsBinding> {

    /**
     * Created once with an empty list; later pages are added to this same instance.
     */
    public final FeedPicsItemAdapter adapter = new FeedPicsItemAdapter(new ArrayList<>());

    /**
     * Null until a failure state first inflates the stub, then reused, since a ViewStub can be
     * inflated only once.
     */
    public View networkUnavailableView;

    /**
     * Assigned in initData; handleLoadMoreStatus dereferences it, so that method must not run
     * before initData.
     */
    public RefreshController refreshHelper = null;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initParam(@Nullable Bundle arguments) {
        super.initParam(arguments);
    }

    /**
     * Left empty; the first request is issued from initData through onLoadRetry instead.
     */
    @Override
    public final void loadLazyData() {
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {

        // Two vertical columns; GAP_HANDLING_NONE keeps the manager from moving items between
        // spans to close gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        binding.rvPics.setLayoutManager(manager);
        adapter.setOnLikeListener(new LikeListener(this));
        binding.rvPics.setHasFixedSize(true);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // Load-more starts disabled, so the listener set below fires only after load-more is
        // enabled on the adapter.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), binding.rvPics);

        binding.rvPics.setAdapter(adapter);

        refreshHelper = new RefreshController(binding.srlRefresher);
        refreshHelper.setup();
        refreshHelper.setOnRefreshListener(new RefreshListener(this));

        // The first page is requested as soon as the views are wired.
        onLoadRetry();
    }

    @Override
    public final void initViewObservable() {

        viewModel.feedListLiveData.observe(this,new FeedListObserver(this));

        viewModel.moreFeedListLiveData.observe(this,new Observer<FeedListRespBody>() {
            @Override
            public void onChanged(FeedListRespBody feedListRespBody) {
                // Pages with an empty list are skipped, so addData is never called with nothing to
                // add.
                if (!ListUtils.isEmpty(feedListRespBody.getList())) {
                    adapter.addData(feedListRespBody.getList());
                }
            }
        });

    }

    // Resets paging and requests the first page of the feed.
    @Override
    public final void onLoadRetry() {
        // Both page counters go back to 1, so a refresh or retry restarts paging from the
        // beginning.
        viewModel.currentPage = 1;
        viewModel.loadedPage = 1;
        Observable<HttpResponse<FeedListRespBody>> feedList = viewModel.lifecycleHolder.getApi().getFeedList(0, 1, 10);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.io;
        // Both subscribeOn and observeOn use IoScheduler.io, so this chain does not
        // deliver results on the main thread.
        Observable scheduled = feedList.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(scheduled, "source is null");
        // PicsSubscribeAction runs with the view model at subscription time, before any response
        // arrives.
        io.reactivex.rxjava3.core.Observable started = scheduled.doOnSubscribe(new PicsSubscribeAction(viewModel));
        PicsResponseMapper responseMapper = new PicsResponseMapper(viewModel);
        // Each response is transformed by PicsResponseMapper; an upstream error then goes to
        // PicsResultMapper in the next step, which supplies the observable that continues the
        // stream.
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap mapped = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(started,
                responseMapper);
        PicsResultMapper resultMapper = new PicsResultMapper();
        // Subscribing here is what starts the request, and PicsListObserver receives the view
        // model and the application context.
        new io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext<>(mapped, resultMapper)
                .subscribe(new PicsListObserver(viewModel, AppContextHolder.get()));
    }

    @Override
    public final void showLoadingStatus(int loadState) {
        super.showLoadingStatus(loadState);
        // States 3 and 4 both show the network-unavailable view; any other state gets only the
        // base handling.
        if (loadState == 3 || loadState == 4) {
            if (networkUnavailableView == null) {
                // The stub is inflated only on the first failure; later failures just make the
                // same view visible again.
                networkUnavailableView = binding.stubNetworkUnavailable.inflate();
            }
            // The retry button listener is set again on every failure state, replacing the
            // previous one.
            networkUnavailableView.setVisibility(View.VISIBLE);
            ((ThmPrimaryButton) networkUnavailableView.findViewById(R.id.btn_retry)).setOnClickListener(new ConfirmClickListener(this, 1));
        }
    }

    @Override
    public final void handleLoadMoreStatus(int loadState) {
        // State 3 fails the footer and ends the refresh with an error, 1 completes the footer, 2
        // ends load-more, and each of these three stops the refresh indicator; any other value
        // changes nothing.
        if (loadState == 3) {
            adapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        } else if (loadState == 1) {
            adapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        } else if (loadState == 2) {
            adapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        }
    }
}
