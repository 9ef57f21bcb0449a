/*
 * Drives the shopping-bag screen. It lays out the cart list in a 12-column grid, wires click,
 * load-more, refresh and exposure listeners, and swaps the loading, empty, data-error and
 * network-error views as the view model reports its status. A reload resets the shared CartStore
 * singleton, builds an RxJava request for the cart items through the view model's repository, and
 * then asks for the cart count. The view model's LiveData fields feed observers registered in
 * initViewObservable; the largest of these redraws the prices, free-shipping tip, bottom bar and
 * checkout button. The adapter is created in onCreate and the views are set up in initData, and
 * onDestroy undoes initParam's EventBus registration and empties the store.
 */
package com.renvovia.cart.view;

import cartmodel.CartItem;
import ad.ShoppingCartRepository;

import util.DensityUtils;
import util.ListUtils;
import utils.RequestTimer;
import utils.StatusBarUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.forter.mobile.fortersdk.models.NavigationType;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.basemodule.sku.BaseModuleDialogBottomSku;
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.business.jsbridge.PostNotificationEvent;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.business.widget.CountDownView;
import com.renvovia.cart.R;
import com.renvovia.cart.api.ShoppingCartApi;
import com.renvovia.cart.base.BottomTotalPriceDialog;
import com.renvovia.cart.databinding.ShoppingCartFragmentBinding;
import com.renvovia.cart.type.CartAdapter;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import app.callback.ActionCallback;
import com.renvovia.common.mvvm.MvvmBaseLazyFragment;
import com.renvovia.common.net.model.HttpResponse;

import cartlistener.ButtonTipClickListener;
import cartlistener.CartCountObserver;
import cartlistener.CartItemsObserver;
import cartlistener.CheckoutClickListener;
import cartlistener.CommentClickListener;
import cartlistener.ConfirmClickListener;
import cartlistener.EmptyRetryListener;
import cartlistener.ErrorDataRetryListener;
import cartlistener.ExposureListener;
import cartlistener.InvalidItemsObserver;
import cartlistener.ItemListener;
import cartlistener.LoadingObserver;
import cartlistener.NetErrorRetryListener;
import cartlistener.NoSelectionObserver;
import cartlistener.OrderSplitResultObserver;
import cartlistener.OrderSplitSkusObserver;
import cartlistener.PayAgainClickListener;
import cartlistener.PendingSkusObserver;
import cartlistener.SelectAllClickListener;
import cartlistener.SelectedSkusObserver;
import cartlistener.SplitSkusObserver;
import cartlistener.ToolbarTitleClickListener;
import cartlistener.TotalPriceClickListener;
import cartlistener.WishClickListener;

import cartrefresh.CartHeaderProvider;

import cartstore.CartStore;

import cartviewmodel.CartDataCheck;
import cartviewmodel.CartErrorAction;
import cartviewmodel.CartResponseCheck;
import cartviewmodel.CartSubscriber;
import cartviewmodel.FinallyAction;
import cartviewmodel.LoadMoreListener;
import cartviewmodel.LoadStartAction;
import cartviewmodel.SuccessAction;

import config.AppConfig;

import env.EnvSuffixHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lxj.xpopup.core.PopupInfo;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import loginstore.LoginStore;

import page.PageName;

import rx.ResponseMapper;

@PageName("bag")
public class ShoppingCartFragment extends MvvmBaseLazyFragment.TabTrackingFragment implements ActionCallback {
    /**
     * Created in onCreate with an empty list and the pager, so it exists before initData attaches
     * listeners and before onDestroy reads its countdown views.
     */
    public CartAdapter<CartItem> adapter;
    /**
     * Built in initData around the refresh layout. The load-status handlers call it without a null
     * check, so they rely on initData having run first.
     */
    public RefreshController refreshHelper;
    /**
     * Stays null when initData finds no context, which is why the summary observer checks it
     * before writing prices into it.
     */
    public BottomTotalPriceDialog bottomPriceDialog;
    /**
     * Read only in onPostNotification, which dismisses it when it is showing before a reload.
     */
    public BaseModuleDialogBottomSku skuDialog;
    /**
     * Refers to the same object as bottomPriceDialog once initData has built it.
     */
    public BasePopupView popupView;
    /**
     * Read only in initData, so it must be set before the view is created to take effect.
     */
    public boolean showToolbarIcon = false;// 是否在标题栏显示购物车图标
    /**
     * Stays true until the first onResume completes, which keeps onHiddenChanged from reporting a
     * navigation before the fragment has resumed once.
     */
    public boolean firstResume = true;

