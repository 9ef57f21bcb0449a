/*
 * Shows a paged product grid for one front category, taking the category id, a search-source flag
 * and a pinned goods id from the launching intent. initView builds the grid and pull-to-refresh,
 * then starts the first page request and a coupon-popup request, both on the IO scheduler; the
 * view model's live data streams are routed in initViewObservable to observers built around this
 * activity or its adapter. loadProductList copies the category, pinned goods id and any filter
 * choices into the view model before each request. EventBus registration in initWithBundle and
 * removal in onDestroy bracket the cart and wish count handlers, and coupon claims from either
 * popup kind go through receiveCoupon3.
 */
package com.renvovia.goods.list.view;

import appcontext.AppContextHolder;
import util.ListUtils;
import util.StringUtils;

import al.IoScheduler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import b8.PopupCallback;

import cf.ActionDispatcher;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.android.library.bee.NBClient;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.basemodule.dialog.BaseModuleCenterDialogCoupon;
import com.renvovia.basemodule.dialog.BaseModuleCenterDialogImage;
import com.renvovia.basemodule.dialog.BaseModuleDialogApi;
import com.renvovia.basemodule.filter.BottomFilterDialog;
import com.renvovia.basemodule.filter.adapter.TopTabFilterMenuAdapter;
import com.renvovia.business.bean.eventBus.EventBusCartCount;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.bean.list.FilterListBaseBean;
import com.renvovia.business.body.category.CategoryListResponseBody;
import com.renvovia.business.body.dialog.GetDialogInfoRequestBody;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.business.body.dialog.ReceiveCouponRequestBody;
import com.renvovia.business.log.helper.ExposureHelper;
import com.google.common.reflect.s_2;
import com.renvovia.business.widget.webview.WebViewLauncher;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.goods.databinding.ListCategoryNewActivityBinding;
import com.renvovia.goods.list.adapter.ListAdapterFooter;
import com.renvovia.goods.list.adapter.ProductCategoryListAdapter;
import uf.ProductItemClickListener;
import com.renvovia.goods.list.viewmodel.CategoryListNewViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import com.lxj.xpopup.core.PopupInfo;

import ef.ArrivalsDataObserver;
import ef.ArrivalsStatusObserver;

import ff.GoodsIdHandler;
import ff.TabsSubscriber;

import gc.Analytics;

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

import jf.CouponIconClickListener;
import jf.FilterClickListener;
import jf.ReceiveCouponErrorHandler;
import jf.WishClickListener;

import kf.ProductListMapper;
import kf.RetryFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import image.ImageLoader;

import loginstore.LoginStore;

import rf.BackClickListener;
import rf.CartClickListener;
import rf.ReceiveCouponCallback;
import rf.SearchClickListener;

import sk.MainScheduler;

import tf.ListItem;
import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import uf.ErrorStateObserver;
import uf.ExposureCallback;
import uf.ProductLoadingObserver;
import uf.ReceiveCouponMapper;

import page.PageName;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

import vf.DialogInfoObserver;
import vf.ProductListFinallyAction;
import vf.ProductListLoadingAction;
import vf.ProductListObserver;
import vf.ReceiveCouponFunction;
import vf.ReceiveCouponObserver;

import ye.BagCountMapper;
import ye.BagCountObserver;
import ye.GoodsRequestMapper;
import ye.StateObserver;

import app.util4.ViewUtil;

