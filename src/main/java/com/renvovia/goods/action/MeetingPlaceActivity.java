/*
 * Screen that shows one venue: it reads the venue id from the launch intent, sets up a 12-span
 * grid list, and requests the venue's content along with the ids of recently visited goods.
 * Results come back through the view model's live data, whose observers update the adapter, title,
 * bag count and page state. showLoadingStatus decides which of the list, loading view and stubs is
 * visible. The activity registers with the default EventBus before binding and unregisters on
 * destroy, reloading the bag or goods count when cart or wish events arrive. On destroy it also
 * releases every player held by the adapter's video provider.
 */
package com.renvovia.goods.action;

import appcontext.AppContextHolder;

import tf.ListItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.eventBus.EventBusCartCount;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.body.action.MeetingPlaceRequestBody;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.business.widget.media.UVideoView;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;
import com.renvovia.goods.action.api.MeetingPlaceApi;
import com.renvovia.goods.databinding.ActionMainActivityBinding;
import com.renvovia.goods.list.adapter.ListAdapterFooter;
import com.renvovia.goods.list.adapter.ListLoadMoreListener;
import com.xiaojinzi.component.anno.RouterAnno;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import page.PageName;

import meetingplace.ArrivalsLoadMoreListener;
import meetingplace.ArrivalsSpanLookup;
import meetingplace.BagCountObserver;
import meetingplace.BannerPageObserver;
import meetingplace.CartClickListener;
import meetingplace.CartClickListener2;
import meetingplace.DataErrorRetryListener;
import meetingplace.EmptyFilter;
import meetingplace.ErrorHandler;
import meetingplace.ExposureListener;
import meetingplace.GoodsRequestMapper;
import meetingplace.GoodsRequestTransformer;
import meetingplace.LeftBackClickListener;
import meetingplace.MeetingPlaceSubscriber;
import meetingplace.NetErrorRetryListener;
import meetingplace.ProviderFactory;
import meetingplace.RetryNetListener;
import meetingplace.StateObserver;
import meetingplace.TitleObserver;
import meetingplace.WishClickListener;

import meetingplaceproviders.VideoProvider;

import io.reactivex.rxjava3.core.Observable;

import recentgoods.RecentVisitGoods;

import listdata.ListRepository;

import al.IoScheduler;

@PageName("venue")
@RouterAnno(
        host = "goods",
        path = "action_activity"
)
public class MeetingPlaceActivity extends RenvoviaBaseActivity<MeetingPlaceViewModel, ActionMainActivityBinding> {
    /**
     * Venue id taken from the intent extra; it stays DEFAULT_VALUE (0) when the extra is absent.
     * It is used both as the request id and as the page path.
     */
    public int meetingPlaceId;