    public static final int DEFAULT_STATE = 0;

    /**
     * Forwards to onLoadRetry, so every retry path performs the same full reload.
     */
    @Override
    public final void onRetry() {
        onLoadRetry();
    }

    @Override
    public final String getPagePerfName() {
        return "bag";
    }

    /**
     * Full reload that clears paging and the shared store, then subscribes a fresh cart-list
     * request and requests the cart count. When the view model is null nothing is fetched, but the
     * pager and store are still reset.
     */
    @Override
    public final void onLoadRetry() {
        getPager().reset();
        // The store is a process-wide singleton that the summary observer and toolbar title read,
        // so after this they see zero counts and thresholds until something writes them again.
        // Selected ids are not cleared here, unlike in onDestroy, so the selection is kept across
        // a reload.
        CartStore cartStore = CartStore.getInstance();
        cartStore.freeShippingThreshold = 0.0F;
        cartStore.freeShippingLabelAmount = 0.0F;
        cartStore.count = 0;
        cartStore.items.clear();
        if (viewModel != null) {
            ShoppingCartViewModel model = (ShoppingCartViewModel) viewModel;
            // The token is read at call time, so a token changed since the last load is used for
            // this request.
            String token = LoginStore.getInstance().getToken();
            model.cartList.clear();
            // Starts empty on every reload and is handed to CartSubscriber together with a freshly
            // started RequestTimer.
            ArrayList list = new ArrayList<>();
            // The repository held by the view model supplies the HTTP client, from which the
            // ShoppingCartApi interface is created for this single request.
            Observable<HttpResponse<CartItemResponseBody>> request = ((ShoppingCartRepository) model.lifecycleHolder).apiClient
                    .create(ShoppingCartApi.class).getCartListItem(token);
            io.reactivex.rxjava3.core.Scheduler scheduler = al.IoScheduler.b;
            // Subscription and downstream delivery are both placed on this same scheduler, so the
            // checks and actions below run on it.
            Observable observeOn = request.subscribeOn(scheduler).observeOn(scheduler);
            // Fails with "source is null" before the hand-built operator chain is assembled on a
            // null source.
            Objects.requireNonNull(observeOn, "source is null");
            // The first mapping step passes each raw HTTP response, together with the view model,
            // through CartResponseCheck before any lifecycle callbacks are attached.
            ObservableMap checkedResponse = new ObservableMap<>(observeOn, new CartResponseCheck(model));
            Action emptyAction = Functions.EMPTY_ACTION;
            // LoadStartAction runs when the chain is subscribed, SuccessAction on completion,
            // CartErrorAction on error, and FinallyAction, given 0, after either. Disposal does
            // nothing.
            Observable withCallbacks =
                    new ObservableDoOnLifecycle<>(checkedResponse, new LoadStartAction(model), emptyAction)
                            .doOnComplete(new SuccessAction(model)).doOnError(new CartErrorAction(model)).doFinally(new FinallyAction(model, 0));
            // A second check on the response runs after the lifecycle callbacks, and the response
            // is then unwrapped to its data body for the subscriber.
            ObservableMap checkedData = new ObservableMap<>(withCallbacks, new CartDataCheck(model));
            ResponseMapper<HttpResponse<CartItemResponseBody>, CartItemResponseBody> dataMapper = HttpResponse::getData;
            // Subscribing is what starts the request. CartSubscriber receives the body, the timer
            // started here and the list above.
            new ObservableMap<>(checkedData, dataMapper).subscribe(new CartSubscriber(model, RequestTimer.start(), list));
            ((ShoppingCartViewModel) viewModel).loadCartCount();
        }
    }

    /**
     * Adds nothing to the base class's handling of fragment arguments.
     */
    @Override
    public final void handleArguments(@NonNull Bundle bundle) {
        super.handleArguments(bundle);
    }

