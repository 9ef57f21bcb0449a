/*
 * Multi-type goods list adapter for home scene items, built on BaseGoodsAdapter.
 * registerItemProvider creates the row providers, attaches callback objects built with this
 * adapter to most of them, and registers each with the inherited provider delegate. Tracking
 * events from the tracker provider reach trackListener through an anonymous relay that reads the
 * field on every call. convert narrows each row item to the scene type before handing it to the
 * base class.
 */
package com.renvovia.goods.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import java.util.ArrayList;

import arrivals.ArrivalsClickHandler;
import arrivals.ArrivalsLoadMoreHandler;

import handler.GoodsIdHandler;
import handler.TabsSubscriber;

import header.HeaderProvider;

import recommend.RecommendEmptyBinder;
import recommend.ScenesFooterBinder;

import scenes.ScenesItem;

import org.jetbrains.annotations.NotNull;

import provider.ArrivalsProvider;
import provider.ButtonTipClickListener;
import provider.ClickProvider;
import provider.CommentClickListener;
import provider.GoodsProvider;
import provider.ImageClickListener;
import provider.LoadMoreProvider;
import provider.PayAgainClickListener;
import provider.ShopCardProvider;
import provider.SpaceProvider;
import provider.TabProvider;
import provider.TabsProvider;
import provider.TimelineProvider;
import provider.TrackProvider;
import provider.TrackerProvider;

import shopcard.ShopCardClickHandler;

import listener.CartRefresher;
import listener.ItemClickListener;
import listener.ItemLongClickListener;
import listener.TrackListener;

import callback.ArrivalsLoadMoreListener;
import callback.ArrivalsSpanLookup;
import callback.BagCountMapper;
import callback.BannerListener;
import callback.GoodsRequestMapper;
import callback.ProviderLoader;

import binder.ArrivalsTimelineMapper;
import binder.GoodsClickProvider;
import binder.VideoBinder;

public class HomeScenesAdapter<E extends ScenesItem> extends BaseGoodsAdapter {

    /**
     * Public callback slots that code outside this class assigns; within this class only
     * trackListener is read, though any holder of the adapter reference, such as the callback
     * helpers, can reach them all.
     */
    public ItemClickListener shopProvider;

    public ItemLongClickListener skuListener;

    public PayAgainClickListener.PayAgainListener bannerListener;

    /**
     * The relay built in registerItemProvider reads this on every tracking event, so it can be set
     * or replaced after registration; events that arrive while it is null are dropped.
     */
    public TrackListener trackListener;

    /**
     * Created and given its click listener in registerItemProvider, then kept here so the
     * registered instance stays reachable; null until that method has run.
     */
    public TrackProvider trackProvider;

    public HeaderProvider.HeaderBinder recommendListener;

    public CartRefresher timerListener;

    public TabProvider.TabListener tabListener;


    /**
     * data may be null; it is passed to the base class with the pager, and finishInitialize runs
     * only after super has returned.
     */
    public HomeScenesAdapter(@Nullable ArrayList data, Pager page) {
        super(data, page);
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        // Built and wired at the start but registered near the end, just after the goods provider.
        trackProvider = new TrackProvider();
        trackProvider.setOnTrackClickListener(new BannerListener(this, 3));

        // The arrivals and shop card providers are both built with the pager field inherited from
        // the base class.
        ArrivalsProvider arrivalsProvider = new ArrivalsProvider(pager);
        arrivalsProvider.spanLookup = new ArrivalsSpanLookup(this, 6);
        mProviderDelegate.registerProvider(arrivalsProvider);

        LoadMoreProvider loadMoreProvider = new LoadMoreProvider();
        loadMoreProvider.loadMoreListener = new ArrivalsLoadMoreListener(this, 3);
        mProviderDelegate.registerProvider(loadMoreProvider);

        ShopCardProvider shopCardProvider = new ShopCardProvider(pager);
        shopCardProvider.clickHandler = new ShopCardClickHandler(this, 1);
        mProviderDelegate.registerProvider(shopCardProvider);

        TabsProvider tabsProvider = new TabsProvider();
        tabsProvider.tabsSubscriber = new TabsSubscriber(this);
        mProviderDelegate.registerProvider(tabsProvider);

        ImageClickListener imageClickListener = new ImageClickListener();
        imageClickListener.goodsIdHandler = new GoodsIdHandler(this, 2);
        mProviderDelegate.registerProvider(imageClickListener);
        mProviderDelegate.registerProvider(new SpaceProvider());
        ClickProvider clickProvider = new ClickProvider();
        clickProvider.loadMoreHandler = new ArrivalsLoadMoreHandler(this, 1);
        mProviderDelegate.registerProvider(clickProvider);

        PayAgainClickListener payAgainClickListener = new PayAgainClickListener();
        payAgainClickListener.bagCountMapper = new BagCountMapper(this, 3);
        payAgainClickListener.clickHandler = new ArrivalsClickHandler(this, 1);
        mProviderDelegate.registerProvider(payAgainClickListener);

        TabProvider tabProvider = new TabProvider();
        tabProvider.requestMapper = new GoodsRequestMapper(this, 3);
        mProviderDelegate.registerProvider(tabProvider);

        TrackerProvider trackerProvider = new TrackerProvider();
        // A relay is used instead of trackListener itself because that field may still be null
        // here or change later; each callback reads it at call time and forwards position, total
        // and the event name or interval unchanged.
        trackerProvider.listener = new TrackListener() {
            @Override
            public final void onTrack(int position, int total, @NotNull String evt) {
                if (trackListener != null) {
                    trackListener.onTrack(position, total, evt);
                }
            }

            @Override
            public final void onTrackIndex(int position, int total, int interval) {
                if (trackListener != null) {
                    trackListener.onTrackIndex(position, total, interval);
                }
            }
        };
        mProviderDelegate.registerProvider(trackerProvider);

        CommentClickListener commentClickListener = new CommentClickListener();
        commentClickListener.loader = new ProviderLoader(this, 4);
        mProviderDelegate.registerProvider(commentClickListener);

        TimelineProvider timelineProvider = new TimelineProvider();
        timelineProvider.timelineMapper = new ArrivalsTimelineMapper(this, 2);
        mProviderDelegate.registerProvider(timelineProvider);


        GoodsProvider goodsProvider = new GoodsProvider();
        goodsProvider.clickProvider = new GoodsClickProvider(this, 3);
        mProviderDelegate.registerProvider(goodsProvider);
        mProviderDelegate.registerProvider(trackProvider);
        // Unlike the header provider in the recommend adapter, this one also gets an empty binder,
        // besides its item and footer binders.
        HeaderProvider headerProvider = new HeaderProvider<>();
        headerProvider.itemListener = new VideoBinder(this, 1);
        headerProvider.footerBinder = new ScenesFooterBinder(this);
        headerProvider.emptyBinder = new RecommendEmptyBinder(this);
        mProviderDelegate.registerProvider(headerProvider);
        mProviderDelegate.registerProvider(new ButtonTipClickListener());
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // The ScenesItem cast is checked at run time and throws ClassCastException for any other
        // item type; the cast to E is unchecked because of erasure, and the parameter is Object
        // because the base class is used as a raw type.
        super.convert(holder, (E) (ScenesItem) item);
    }
}