    public static final int DEFAULT_VALUE = 0;
    /**
     * One adapter serves the whole page and starts with an empty list; setListAdapter wires its
     * listeners and onDestroy reads its video provider.
     */
    public final MeetingPlaceListAdapter<ListItem> adapter = new MeetingPlaceListAdapter<>(new ArrayList<>(), pager);

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        meetingPlaceId = intent.getIntExtra("meeting_place_id", DEFAULT_VALUE);
    }

    @Override
    public final void initStatusBar(Activity mActivity) {
        // The binding's statusBar view becomes the status bar placeholder, with a transparent bar
        // and light (non-dark) font; none of these settings take effect until init() runs last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(2131099738);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check skips the release step when the adapter's video provider was never
        // assigned.
        VideoProvider videoProvider = adapter.videoProvider;
        if (videoProvider != null) {
            // Every player is released before the list is cleared, so no player is left bound once
            // the screen is gone.
            for (UVideoView uVideoView : videoProvider.videoViews) {
                uVideoView.getPlayer().release();
            }
            videoProvider.videoViews.clear();
        }
        // Pairs with the register call in initBeforeBinding; without it the default bus would keep
        // a reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void initBeforeBinding(@Nullable Bundle extras) {
        // Registered before binding, so the @Subscribe handlers below receive cart and wish events
        // for the screen's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onResume() {
        // Assigned ahead of super.onResume, so any use of pagePath during the base resume already
        // holds the venue id, e.g. "42" for id 42.
        pagePath = String.valueOf(meetingPlaceId);
        super.onResume();
    }

    @Override
    public final void initView() {
        // Grid with 12 spans per row; the width of each row in spans comes from the span size
        // lookup set in setListAdapter.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 12));
        // Listeners are set on the adapter before it is attached to the RecyclerView.
        setListAdapter();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Exposure observation is attached to the list before the first request is sent.
        new ExposureHelper(0).observeExposure(binding.recyclerView, new ExposureListener(this));
        loadMeetingPlaceInfo();
    }

    /**
     * Sets the adapter's click, event, header and load-more listeners and its span size lookup. It
     * then turns load-more off, so reaching the end of the list triggers no further page loads.
     */
    private void setListAdapter() {
        adapter.onItemClickListener = new ProviderFactory(0);
        adapter.itemEventListener = new ListLoadMoreListener(this, 0);
        adapter.headerBinder = new ListAdapterFooter(this, 0);
        adapter.loadMoreBinder = new ArrivalsSpanLookup(this, 0);
        adapter.setSpanSizeLookup(new ArrivalsLoadMoreListener(this, 0));
        adapter.setEnableLoadMore(false);
    }

    @Override
    public final void initViewObservable() {
        // Each observer is bound to this activity's lifecycle, so updates only reach it while it
        // is active, and it is removed on destroy.
        viewModel.goodsListLiveData.observe(this, new BannerPageObserver(adapter, 0));
        viewModel.titleLiveData.observe(this, new TitleObserver(this, 0));
        viewModel.bagCountLiveData.observe(this, new BagCountObserver(this, 0));
        viewModel.countLiveData.observe(this, new StateObserver(this, 0));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbarList.ivToolbarLeft.setOnClickListener(new LeftBackClickListener(this, 0));
        binding.rlToolbarList.ivToolbarSearch.setOnClickListener(new RetryNetListener(this, 0));
        binding.rlToolbarList.flToolbarRightCart.setOnClickListener(new CartClickListener2(this, 0));
        binding.rlToolbarList.flToolbarWish.setOnClickListener(new WishClickListener(this, 0));
    }

    /**
     * State codes: 1 loading, 2 content, 3 data error, 4 network error, 5 empty. Each branch hides
     * every other view before showing its own. Any other code only reaches super.showLoadingStatus.
     */
    @Override
    public final void showLoadingStatus(int state) {
        super.showLoadingStatus(state);
        switch (state) {
            case 1:
                binding.recyclerView.setVisibility(View.GONE);
                binding.includeLoading.getRoot().setVisibility(View.VISIBLE);
                binding.viewStubEmpty.setVisibility(View.GONE);
                binding.viewStubErrorData.setVisibility(View.GONE);
                binding.viewStubErrorNet.setVisibility(View.GONE);
                break;
            case 2:
                binding.includeLoading.getRoot().setVisibility(View.GONE);
                binding.viewStubEmpty.setVisibility(View.GONE);
                binding.viewStubErrorData.setVisibility(View.GONE);
                binding.viewStubErrorNet.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.recyclerView.setVisibility(View.GONE);
                binding.includeLoading.getRoot().setVisibility(View.GONE);
                binding.viewStubErrorData.setVisibility(View.GONE);
                binding.viewStubErrorNet.setVisibility(View.GONE);
                // Empty and error states go through setStubClickListener with a stub, a resource
                // id, a second id (-1 here) and a click listener; only the network error case
                // passes a real second id.
                setStubClickListener(binding.viewStubEmpty, 2097348897, -1, new CartClickListener(this, 0));
                break;
            case 3:
                binding.recyclerView.setVisibility(View.GONE);
                binding.includeLoading.getRoot().setVisibility(View.GONE);
                binding.viewStubEmpty.setVisibility(View.GONE);
                binding.viewStubErrorNet.setVisibility(View.GONE);
                setStubClickListener(binding.viewStubErrorData, 2097348898, -1, new DataErrorRetryListener(this, 0));
                break;
            case 4:
                binding.recyclerView.setVisibility(View.GONE);
                binding.includeLoading.getRoot().setVisibility(View.GONE);
                binding.viewStubEmpty.setVisibility(View.GONE);
                binding.viewStubErrorData.setVisibility(View.GONE);
                setStubClickListener(binding.viewStubErrorNet, 2097348899, 2131361951, new NetErrorRetryListener(this, 0));
                break;
        }
    }

    /**
     * Builds the venue request from meetingPlaceId and the recent visit goods ids and runs it on
     * the io scheduler; MeetingPlaceSubscriber receives the result along with the view model. The
     * bag and goods count loads start right after and do not wait for the venue response.
     */
    public final void loadMeetingPlaceInfo() {
        MeetingPlaceViewModel viewModel = this.viewModel;
        int id = meetingPlaceId;
        ListRepository repository = viewModel.lifecycleHolder;
        List recentVisitGoodsIds = RecentVisitGoods.getIds();
        MeetingPlaceRequestBody body = new MeetingPlaceRequestBody();
        body.setId(id);
        body.setRecentVisitGoodsId(recentVisitGoodsIds);
        Observable<HttpResponse<MeetingPlaceResponseBody>> meetingPlaceInfo = repository.apiClient.create(MeetingPlaceApi.class)
                .getMeetingPlaceInfo(body);
        Scheduler scheduler = IoScheduler.io;
        // Both subscription and delivery use the io scheduler, so the mapping steps and the
        // subscriber run off the main thread.
        Observable on = meetingPlaceInfo.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(on, "source is null");
        // request pipeline: subscribe hook, finally hook, response mapping and filtering
        GoodsRequestTransformer onSubscribe = new GoodsRequestTransformer(viewModel, 0);
        Action emptyAction = Functions.EMPTY_ACTION;
        // GoodsRequestTransformer runs when the request is subscribed and nothing extra runs on
        // dispose. GoodsRequestMapper runs once after completion, error or disposal.
        Observable withFinally = new ObservableDoOnLifecycle<>(on, onSubscribe, emptyAction).doFinally(new GoodsRequestMapper(viewModel, 0));
        ErrorHandler mapper = new ErrorHandler(viewModel, 0);
        ObservableMap mapped = new ObservableMap<>(withFinally, mapper);
        EmptyFilter filter = new EmptyFilter(0);
        // ErrorHandler maps each emitted response. If anything upstream fails, the source returned
        // by EmptyFilter replaces the error for the subscriber.
        new ObservableOnErrorNext<>(mapped, filter).subscribe(new MeetingPlaceSubscriber(viewModel, AppContextHolder.getContext()));
        this.viewModel.loadBagCount();
        this.viewModel.loadGoodsCount();
    }

    @Subscribe
    public void onEventBusCartCount(EventBusCartCount eventBusCartCount) {
        // Each cart event sends a new bag count request; repeated events send repeated requests.
        viewModel.loadBagCount();
    }

    @Subscribe
    public void onEventBusWishCount(EventBusWishCount eventBusWishCount) {
        // Each wish event sends a new goods count request.
        viewModel.loadGoodsCount();
    }
}
