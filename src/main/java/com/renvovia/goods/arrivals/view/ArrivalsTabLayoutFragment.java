/*
 * One tab page that shows the goods of a single time line in a 12-column grid. The time line
 * arrives as a serialized argument. initData builds the adapter and wires its listeners.
 * loadLazyData and every retry run onLoadRetry, which requests goods ids for that time line, maps
 * them, recovers from errors and flat-maps into a goods list load. A subscriber then feeds the
 * view model. Two view model LiveData fields are observed, and integer status codes are turned
 * into load-more states and page-state views.
 */
package com.renvovia.goods.arrivals.view;

import appcontext.AppContextHolder;

import android.view.View;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.list.ArrivalsIdMarkRequestBody;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.common.mvvm.MvvmBaseLazyFragment;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.R;
import com.renvovia.goods.arrivals.adapter.ArrivalsAdapter;
import com.renvovia.goods.arrivals.api.ArrivalsApi;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;
import com.renvovia.goods.databinding.NewMainTabLayoutFragmentBinding;
import com.renvovia.goods.list.adapter.ListAdapterFooter;

import tf.ListItem;
import listdata.ListRepository;

import ef.ArrivalsDataObserver;
import ef.ArrivalsStatusObserver;
import ef.ArrivalsExposureListener;
import ef.ErrorNetRetryListener;

import ff.GoodsIdErrorMapper;
import ff.GoodsIdMapper;
import ff.GoodsListLoader;
import ff.GoodsListSubscriber;

import cf.ArrivalsClickHandler;
import cf.ArrivalsLoadMoreHandler;

import al.IoScheduler;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

import page.PageName;

import refresh.LoadMoreFooterView;

import ye.ArrivalsLoadMoreListener;
import ye.ArrivalsSpanLookup;
import ye.DataErrorRetryListener;
import ye.RetryNetListener;

@PageName("newarrivals")
public class ArrivalsTabLayoutFragment extends MvvmBaseLazyFragment<ArrivalsViewModel, NewMainTabLayoutFragmentBinding> {
    public static final int defaultPosition = 0;
    public ArrivalsAdapter<ListItem> adapter = null;
    /**
     * Stays null until handleArguments runs. While it is null, onLoadRetry returns without making
     * a request.
     */
    public ResourcesInfoResponseBody.TimeLineBean timeLineBean = null;

    @Override
    public final void handleLoadMoreStatus(int status) {
        // Before initData creates the adapter there is nothing to update. Status 2 ends paging, 1
        // marks a page complete and 3 marks a failure. Any other value is ignored.
        ArrivalsAdapter<ListItem> arrivalsAdapter = this.adapter;
        if (arrivalsAdapter == null) {
            return;
        }
        if (status == 2) {
            arrivalsAdapter.loadMoreEnd();
        } else if (status == 1) {
            arrivalsAdapter.loadMoreComplete();
        } else if (status == 3) {
            arrivalsAdapter.loadMoreFail();
        }
    }

    @Override
    public final void handleArguments(@NonNull Bundle arguments) {
        // The cast expects a TimeLineBean or null under this key, which is the key
        // NewArrivalsFragment writes.
        this.timeLineBean = (ResourcesInfoResponseBody.TimeLineBean) arguments.getSerializable("time_line_bean");
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        this.adapter = new ArrivalsAdapter<>(new ArrayList(), getPager());
        // 12 spans per row. The span lookup set below decides how many spans each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 12);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        ArrivalsAdapter<ListItem> arrivalsAdapter = this.adapter;
        // These must be set before setAdapter, because the adapter's item provider forwards its
        // callbacks to them.
        arrivalsAdapter.itemClickListener = new ArrivalsClickHandler(this, 0);
        arrivalsAdapter.itemLongClickListener = new ArrivalsLoadMoreHandler(this, 0);
        arrivalsAdapter.headerProvider = new ListAdapterFooter(this, 3);
        arrivalsAdapter.setSpanSizeLookup(new ArrivalsSpanLookup(this, 3));
        this.adapter.setLoadMoreView(new LoadMoreFooterView());
        // Load more starts disabled, so the listener set on the next line stays inactive until
        // paging is switched on.
        this.adapter.setEnableLoadMore(false);
        this.adapter.setOnLoadMoreListener(new ArrivalsLoadMoreListener(this, 1), this.binding.recyclerView);
        // Content changes do not resize the RecyclerView itself, so it can skip relayout of its
        // own bounds.
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setAdapter(this.adapter);
        // Exposure tracking watches the same RecyclerView and reports through
        // ArrivalsExposureListener.
        new ExposureHelper(0).observeExposure(this.binding.recyclerView, new ArrivalsExposureListener(this));
    }

    @Override
    public final void initViewObservable() {
        ((ArrivalsViewModel) this.viewModel).goodsList2.observe(this, new ArrivalsDataObserver(this, 0));
        ((ArrivalsViewModel) this.viewModel).newGoodsList.observe(this, new ArrivalsStatusObserver(this, 0));
    }