@PageName("catalogue")
@RouterAnno(host = "goods", path = "category_list_new_activity")
public class CategoryListNewActivity extends RenvoviaBaseActivity<CategoryListNewViewModel, ListCategoryNewActivityBinding> {
    public static final int defaultValue;
    /**
     * Read from the "front_category_id_first" extra in handleIntent, 0 when absent; sent as the
     * category id in every list request and used as pagePath in onResume.
     */
    public int frontCategoryIdFirst;
    /**
     * Never null: both the initializer and handleIntent store "" in place of a missing or empty
     * extra.
     */
    public String topGoodsId = "";
    /**
     * Created in initView; handleLoadMoreStatus dereferences it, so load-more status can only be
     * handled after initView has run.
     */
    public RefreshController refreshHelper;
    /**
     * Stays null until assigned outside this class; while null, loadProductList keeps the view
     * model's previous sort and filters, and updateFilterState dereferences it with no check.
     */
    public FilterListBaseBean filterBean;
    /**
     * Created once with an empty list; initView wires its listeners, load-more view and span
     * lookup, and the products observer is given this same instance.
     */
    public final ProductCategoryListAdapter<ListItem> productAdapter = new ProductCategoryListAdapter<>(new
            ArrayList<>(), pager);
    public BottomFilterDialog firstFilterDialog;
    public BottomFilterDialog secondFilterDialog;
    /**
     * Holds the most recently shown popup so back handling and the confirm callbacks can check
     * isShow and dismiss it.
     */
    public CenterPopupView popupView;
    /**
     * Within this class it is only read, to tag the close-click event in onBackPressed.
     */
    public GetDialogInfoResponseBody dialogInfo;
    public TopTabFilterMenuAdapter filterMenuAdapter;
    /**
     * Set from the "search_source" extra, false when absent.
     */
    public boolean fromSearch = false;

    static {
        defaultValue = 0;
    }

