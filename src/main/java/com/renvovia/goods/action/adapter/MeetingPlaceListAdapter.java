/*
 * Multi-type adapter for the venue page: registerItemProvider registers eleven providers with the
 * provider delegate, most of them given a listener built from this adapter. The public listener
 * fields are assigned by the activity after construction. videoProvider is kept in a field so the
 * activity can release its players on destroy.
 */
package com.renvovia.goods.action.adapter;

import tf.ListItem;

import androidx.annotation.Nullable;

import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;
import com.renvovia.goods.list.adapter.ListAdapterFooter;
import com.renvovia.goods.list.adapter.ListLoadMoreListener;

import java.util.ArrayList;

import app.list.EmptyStateProvider;
import nb.EmptyProvider;
import nb.HeaderProvider;

import tb.CartRefresher;
import tb.ItemClickListener;

import cardprovider.CardProvider;

import meetingplace.ArrivalsSpanLookup;
import meetingplace.BannerListener;
import meetingplace.ErrorHandler;
import meetingplace.ProviderLoader;

import meetingplaceproviders.ArrivalsTimelineMapper;
import meetingplaceproviders.CardClickProvider;
import meetingplaceproviders.FooterProvider;
import meetingplaceproviders.GoodsClickProvider;
import meetingplaceproviders.GoodsProvider;
import meetingplaceproviders.ItemProvider;
import meetingplaceproviders.ListProvider;
import meetingplaceproviders.SpacingProvider;
import meetingplaceproviders.TitleProvider;
import meetingplaceproviders.VideoBinder;
import meetingplaceproviders.VideoProvider;

public class MeetingPlaceListAdapter<E extends ListItem> extends BaseGoodsAdapter<E> {
    /**
     * The activity assigns these after construction, so they are still null while the constructor
     * and finishInitialize run.
     */
    public ItemClickListener onItemClickListener;
    public CartRefresher itemEventListener;
    public HeaderProvider.HeaderBinder headerBinder;
    public CardProvider.CardListener loadMoreBinder;
    public VideoProvider videoProvider;

    /**
     * The list passed as layoutResId is the initial data list and is handed to the superclass
     * together with pager.
     */
    public MeetingPlaceListAdapter(@Nullable ArrayList<E> layoutResId, Pager pager) {
        super(pager, layoutResId);
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        HeaderProvider headerProvider = new HeaderProvider<>();
        // Each listener is built from this adapter and a small integer; some classes appear with
        // other integers in the activity, e.g. ErrorHandler with 1 here and 0 there.
        headerProvider.payloadListener = new ErrorHandler(this, 1);
        headerProvider.clickListener = new GoodsProvider(this, 0);
        mProviderDelegate.registerProvider(headerProvider);
        // The action row provider is keyed "list_action" and shares the adapter's pager.
        mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "list_action"));
        mProviderDelegate.registerProvider(new EmptyProvider<>());
        CardProvider cardProvider = new CardProvider();
        cardProvider.itemEventListener = new BannerListener(this, 1);
        mProviderDelegate.registerProvider(cardProvider);
        ListProvider listProvider = new ListProvider();
        listProvider.loadingListener = new ProviderLoader(this, 1);
        mProviderDelegate.registerProvider(listProvider);
        SpacingProvider spacingProvider = new SpacingProvider();
        spacingProvider.onItemClickListener = new ArrivalsTimelineMapper(this, 0);
        mProviderDelegate.registerProvider(spacingProvider);
        TitleProvider titleProvider = new TitleProvider();
        titleProvider.onItemClickListener = new GoodsClickProvider(this, 0);
        mProviderDelegate.registerProvider(titleProvider);
        // kept in a field so the activity can release its videos on destroy
        videoProvider = new VideoProvider();
        mProviderDelegate.registerProvider(videoProvider);
        // Unlike the other providers, this one gets its listener after it is registered, not
        // before.
        videoProvider.onItemClickListener = new VideoBinder(this, 0);
        // The goods item provider also receives pager, like the action row provider.
        ItemProvider itemProvider = new ItemProvider(pager);
        itemProvider.onBindClickListener = new ListLoadMoreListener(this, 1);
        mProviderDelegate.registerProvider(itemProvider);
        CardClickProvider cardClickProvider = new CardClickProvider();
        cardClickProvider.loadMoreBinder = new ListAdapterFooter(this, 2);
        mProviderDelegate.registerProvider(cardClickProvider);
        FooterProvider footerProvider = new FooterProvider();
        footerProvider.onTransferClickListener = new ArrivalsSpanLookup(this, 2);
        // The footer provider is the last one registered.
        mProviderDelegate.registerProvider(footerProvider);
    }

}