    public final void onLoadRetry() {
        MvvmBaseViewModel mvvmBaseViewModel = this.viewModel;
        // Both the view model and the time line are required. Otherwise nothing is requested and
        // the page state is left unchanged.
        if (mvvmBaseViewModel == null || this.timeLineBean == null) {
            return;
        }
        ArrivalsViewModel arrivalsViewModel = (ArrivalsViewModel) mvvmBaseViewModel;
        ResourcesInfoResponseBody.TimeLineBean timeLineBean = this.timeLineBean;
        // The same list instance goes to GoodsIdMapper and GoodsListSubscriber, so both work on
        // one collection.
        List arrayList = new ArrayList();
        // Start again from the first page of this time line
        arrivalsViewModel.pageNumber = 1;
        // The request describes the time line: its start, end, index and name. The name is stored
        // through setExpireTime.
        ArrivalsIdMarkRequestBody arrivalsIdMarkRequestBody = new ArrivalsIdMarkRequestBody();
        arrivalsIdMarkRequestBody.setEndTime(timeLineBean.getEndTime());
        arrivalsIdMarkRequestBody.setStartTime(timeLineBean.getStartTime());
        arrivalsIdMarkRequestBody.setExpireTime(timeLineBean.getName());
        arrivalsIdMarkRequestBody.setIndex(timeLineBean.getIndex());
        // The view model's lifecycle holder is cast to ListRepository to reach its api client,
        // which creates the Retrofit proxy.
        Observable<HttpResponse<List<GoodsIdResponseBody>>> goodsId = ((ListRepository) arrivalsViewModel.lifecycleHolder).apiClient
                .create(ArrivalsApi.class).getGoodsId(arrivalsIdMarkRequestBody);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.scheduler;
        // Subscription and delivery both use the same scheduler, so the map, error fallback and
        // flat-map steps run there rather than on the caller's thread.
        Observable observeOn = goodsId.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        GoodsIdMapper goodsIdMapper = new GoodsIdMapper(arrivalsViewModel, arrayList);
        ObservableMap mappedGoodsIds = new ObservableMap<>(observeOn, goodsIdMapper);
        GoodsIdErrorMapper errorMapper = new GoodsIdErrorMapper(0);
        // Errors from the request or the id mapping are replaced by the source GoodsIdErrorMapper
        // returns. The result is then flat-mapped through GoodsListLoader. Because delayErrors is
        // false, the first inner error ends the stream at once.
        Observable goodsList = new ObservableOnErrorNext<>(mappedGoodsIds, errorMapper).flatMap(new GoodsListLoader(arrivalsViewModel), false);
        ListAdapterFooter onSubscribe = new ListAdapterFooter(arrivalsViewModel, 4);
        Action emptyAction = Functions.EMPTY_ACTION;
        // ListAdapterFooter runs on subscribe and disposal does nothing extra. ArrivalsSpanLookup
        // runs once, after completion, error or disposal.
        new ObservableDoOnLifecycle<>(goodsList, onSubscribe, emptyAction)
                .doFinally(new ArrivalsSpanLookup(arrivalsViewModel, 4))
                .subscribe(new GoodsListSubscriber(arrivalsViewModel, AppContextHolder.getContext(), arrayList));
    }

    @Override
    public final void showLoadingStatus(int status) {
        // All four state views are hidden first, so at most one is visible afterwards. Codes: 1
        // loading, 2 list, 3 data error, 4 network error, 5 empty. For any other code the refresh
        // layout keeps its previous visibility.
        super.showLoadingStatus(status);
        this.binding.includeLoading.getRoot().setVisibility(View.GONE);
        this.binding.viewStubEmpty.setVisibility(View.GONE);
        this.binding.viewStubErrorData.setVisibility(View.GONE);
        this.binding.viewStubErrorNet.setVisibility(View.GONE);
        if (status == 1) {
            this.binding.refreshLayout.setVisibility(View.GONE);
            this.binding.includeLoading.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        if (status == 2) {
            this.binding.refreshLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (status == 3) {
            this.binding.refreshLayout.setVisibility(View.GONE);
            // Each error or empty stub gets its own retry listener bound to this fragment.
            bindViewStub(this.binding.viewStubErrorData, R.id.view_stub_error_data, -1, new DataErrorRetryListener(this, 1));
        } else if (status == 4) {
            this.binding.refreshLayout.setVisibility(View.GONE);
            // Unlike the other two stubs, the network error stub passes a resource id instead of
            // -1.
            bindViewStub(this.binding.viewStubErrorNet, R.id.view_stub_error_net, 2131361951, new RetryNetListener(this, 1));
        } else if (status == 5) {
            this.binding.refreshLayout.setVisibility(View.GONE);
            bindViewStub(this.binding.viewStubEmpty, R.id.view_stub_empty, -1, new ErrorNetRetryListener(this, 0));
        }
    }

    @Override
    public final void loadLazyData() {
        // The lazy-load hook reuses onLoadRetry, so the first load and every retry build the same
        // request and both reset paging to page 1.
        onLoadRetry();
    }
}