    /**
     * The status bar is drawn over the binding.statusBar placeholder, made transparent with light
     * (non-dark) icons; init() applies the settings gathered before it, so it must stay last.
     */
    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(2131099738);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    /**
     * Runs the default back handling first, then logs a coupon-modal close click only when a popup
     * is currently showing, tagged with dialogInfo's resource id.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (popupView != null && popupView.isShow()) {
            Analytics.instance.trackClick("CATEGORY:modal:closeCouponModal:" + dialogInfo.getPopResourceId(), "button:CLOSE");
        }
    }

    /**
     * Registration here is paired with the unregister call in onDestroy; EventBus keeps a strong
     * reference to registered subscribers, so without the pairing the destroyed activity would
     * stay reachable and still get events.
     */
    @Override
    public final void initWithBundle(@Nullable Bundle saveInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // Unregisters before the base teardown so the two @Subscribe handlers stop receiving
        // events for this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * pagePath must be set before super.onResume so the base class sees this category's id, e.g.
     * id 42 gives "42". An absent extra gives "0".
     */
    @Override
    public final void onResume() {
        pagePath = "" + frontCategoryIdFirst;
        super.onResume();
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // An absent extra yields 0, which onResume then turns into the page path "0".
        frontCategoryIdFirst = intent.getIntExtra("front_category_id_first", 0);
        fromSearch = intent.getBooleanExtra("search_source", false);
        // The local shadows the field; a null or empty extra is stored as "".
        String topGoodsId = intent.getStringExtra("top_goods_id");
        this.topGoodsId = StringUtils.isEmpty(topGoodsId) ? "" : topGoodsId;
    }

    /**
     * Maps status codes to adapter calls: 1 calls loadMoreComplete, 2 calls loadMoreEnd, 3 calls
     * loadMoreFail; each also ends the pull-to-refresh spinner, as an error for 3. Any other code
     * changes nothing.
     */
    @Override
    public final void handleLoadMoreStatus(int state) {
        if (state == 2) {
            productAdapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        } else if (state == 1) {
            productAdapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        } else if (state == 3) {
            productAdapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        }
    }

    @Override
    public final void initView() {
        // Fetches the cart and wish badge counts up front; the EventBus handlers repeat these same
        // calls when counts change.
        viewModel.fetchCartTotal();
        viewModel.fetchWishlist();
        // The grid has 12 spans, so the span sizes given by the lookup set below decide items per
        // row: a size of 6 gives two cards per row, 12 a full-width row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 12);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Guard so that running initView again does not stack a second divider decoration and draw
        // doubled lines.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerLineItemDecoration(this, 3, Color.parseColor("#FFF4F4F4")));
        }
        ProductCategoryListAdapter<ListItem> adapter = productAdapter;
        adapter.clickListener = new ProductItemClickListener(this, 1);
        adapter.longClickListener = new ListAdapterFooter(this, 1);
        adapter.viewHolderFactory = new BagCountMapper(this, 5);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // The load-more listener is bound to the same recycler view the adapter is attached to
        // below.
        productAdapter.setOnLoadMoreListener(new ActionDispatcher(this, 7), binding.recyclerView);
        productAdapter.setSpanSizeLookup(new GoodsRequestMapper(this, 7));
        // Tells RecyclerView that adapter content changes never change the list's own size, so it
        // skips a full relayout on each update.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(productAdapter);
        // Hooks exposure tracking onto the list, reporting through a callback bound to this
        // activity.
        new ExposureHelper(0).observeExposure(binding.recyclerView, new ExposureCallback(this));

        // The controller is stored in refreshHelper as it is built, set up, and only then given
        // the refresh listener.
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        (refreshHelper = new RefreshController(refreshLayout)).setup();
        refreshHelper.setOnRefreshListener(new TabsSubscriber(this));
        pager.reportDataStart();
        // Loads page 1 now; later pages come through the load-more listener and reloads through
        // the refresh listener.
        loadProductList();

        // Request the coupon popup configured for this page
        CategoryListNewViewModel viewModel = this.viewModel;
        // The body asks for position 1 with the current pid and widget id, and an add-times value
        // read from the login store for key 1.
        int widgetId = ViewUtil.getWidgetId();
        GetDialogInfoRequestBody body = new GetDialogInfoRequestBody();
        body.setPid(ViewUtil.getPid());
        body.setPosition(1);
        body.setWidGetId(widgetId);
        body.setAddTimes(LoginStore.getInstance().getAddTimes(1));
        Observable<HttpResponse<GetDialogInfoResponseBody>> dialogInfoRequest = ((ListRepository) viewModel.lifecycleHolder).apiClient
                .create(BaseModuleDialogApi.class).getDialogInfo(body);
        Scheduler scheduler = IoScheduler.io;
        // Both subscribeOn and observeOn use the IO scheduler, so the mapper and
        // DialogInfoObserver run on an IO thread, not the main thread.
        Observable observeOn = dialogInfoRequest.subscribeOn(scheduler).observeOn(scheduler);
        // Repeats the null check RxJava's own operators make, since the ObservableMap below is
        // built directly instead of through map().
        Objects.requireNonNull(observeOn, "source is null");
        ActionDispatcher mapper = new ActionDispatcher(viewModel, 10);
        new ObservableMap<>(observeOn, mapper).subscribe(new DialogInfoObserver(viewModel, AppContextHolder.get()));
    }