    @Override
    public final void initParam(@Nullable Bundle bundle) {
        EventBus.getDefault().register(this);
    }

    /**
     * Maps a load-more status onto the adapter footer and refresh header. 2 marks the end of data,
     * 1 a finished page, and 3 a failure that also ends the refresh with an error. Any other value
     * changes nothing.
     */
    @Override
    public final void handleLoadMoreStatus(int loadMoreStatus) {
        if (loadMoreStatus == 2) {
            adapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        } else if (loadMoreStatus == 1) {
            adapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        } else if (loadMoreStatus == 3) {
            adapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        }
    }

    /**
     * One-time view setup after the binding exists. It relies on onCreate having built the
     * adapter, and it sets refreshHelper and bottomPriceDialog, which later callbacks use.
     */
    @Override
    public final void initData(@Nullable Bundle transform) {
        ShoppingCartFragmentBinding binding = (ShoppingCartFragmentBinding) this.binding;
        // Opaque white backgrounds for the empty, data-error and network-error placeholders.
        binding.viewStubEmpty.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        binding.viewStubErrorData.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        binding.viewStubErrorNet.setBackgroundColor(Color.parseColor("#FFFFFFFF"));

        if (showToolbarIcon) {
            // The arrow is given 24 dp square bounds, converted to pixels, because
            // setCompoundDrawables draws a drawable at the bounds it already has.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cart_arrow_down, null);
            if (drawable != null) {
                drawable.setBounds(0, 0, DensityUtils.dp2px(mContext, 24), DensityUtils.dp2px(mContext, 24));
            }
            binding.tvToolbarTitle.setCompoundDrawables(drawable, null, null, null);
            binding.tvToolbarTitle.setOnClickListener(new ToolbarTitleClickListener(this));
        } else {
            // Without the icon the title gets no drawable and no click listener, so tapping it
            // does nothing.
            binding.tvToolbarTitle.setCompoundDrawables(null, null, null, null);
        }

        // Twelve spans per row. The span-size lookup set on the adapter below decides how many of
        // the 12 spans each item takes.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 12);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // All adapter callbacks are attached before setAdapter, so items bound in the first layout
        // already have their listeners.
        adapter.refresher = new ConfirmClickListener();
        adapter.groupListener = new GroupListener(this);
        adapter.headerListener = new CommentClickListener(this);
        adapter.itemListener = new ItemListener(this);
        adapter.setSpanSizeLookup(new ButtonTipClickListener(this));
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // Load-more starts disabled even though its listener is attached, so no further page is
        // requested until something enables it.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), binding.recyclerView);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // Exposure tracking watches the same RecyclerView and reports its visible items to
        // ExposureListener.
        ExposureHelper exposureHelper = new ExposureHelper(0);
        exposureHelper.observeExposure(binding.recyclerView, new ExposureListener(this));

        // Must exist before any loading-status callback, since showLoadingStatus and
        // handleLoadMoreStatus call it directly.
        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setup();
        refreshHelper.setOnRefreshListener(new CartHeaderProvider(this));
        // Without a context, bottomPriceDialog and popupView stay null; the summary observer
        // tolerates that.
        if (getContext() != null) {
            bottomPriceDialog = new BottomTotalPriceDialog(getContext());
            // Popup info with the bottom bar as its anchor view is stored directly on the dialog.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.anchorView = binding.llBottom;
            BasePopupView basePopupView = bottomPriceDialog;
            PopupType popupType = basePopupView instanceof CenterPopupView ? PopupType.Center : basePopupView instanceof BottomPopupView ? PopupType.Center : basePopupView instanceof AttachPopupView ? PopupType.Center : basePopupView instanceof ImageViewerPopupView ? PopupType.Center : basePopupView instanceof PositionPopupView ? PopupType.Center : PopupType.Center;
            bottomPriceDialog.popupInfo = popupInfo;
            popupView = bottomPriceDialog;
        }

        // Pushes the toolbar below the status bar by using the status bar's height as the top
        // margin. The params object is changed in place.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlToolbar.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(requireContext());

        // Sets the title from the store's total count, which may still be zero before the first
        // load.
        updateToolbarTitle();
        // The new style recolours the prices and adds the triangle icon here. The summary observer
        // later repeats or clears these for each summary.
        if (EnvSuffixHelper.isNewStyle()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.cl_FF4800));
            binding.tvDiscountPrice.setTextColor(Color.parseColor("#FF8B8B8B"));
            binding.tvTotalPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cart_top_triangle, 0);
        }
    }

    /**
     * A wish-count event reloads only the cart count, not the whole cart.
     */
    @Subscribe
    public void onEventBusWishCount(EventBusWishCount wishCount) {
        ((ShoppingCartViewModel) viewModel).loadCartCount();
    }

    /**
     * Event-driven full reload, taking the same path as a retry.
     */
    @Subscribe
    public void onEventBusShoppingCartRefresh(EventBusShoppingCartRefresh event) {
        onLoadRetry();
    }

    /**
     * Hides the loading view and all three placeholders first, so each status shows at most one of
     * them. A status not listed below leaves those four hidden.
     */
    @Override
    public final void showLoadingStatus(final int i) {
        super.showLoadingStatus(i);
        ShoppingCartFragmentBinding binding = (ShoppingCartFragmentBinding) this.binding;
        binding.includeLoading.getRoot().setVisibility(View.GONE);
        binding.viewStubEmpty.setVisibility(View.GONE);
        binding.viewStubErrorData.setVisibility(View.GONE);
        binding.viewStubErrorNet.setVisibility(View.GONE);
        switch (i) {
            case 1:
                // The full-page loading view is skipped while the pull-to-refresh header is open,
                // so a pull refresh shows only the header's indicator.
                if (!binding.refreshLayout.getState().isOpening){
                    binding.includeLoading.getRoot().setVisibility(View.VISIBLE);
                }

                break;
            // Statuses 2 and 7 both show content, making the list and free-shipping tip visible
            // again after an earlier error or empty state hid them.
            case 2:
            case 7:
                refreshHelper.finishRefresh();
                if (binding.refreshLayout.getVisibility() != View.VISIBLE) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                if (binding.tvFreeShippingTip.getVisibility() != View.VISIBLE) {
                    binding.tvFreeShippingTip.setVisibility(View.VISIBLE);
                }
                break;
            // Statuses 3, 5 and 4 each hide the list, tip and bottom bar and bind their own
            // placeholder with its retry listener. Statuses 3 and 4 end the refresh with an error;
            // 5 ends it normally.
            case 3:
                binding.llBottom.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.tvFreeShippingTip.setVisibility(View.GONE);
                bindViewStub(binding.viewStubErrorData, 2080637021, -1, new ErrorDataRetryListener(this));
                refreshHelper.finishRefreshWithError();
                break;
            case 5:
                binding.llBottom.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.tvFreeShippingTip.setVisibility(View.GONE);
                bindViewStub(binding.viewStubEmpty, 2080637020, -1, new EmptyRetryListener(this));
                refreshHelper.finishRefresh();
                break;
            case 4:
                binding.refreshLayout.setVisibility(View.GONE);
                binding.tvFreeShippingTip.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                bindViewStub(binding.viewStubErrorNet, 2080637022, 2131361951, new NetErrorRetryListener(this));
                refreshHelper.finishRefreshWithError();
                break;
        }
    }

    /**
     * Cleanup stops item countdowns, stops receiving events, empties the shared store and clears
     * its static reference, all before the base class is destroyed.
     */
    @Override
    public final void onDestroy() {
        // When the item provider is null an empty list stands in, so no countdown is cancelled.
        if (!ListUtils.isEmpty(adapter.itemProvider != null ? adapter.itemProvider.countDownViews : new ArrayList<>())) {
            for (CountDownView cv : adapter.itemProvider != null ? adapter.itemProvider.countDownViews : new ArrayList<CountDownView>()) {
                cv.cancelCountDown();
            }
        }
        EventBus.getDefault().unregister(this);
        CartStore cartStore = CartStore.getInstance();
        cartStore.freeShippingThreshold = 0.0F;
        cartStore.freeShippingLabelAmount = 0.0F;
        cartStore.count = 0;
        cartStore.items.clear();
        cartStore.selectedIds.clear();
        // The store is emptied before its static reference is cleared, so any code still holding
        // the old object sees zeroed fields and empty collections.
        CartStore.instance = null;
        super.onDestroy();
    }

    /**
     * Bottom-bar and toolbar click targets. The summary observer also makes the total-price row
     * clickable or not, depending on the discount.
     */
    @Override
    public final void setOnClickListener() {
        ShoppingCartFragmentBinding binding = (ShoppingCartFragmentBinding) this.binding;
        binding.llAllSelect.setOnClickListener(new SelectAllClickListener(this));
        binding.llTotalPriceContent.setOnClickListener(new TotalPriceClickListener(this));
        binding.tpbCheckout.setOnClickListener(new CheckoutClickListener(this));
        binding.flToolbarWish.setOnClickListener(new WishClickListener(this));
    }

    /**
     * Each LiveData field of the view model gets an observer tied to this fragment's lifecycle.
     * The inline summary observer rebuilds the whole price area.
     */
    @Override
    public final void initViewObservable() {
        ((ShoppingCartViewModel) viewModel).loading.observe(this, new LoadingObserver(this));
        ((ShoppingCartViewModel) viewModel).cartCount.observe(this, new CartCountObserver(this));
        ((ShoppingCartViewModel) viewModel).cartItems.observe(this, new CartItemsObserver(this));
        ((ShoppingCartViewModel) viewModel).invalidItems.observe(this, new InvalidItemsObserver(this));
        ((ShoppingCartViewModel) viewModel).noSelection.observe(this, new NoSelectionObserver(this));
        ((ShoppingCartViewModel) viewModel).cartSummary.observe(this, summary -> {
            // Redraws the price area from the latest summary, but reads the free-shipping
            // threshold and the item counts from the shared CartStore rather than from the
            // summary.
            ShoppingCartFragmentBinding binding = (ShoppingCartFragmentBinding) this.binding;
            //show free shipping tip
            if (CartStore.getInstance().freeShippingThreshold > summary.totalPrice) {
                // The tip's first amount is the store's formatted label amount; the second is the
                // gap still needed to reach the threshold.
                String needAmountStr = CurrencyFormatUtil.format(CartStore.getInstance().freeShippingLabelAmount);
                String nowAmountStr = String.valueOf(CartStore.getInstance().freeShippingThreshold);
                // Both floats go through String.valueOf before BigDecimal, so the subtraction uses
                // their printed decimals instead of each float's binary expansion. For example, a
                // threshold of 49.0 and a total of 30.5 give "49.0" minus "30.5" = 18.5, which is
                // then formatted as currency.
                String totalAmountStr = String.valueOf(summary.totalPrice);
                String bagDiffStr = CurrencyFormatUtil.format(new BigDecimal(nowAmountStr).subtract(new BigDecimal(totalAmountStr)).floatValue());
                showFreeShippingTip(needAmountStr, bagDiffStr);
            } else {
                // At or above the threshold, the tip switches to the fixed free-shipping string in
                // a fixed colour.
                binding.tvFreeShippingTip.setText(R.string.cart_free_shipping);
                binding.tvFreeShippingTip.setTextColor(Color.parseColor("#FF7AB202"));
            }
            binding.tvTotalPrice.setText(CurrencyFormatUtil.format(summary.totalPrice));
        // A positive discount makes the total-price row clickable and shows the discount line;
        // otherwise both are switched off.
        if (summary.discount > 0) {// 有折扣
                binding.llTotalPriceContent.setClickable(true);
                binding.ivTotalPrice.setVisibility(View.GONE);
                binding.llDiscountPrice.setVisibility(View.VISIBLE);

                if (EnvSuffixHelper.isNewStyle()) {
                    binding.tvTotalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.cl_FF4800));
                    // The new style shows the original price struck through along its full length,
                    // where the old style shows the discount amount.
                    Spannable spannableString = new SpannableStringBuilder(CurrencyFormatUtil.format(summary.originalPrice));
                    spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.tvDiscountPrice.setText(spannableString);
                    binding.tvTotalPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cart_top_triangle, 0);
                    binding.tvTotalPrice.setCompoundDrawablePadding(4);
                } else {
                    binding.tvDiscountPrice.setText(CurrencyFormatUtil.formatDiscount(summary.discount));
                }
                // Each dialog field is set even when its view is null; views are written only when
                // present, so an open dialog shows the new values.
                if (bottomPriceDialog != null) {
                    bottomPriceDialog.totalPrice = summary.totalPrice;
                    if (bottomPriceDialog.totalPriceView != null) {
                        bottomPriceDialog.totalPriceView.setText(CurrencyFormatUtil.format(bottomPriceDialog.totalPrice));
                    }
                    bottomPriceDialog.bagDiscount = summary.promotionDiscount;
                    if (bottomPriceDialog.bagDiscountView != null && bottomPriceDialog.bagDiscountTitleView != null) {
                        // Bag and coupon discounts each show their title and value only when above
                        // zero, and are hidden otherwise.
                        if (bottomPriceDialog.bagDiscount > 0) {
                            bottomPriceDialog.bagDiscountTitleView.setVisibility(View.VISIBLE);
                            bottomPriceDialog.bagDiscountView.setVisibility(View.VISIBLE);
                            bottomPriceDialog.bagDiscountView.setText(CurrencyFormatUtil.formatDiscount(bottomPriceDialog.bagDiscount));
                        } else {
                            bottomPriceDialog.bagDiscountTitleView.setVisibility(View.GONE);
                            bottomPriceDialog.bagDiscountView.setVisibility(View.GONE);
                        }
                    }
                    bottomPriceDialog.couponDiscount = summary.couponDiscount;

                    if (bottomPriceDialog.couponDiscountView != null && bottomPriceDialog.couponDiscountTitleView != null) {
                        if (bottomPriceDialog.couponDiscount > 0) {
                            bottomPriceDialog.couponDiscountTitleView.setVisibility(View.VISIBLE);
                            bottomPriceDialog.couponDiscountView.setVisibility(View.VISIBLE);
                            bottomPriceDialog.couponDiscountView.setText(CurrencyFormatUtil.formatDiscount(bottomPriceDialog.couponDiscount));
                        } else {
                            bottomPriceDialog.couponDiscountTitleView.setVisibility(View.GONE);
                            bottomPriceDialog.couponDiscountView.setVisibility(View.GONE);
                        }
                    }

                    // The dialog's subtotal is the summary's original, undiscounted price.
                    bottomPriceDialog.subTotalPrice = summary.originalPrice;
                    if (bottomPriceDialog.subTotalPriceView != null) {
                        bottomPriceDialog.subTotalPriceView.setText(CurrencyFormatUtil.format(bottomPriceDialog.subTotalPrice));
                    }
                    // The VIP discount reaches the dialog only when the stored response header
                    // marks a VIP price; a null header skips it.
                    if (AppConfig.responseHeader != null && AppConfig.responseHeader.isVipPrice()) {
                        bottomPriceDialog.setVipDiscount(summary.vipDiscount);
                    }
                }
            } else {
                // With no discount the row is not clickable and the discount line is hidden. In
                // the new style the triangle icon is also removed and the total returns to the
                // plain text colour.
                binding.llTotalPriceContent.setClickable(false);
                binding.ivTotalPrice.setVisibility(View.GONE);
                binding.llDiscountPrice.setVisibility(View.GONE);
                if (EnvSuffixHelper.isNewStyle()) {
                    binding.tvTotalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.cl_121018));
                    binding.tvTotalPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            // An empty store hides the whole bottom bar. Otherwise the select-all mark and the
            // checkout button follow the store's selection.
            if (CartStore.getInstance().getItemCount() == 0) {
                binding.llBottom.setVisibility(View.GONE);
            } else {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.ivAllSelect.setSelected(CartStore.getInstance().isAllSelected());
                if (CartStore.getInstance().getSelectedCount() > 0) {
                    // The label fills the format string with the check-out word and the selected
                    // count, and the button is enabled. With nothing selected it shows the plain
                    // word and is disabled.
                    binding.tpbCheckout.setText(getString(R.string.text_shopping_cart_checkout, getString(R.string.common_check_out), CartStore.getInstance().getSelectedCount()));
                    binding.tpbCheckout.setEnabled(true);
                } else {
                    binding.tpbCheckout.setText(R.string.common_check_out);
                    binding.tpbCheckout.setEnabled(false);
                }
            }
            // Sets the same title text as updateToolbarTitle, from the store's total count, but
            // without its null check on the binding.
            binding.tvToolbarTitle.setText(getString(R.string.cart_toolbar_title, CartStore.getInstance().getTotalCount()));
        });
        ((ShoppingCartViewModel) viewModel).orderSplitSkus.observe(this, new OrderSplitSkusObserver(this));
        ((ShoppingCartViewModel) viewModel).selectedSkus.observe(this, new SelectedSkusObserver(this));
        ((ShoppingCartViewModel) viewModel).pendingSkus.observe(this, new PendingSkusObserver(this));
        ((ShoppingCartViewModel) viewModel).orderSplitResult.observe(this, new OrderSplitResultObserver(this));
        ((ShoppingCartViewModel) viewModel).splitSkus.observe(this, new SplitSkusObserver(this));
        ((ShoppingCartViewModel) viewModel).recommendTextData.observe(this, new PayAgainClickListener(this));
    }

    @Override
    public final ViewBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates with the fragment's own inflater rather than the one passed in, without
        // attaching to the container.
        return ShoppingCartFragmentBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * Builds the free-shipping tip from up to three string-array pieces with the two amounts
     * placed between them, colouring only the amounts. With pieces A, B and C it reads A, need, B,
     * diff, C. A missing B or C is skipped, but the array must hold at least one entry.
     */
    public final void showFreeShippingTip(String needAmountStr, String bagDiffStr) {
        ShoppingCartFragmentBinding binding = (ShoppingCartFragmentBinding) this.binding;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int diffTipColor = Color.parseColor("#FF4800");
        String[] attr_Tips = getResources().getStringArray(R.array.cart_free_tip_string);
        builder.append(attr_Tips[0]);
        // INCLUSIVE_EXCLUSIVE keeps the colour on the amount and off the text appended after it.
        builder.append(needAmountStr, new ForegroundColorSpan(diffTipColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (attr_Tips.length > 1) {
            builder.append(attr_Tips[1]);
        }
        builder.append(bagDiffStr, new ForegroundColorSpan(diffTipColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (attr_Tips.length > 2) {
            builder.append(attr_Tips[2]);
        }
        // The text colour applies to the uncoloured pieces; the amounts keep their span colour.
        binding.tvFreeShippingTip.setText(builder);
        binding.tvFreeShippingTip.setTextColor(ContextCompat.getColor(mContext, R.color.cl_121018));
    }

    /**
     * Creating the adapter here, before the view exists, lets initData and onDestroy use it
     * without null checks.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CartAdapter<>(new ArrayList<>(), getPager());
    }

    /**
     * 该事件根据 H5 发出的通过我们 SDK 中转的消息枚举 action 在进行对应的刷新
     */
    @Subscribe
    public void onPostNotification(PostNotificationEvent messageEvent) {
        // A null name ends handling. Otherwise the name is tested as a substring, so any action
        // containing the marker matches.
        String action = messageEvent.getName();
        if (action == null) return;
        if (action.contains("member.vip.join")) {// 关闭 SKU 弹窗并刷新页面
            if (skuDialog != null && skuDialog.isShow()) {
                skuDialog.dismiss();
            }
            onLoadRetry();
        }
    }
    /**
     * Reports a cart navigation to the Forter SDK on every resume while the remote-config flag is
     * on, then marks the first resume as done.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        if (instance.getBoolean("com_renvovia_forter_track_enable")) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(NavigationType.CART, "Cart");
        }
        firstResume = false;
    }

    /**
     * Showing the fragment again after a hide also counts as a cart navigation, but only after the
     * first resume, since onResume already reports that first showing.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !firstResume) {
            FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
            if (instance.getBoolean("com_renvovia_forter_track_enable")) {
                com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(NavigationType.CART, "Cart");
            }
        }
    }
    /**
     * Does nothing while the binding is null; otherwise it shows the store's total count in the
     * title.
     */
    public final void updateToolbarTitle() {
        ShoppingCartFragmentBinding binding = (ShoppingCartFragmentBinding) this.binding;
        if (binding != null) {
            binding.tvToolbarTitle.setText(getString(R.string.cart_toolbar_title, CartStore.getInstance().getTotalCount()));
        }
    }
}