    /**
     * Always restarts at page 1 with a fresh empty list. With a bean whose sort is unset and which
     * has two selected filters, sortType becomes 8 and filterItems those two; with an empty filter
     * list filterItems becomes null.
     */
    public final void loadProductList() {
        CategoryListNewViewModel viewModel = this.viewModel;
        Integer categoryId = frontCategoryIdFirst;
        String goodsId = topGoodsId;
        FilterListBaseBean bean = filterBean;
        // Handed to ProductListObserver together with the bean that was current when this request
        // started.
        ArrayList productList = new ArrayList<>();
        viewModel.pageIndex = 1;
        viewModel.categoryId = categoryId;
        viewModel.topGoodsId = goodsId;
        if (bean != null) {
            if (bean.getSelectedSortFilterItemData() != null) {
                viewModel.sortType = bean.getSelectedSortFilterItemData().getSortValue();
            } else {
                viewModel.sortType = 8;
            }
            if (!ListUtils.isEmpty(bean.getSelectedAllFilterItemDataList())) {
                viewModel.filterItems = bean.getSelectedAllFilterItemDataList();
            } else {
                viewModel.filterItems = null;
            }
        }
        // Arguments come from the view model fields just set, so sort and filters are the bean's
        // values, or the earlier ones when the bean is null.
        Observable<HttpResponse<CategoryListResponseBody>> request = ((ListRepository) viewModel.lifecycleHolder)
                .getCategoryList(categoryId, goodsId, viewModel.sortType, viewModel.pageIndex, viewModel.filterItems);
        Scheduler scheduler = IoScheduler.io;
        Observable observeOn = request.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        ProductListMapper mapper = new ProductListMapper(viewModel, 8);
        ObservableMap mapped = new ObservableMap<>(observeOn, mapper);
        // Errors from the request or the mapper are passed to RetryFunction, which supplies the
        // Observable to continue with.
        RetryFunction retryFunction = new RetryFunction(3);
        ObservableOnErrorNext retried = new ObservableOnErrorNext<>(mapped, retryFunction);
        // GoodsIdHandler runs when the chain is subscribed and the dispose hook does nothing;
        // doOnTerminate then runs on completion or error, and doFinally after termination or
        // disposal.
        GoodsIdHandler onSubscribe = new GoodsIdHandler(viewModel, 7);
        Action action = Functions.EMPTY_ACTION;
        // The subscription is not kept, so the request is not disposed when the activity is.
        new ObservableDoOnLifecycle<>(retried, onSubscribe, action).doOnTerminate(new ProductListLoadingAction(viewModel))
                .doFinally(new ProductListFinallyAction(viewModel, 0))
                .subscribe(new ProductListObserver(viewModel, AppContextHolder.get(), bean, productList));
    }

    @Override
    public final void initViewObservable() {
        // Each stream gets its own observer; the dialog-info, state, filter, loading and error
        // observers are built around this activity.
        viewModel.dialogInfoLiveData.observe(this, new BagCountObserver(this, 2));
        viewModel.stateLiveData.observe(this, new StateObserver(this, 1));
        viewModel.loadingLiveData.observe(this, new ProductLoadingObserver(this));
        viewModel.errorLiveData.observe(this, new ErrorStateObserver(this));
        SafeLiveData productsLiveData = viewModel.productsLiveData;
        ProductCategoryListAdapter<ListItem> adapter = productAdapter;
        // The products observer is given the adapter itself rather than the activity.
        productsLiveData.observe(this, new ArrivalsDataObserver(adapter, 2));
        viewModel.filterLiveData.observe(this, new ArrivalsStatusObserver(this, 2));
    }

    /**
     * With three selected filters the badge shows "3" and the filter text and icon are marked
     * selected; with none the badge is hidden and both are unselected. filterBean must be non-null
     * here.
     */
    public final void updateFilterState() {
        if (ListUtils.isEmpty(filterBean.getSelectedAllFilterItemDataList())) {
            binding.includeTabFilter.tvFilterNum.setVisibility(View.GONE);
            binding.includeTabFilter.tvFilter.setSelected(false);
            binding.includeTabFilter.ivFilter.setSelected(false);
        } else {
            binding.includeTabFilter.tvFilterNum.setVisibility(View.VISIBLE);
            binding.includeTabFilter.tvFilterNum.setText(String.valueOf(filterBean.getSelectedAllFilterItemDataList().size()));
            binding.includeTabFilter.tvFilter.setSelected(true);
            binding.includeTabFilter.ivFilter.setSelected(true);
        }
    }

    @Override
    public final void initListeners() {
        // Each toolbar and tab control gets its own listener bound to this activity.
        binding.includeToolbar.ivToolbarLeft.setOnClickListener(new BackClickListener(this, 1));
        binding.includeToolbar.ivToolbarSearch.setOnClickListener(new SearchClickListener(this, 2));
        binding.includeToolbar.flToolbarRightCart.setOnClickListener(new CartClickListener(this, 3));
        binding.includeToolbar.flToolbarWish.setOnClickListener(new WishClickListener(this, 3));
        binding.includeTabFilter.rlFilter.setOnClickListener(new FilterClickListener(this, 5));
        binding.ivCouponRightIcon.setOnClickListener(new CouponIconClickListener(this, 4));
    }

    @Override
    @Nullable
    public final String getPageKey() {
        // This fixed id is separate from both the @PageName value and the per-category pagePath
        // set in onResume.
        return "category-filter-new";
    }

    /**
     * Both handlers ignore the event payload and simply refetch the count from the view model.
     */
    @Subscribe
    public void onEventBusCartCount(EventBusCartCount count) {
        viewModel.fetchCartTotal();
    }

    @Subscribe
    public void onEventBusWishCount(EventBusWishCount count) {
        viewModel.fetchWishlist();
    }

    /**
     * A null response shows nothing. Image-type popups and coupon popups get different views but
     * share the same claim-or-open logic; only the coupon path passes its button on to
     * receiveCoupon3, the image path passes null.
     */
    public final void showDialogInfo(GetDialogInfoResponseBody info) {
        if (info == null) return;
        CenterPopupView centerPopupView;
        if (info.isImageType()) {
            BaseModuleCenterDialogImage dialogImageHelper = new BaseModuleCenterDialogImage(this, info);
            centerPopupView = dialogImageHelper;
            dialogImageHelper.callback = new BaseModuleCenterDialogImage.ImageCallback() {
                @Override
                public final void onImageClick(GetDialogInfoResponseBody info) {
                    Analytics.instance.trackClick("CATEGORY:modal:closeCouponModal:" + info.getPopResourceId(), "button:CLOSE");
                }

                @Override
                public final void onCloseClick(GetDialogInfoResponseBody info) {
                    // In the image popup a jump action navigates to the popup URL instead of
                    // claiming; otherwise an unclaimed coupon is claimed and logged, and an
                    // already claimed one closes the popup and opens the coupon list.
                    if (info.isJumpActionType()) {
                        s_2.navigateTo(CategoryListNewActivity.this, info.getPopUrl(), null, null, null, null);
                    } else {
                        if (!info.isReceiveCouponSuccess()) {
                            CategoryListNewActivity.receiveCoupon3(null, info, CategoryListNewActivity.this);
                            Analytics.instance.trackClick("CATEGORY:modal:receiveCoupon:" + info.getPopResourceId(), "button:GET IT");
                        } else {
                            if (popupView != null && popupView.isShow()) {
                                popupView.dismiss();
                            }
                            // Formats to "member/my-coupons?type=0".
                            String url = String.format("member/my-coupons?type=%s", 0);

                            WebViewLauncher.open(CategoryListNewActivity.this,
                                    url,
                                    null,
                                    null,
                                    null
                            );
                        }
                    }
                }
            };
        } else {
            // The coupon popup has no jump-action branch: its confirm button either claims the
            // coupon or, once claimed, opens the coupon list.
            BaseModuleCenterDialogCoupon helper = new BaseModuleCenterDialogCoupon(this, info);
            centerPopupView = helper;
            helper.callback = new BaseModuleCenterDialogCoupon.CouponCallback() {
                @Override
                public final void onCouponClick(GetDialogInfoResponseBody info) {
                    Analytics.instance.trackClick("CATEGORY:modal:closeCouponModal:" + info.getPopResourceId(), "button:CLOSE");
                }

                // The pressed button is passed through so the claim callbacks can act on it.
                @Override
                public final void onConfirmClick(Button view, GetDialogInfoResponseBody info) {
                    if (!info.isReceiveCouponSuccess()) {
                        CategoryListNewActivity.receiveCoupon3(view, info, CategoryListNewActivity.this);
                        Analytics.instance.trackClick("CATEGORY:modal:receiveCoupon:" + info.getPopResourceId(), "button:GET IT");
                    } else {
                        if (popupView != null && popupView.isShow()) {
                            popupView.dismiss();
                        }
                        String url = String.format("member/my-coupons?type=%s", 0);
                        WebViewLauncher.open(CategoryListNewActivity.this,
                                url,
                                null,
                                null,
                                null
                        );
                    }
                }
            };
        }
        // The show callback logs a popup impression; the dismiss callback refreshes the floating
        // coupon icon from the same response.
        PopupInfo popupInfo = new PopupInfo();
        // Keeps the popup instead of destroying it on dismissal.
        popupInfo.destroyOnDismiss = Boolean.FALSE;
        popupInfo.popupCallback = new PopupCallback() {
            @Override
            public final void onShow() {
                NBClient.INSTANCE.trackShow(pager, "CATEGORY:modal:Coupon:" + info.getPopResourceId(), "popup:Coupon");
            }

            @Override
            public final void onDismiss() {
                // Skipped once the activity is destroyed, since updateCouponIcon writes to its
                // views.
                if (isDestroyed()) {
                    return;
                }
                updateCouponIcon(info);
            }
        };
        PopupType type = PopupType.Center;
        // The popup info must be attached before show(); storing the popup in popupView replaces
        // any earlier reference.
        centerPopupView.popupInfo = popupInfo;
        popupView = centerPopupView;
        centerPopupView.show();
    }

    /**
     * The floating icon is hidden when there is no thumbnail or the coupon is already claimed;
     * otherwise it loads the thumbnail URL and logs a show event, so each visible refresh logs
     * again.
     */
    public final void updateCouponIcon(GetDialogInfoResponseBody info) {
        if (info.getThumbnailImageBO() == null || info.isReceiveCouponSuccess()) {
            binding.ivCouponRightIcon.setVisibility(View.GONE);
        } else {
            binding.ivCouponRightIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(binding.ivCouponRightIcon, info.getThumbnailImageBO().getImageUrl());
            NBClient.INSTANCE.trackShow(pager, "CATEGORY:modal:Coupon:" + info.getPopResourceId(), "button:CouponFloating");
        }
    }

    /**
     * Static and given the activity explicitly; view is null when called from the image popup. The
     * request carries the coupon ids, action type and resource id from the response.
     */
    public static void receiveCoupon3(Button view, GetDialogInfoResponseBody bean, CategoryListNewActivity activity) {
        CategoryListNewViewModel viewModel = activity.viewModel;
        List<Integer> couponIdList = bean.getCouponIdList();
        String actionType = bean.getActionType();
        String popResourceId = bean.getPopResourceId();
        ReceiveCouponCallback callback = new ReceiveCouponCallback(view, bean, activity);
        ReceiveCouponMapper mapper = new ReceiveCouponMapper(activity, bean, view);
        ReceiveCouponErrorHandler errorHandler = new ReceiveCouponErrorHandler(activity, bean);
        ReceiveCouponRequestBody requestBody = new ReceiveCouponRequestBody(couponIdList, actionType, popResourceId);
        Observable<HttpResponse<Object>> request = ((ListRepository) viewModel.lifecycleHolder).apiClient
                .create(BaseModuleDialogApi.class).receiveCoupon(requestBody);
        // Unlike the other requests here, results are observed on the main thread, so
        // ReceiveCouponFunction and ReceiveCouponObserver run there.
        Observable observeOn = request.subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread());
        Objects.requireNonNull(observeOn, "source is null");
        // The mapper and error handler built above are used only through this function, which also
        // holds the view model.
        ReceiveCouponFunction function = new ReceiveCouponFunction(viewModel, mapper, errorHandler);
        new ObservableMap<>(observeOn, function).subscribe(new ReceiveCouponObserver(viewModel, AppContextHolder.get(), callback));
    }
}
