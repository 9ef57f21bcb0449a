/*
 * Shows a category's product grid with filter tabs, a filter sheet, toolbar shortcuts and a coupon
 * popup that can be reopened from a floating icon. Intent extras give the category ids, a pinned
 * goods id and a parsed filter map. initView sets up the 12-column grid, load-more and
 * pull-to-refresh, then asks the view model for category info; initViewObservable sends each
 * view-model live data to its observer. loadData asks for goods once productCategory is set, and
 * category info until then, and each call also requests popup info. collectCheckedOptions
 * recomputes sortValue and the fast-delivery flag from the filter tree, and loadData's goods
 * request reads both; both popup variants claim coupons through the static receiveCoupon4.
 */
package com.renvovia.goods.list.view;

import appcontext.AppContextHolder;
import util.ListUtils;
import util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import al.IoScheduler;

import b8.PopupCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.android.library.bee.NBClient;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.basemodule.dialog.BaseModuleCenterDialogCoupon;
import com.renvovia.basemodule.dialog.BaseModuleCenterDialogImage;
import com.renvovia.basemodule.dialog.BaseModuleDialogApi;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.bean.list.ProductCategoryBean;
import com.renvovia.business.body.dialog.GetDialogInfoRequestBody;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.business.body.dialog.ReceiveCouponRequestBody;
import com.renvovia.business.body.list.FilterListBody;
import com.renvovia.business.body.list.OptionListBody;
import com.renvovia.business.log.helper.ExposureHelper;
import com.google.common.reflect.s_2;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.business.widget.filter.GoodsListTabFilterAdapter;
import com.renvovia.business.widget.webview.WebViewLauncher;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.goods.R;
import com.renvovia.goods.databinding.ListProductCategoryActivityBinding;
import com.renvovia.goods.list.adapter.ProductCategoryListAdapter;
import com.renvovia.goods.list.base.FilterBottomSheetDialog;
import com.renvovia.goods.list.viewmodel.ProductCategoryListViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import com.lxj.xpopup.core.PopupInfo;

import ef.ArrivalsStatusObserver;

import gc.Analytics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import jf.BackClickListener;
import jf.SearchClickListener;

import m6.PackageFetchState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import image.ImageLoader;

import loginstore.LoginStore;

import rf.CartCountObserver;
import rf.CouponDialogObserver;
import rf.LoadStateObserver;
import rf.WishCountObserver;

import sk.MainScheduler;

import tf.ListItem;
import listdata.ListRepository;

import io.reactivex.rxjava3.core.Observable;

import uf.CategoryObserver;
import uf.CouponReceiveFailCallback;
import uf.CouponReceiveResultCallback;
import uf.CouponReceiveSuccessCallback;
import uf.ProductExposureListener;
import uf.ProductItemClickListener;
import uf.ProductLikeClickListener;

import page.PageName;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

import vf.GetDialogInfoObserver;
import vf.ReceiveCouponObserver;
import vf.ReceiveCouponResponseHandler;

import ye.BannerListener;
import ye.CartClickListener;
import ye.DataErrorRetryListener;
import ye.ErrorHandler;
import ye.GoodsRequestMapper;
import ye.GoodsRequestTransformer;

import app.util4.ViewUtil;

import ze.GoodsProvider;

/**
 * 类目 - 列表
 */
@PageName("category/list")
@RouterAnno(host = "goods", path = "product_category_list_activity")
public class ProductCategoryListActivity extends RenvoviaBaseActivity<ProductCategoryListViewModel, ListProductCategoryActivityBinding> {

    /** 默认值 */
    public static final int DEFAULT_VALUE = 0;
    /** 选中的排序值，-1 表示未选择 */
    public int sortValue = -1;
    /**
     * First- and second-level front category ids from the intent, with 0 when the extra is absent;
     * onResume joins them into pagePath and loadData passes them to loadCategoryInfo.
     */
    public int frontCategoryIdFirst;
    public int frontCategoryIdSecond;
    /**
     * Never null: handleIntent stores "" when the extra is missing or empty, and loadData passes
     * the value as is to loadCategoryGoods.
     */
    public String topGoodsId = "";
    /**
     * Raw map from filter key to either a String (one value) or a List of Strings (comma-separated
     * values), filled only by handleIntent.
     */
    public final HashMap categoryFilters = new HashMap<>();

    /**
     * Created in initView; handleLoadMoreStatus ends its refresh, so a load status that arrives
     * before initView has run would hit a null field.
     */
    public RefreshController refreshHelper;
    /**
     * Built at field initialisation with an empty list and the page's pager, so the adapter exists
     * before initView attaches its listeners, footer and span lookup.
     */
    public final ProductCategoryListAdapter<ListItem> productAdapter = new ProductCategoryListAdapter<>(new ArrayList<>(), pager);
    public GoodsListTabFilterAdapter tabFilterAdapter;
    public FilterBottomSheetDialog filterBottomSheetDialog;
    /**
     * Null until the category info arrives; loadData uses it to choose between loading goods and
     * loading category info again, and collectCheckedOptions reads its filter list without a null
     * check.
     */
    public ProductCategoryBean productCategory;
    public boolean searchSource = false;
    /**
     * The click handler for the floating coupon icon does nothing while this is null;
     * onBackPressed reads its pop resource id when a popup is showing.
     */
    public GetDialogInfoResponseBody dialogInfo;
    /**
     * Holds the popup last shown by showDialog, so the confirm paths and onBackPressed can check
     * whether it is still showing and dismiss it.
     */
    public CenterPopupView centerPopup;
    public BasePopupView basePopup;

    @Nullable
    @Override
    public final String getPageKey() {
        return "category-filter";
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // Missing ids default to 0, so with no extras pagePath becomes "0/0".
        frontCategoryIdFirst = intent.getIntExtra("front_category_id_first", 0);
        frontCategoryIdSecond = intent.getIntExtra("front_category_id_second", 0);
        // The extra is read twice: null and "" both become "", and any other value is stored
        // unchanged.
        topGoodsId = StringUtils.isEmpty(intent.getStringExtra("top_goods_id")) ? "" : intent.getStringExtra("top_goods_id");
        searchSource = intent.getBooleanExtra("search_source", false);

        // 格式：key:value;key:v1,v2
        String categoryFilter = intent.getStringExtra("category_filter");
        // The map is cleared and rebuilt only when the extra is non-empty; with no extra, any
        // earlier entries stay. Example: "color:red;size:S,M" gives color -> "red" and size ->
        // ["S", "M"].
        if (!TextUtils.isEmpty(categoryFilter)) {
            categoryFilters.clear();
            String[] params = categoryFilter.split(";");
            for (String param : params) {
                String[] kv = param.split(":");
                // A segment without ':' is skipped. Text after a second ':' is dropped, because
                // only kv[1] is kept.
                if (kv.length >= 2) {
                    String k = kv[0];
                    String v2 = kv[1];
                    if (v2.contains(",")) {
                        categoryFilters.put(k, Arrays.asList(v2.split(",")));
                    } else {
                        categoryFilters.put(k, v2);
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // Assigned before super.onResume() is called, so the base resume already has the current
        // ids, e.g. "12/34".
        pagePath = frontCategoryIdFirst + "/" + frontCategoryIdSecond;
        super.onResume();
    }

    @Override
    public final void initStatusBar(Activity activity) {
        // Puts the status-bar padding on binding.statusBar and makes the bar transparent with
        // light icons, while the navigation bar is painted white.
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.statusBarView(binding.statusBar);
        barConfig.transparentStatusBar();
        barConfig.navigationBarColor(R.color.basecolor_white);
        barConfig.statusBarDarkFont(false);
        barConfig.init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without it EventBus would keep a reference to
        // the destroyed activity and still deliver wish-count events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void initView() {
        viewModel.fetchCartTotal();
        viewModel.fetchWishlist();

        // Twelve spans give a common base; GoodsProvider's span lookup picks how many of the 12
        // each item type takes.
        GridLayoutManager layoutManager = new GridLayoutManager(ProductCategoryListActivity.this, 12);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 判断当前添加的装饰物与同类是否相同,避免刷新列表后,一个列表拥有多个同类装饰物,
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerLineItemDecoration(this, 3, Color.parseColor("#FFF4F4F4")));
        }

        productAdapter.clickListener = new ProductItemClickListener(this);
        productAdapter.longClickListener = new ProductLikeClickListener(this);
        productAdapter.viewHolderFactory = new GoodsRequestTransformer(this, 6);
        productAdapter.setLoadMoreView(new LoadMoreFooterView());
        // The load-more listener is bound to the recycler view, so reaching the footer makes the
        // adapter fire it; handleLoadMoreStatus later closes that state.
        productAdapter.setOnLoadMoreListener(new ErrorHandler(this, 9), binding.recyclerView);
        // 设置 GridView 布局的列数为 12，同时处理不同类型布局的宽度分配
        productAdapter.setSpanSizeLookup(new GoodsProvider(this, 6));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(productAdapter);

        // Product exposure is tracked by watching the recycler view's visible items and passing
        // them to ProductExposureListener.
        new ExposureHelper(0).observeExposure(binding.recyclerView, new ProductExposureListener(this));

        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setup();
        refreshHelper.setOnRefreshListener(new BannerListener(this, 8));
        // The data-start report comes before the first category-info request, so the time taken by
        // the first load starts here.
        pager.reportDataStart();
        viewModel.loadCategoryInfo(frontCategoryIdFirst, frontCategoryIdSecond, true);
    }

    @Override
    public final void initListeners() {
        binding.includeToolbar.ivToolbarLeft.setOnClickListener(new BackClickListener(this, 7));
        // search
        binding.includeToolbar.ivToolbarSearch.setOnClickListener(new SearchClickListener(this, 6));
        binding.includeToolbar.flToolbarRightCart.setOnClickListener(new CartClickListener(this, 1));
        binding.includeToolbar.flToolbarWish.setOnClickListener(new CartClickListener(this, 4));
        // Tapping the filter entry of the tab row is handled by DataErrorRetryListener.
        binding.includeTabFilter.rlFilter.setOnClickListener(new DataErrorRetryListener(this, 3));
        binding.ivCouponRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A fast repeated click on the coupon icon is ignored, and a click does nothing
                // until dialogInfo has been received.
                if (PackageFetchState.isFastClick()) {
                    return;
                }
                if (dialogInfo != null) {
                    showDialog(dialogInfo);
                    Analytics.INSTANCE.trackClick("CATEGORY:modal:Coupon:" + dialogInfo.getPopResourceId(), "button:CouponFloating");
                }
            }
        });
    }

    @Override
    public final void initViewObservable() {
        // Each live data from the view model gets its own observer bound to this activity; the
        // observers only run while the activity's lifecycle is active.
        viewModel.categoryTitleLiveData.observe(this, new ArrivalsStatusObserver(this, 3));
        viewModel.goodsLiveData.observe(this, new CategoryObserver(this, 1));
        viewModel.loadStateLiveData.observe(this, new LoadStateObserver(this, 3));
        viewModel.cartTotalLiveData.observe(this, new CartCountObserver(this, 3));
        viewModel.wishCountLiveData.observe(this, new WishCountObserver(this, 2));
        viewModel.dialogInfoLiveData.observe(this, new CouponDialogObserver(this, 2));
    }

    @Subscribe
    public void onEventBusWishCount(EventBusWishCount event) {
        viewModel.fetchWishlist();
    }


    @Override
    public final void handleLoadMoreStatus(int loadingType) {
        // 2 means no more pages, 1 means a page loaded, and 3 means the load failed. Any other
        // value leaves both the adapter and the refresh layout unchanged, and in every handled
        // case the pull-to-refresh indicator is stopped.
        if (loadingType == 2) {
            productAdapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        } else if (loadingType == 1) {
            productAdapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        } else if (loadingType == 3) {
            productAdapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        }
    }

    /**
     * 收集选中的筛选项，并更新UI
     *
     * @return 选中的筛选项列表
     */
    public final ArrayList collectCheckedOptions() {
        // Both derived values are reset first, so a sort or fast-delivery choice that has since
        // been unchecked does not carry over into the next goods request.
        sortValue = -1;
        ArrayList optionList = new ArrayList<>();
        // m counts only groups with isOuterShowFlag, so the position passed to notifyItemChanged
        // is the group's index among the groups shown outside the sheet.
        int m = 0;
        productCategory.setFastDelivery(0);
        for (FilterListBody fr : productCategory.getFilterList()) {
            boolean isCheckedOne = false;
            for (OptionListBody op : fr.getOptionList()) {
                if (op.isChecked()) {
                    isCheckedOne = true;
                }
                // Checked options in a type-0 group (DEFAULT_VALUE) do not count toward the badge;
                // they only set sortValue below.
                if (op.isChecked() && fr.getType() != DEFAULT_VALUE) {
                    optionList.add(op);
                }
                // Once a checked fast-delivery option (or a checked type 3 group's) sets the flag,
                // later options keep it set.
                if (fr.isCheck() && (op.isChecked() || fr.getType() == 3) && "1".equals(op.getFastDelivery())) {
                    productCategory.setFastDelivery(1);
                }
                // sortValue is taken only from a group of type 0 whose own check flag is set; if
                // several options are checked, the last one wins. A sort value that is not numeric
                // makes parseInt throw.
                if (fr.getType() == DEFAULT_VALUE && fr.isCheck() && op.isChecked()) {
                    sortValue = Integer.parseInt(op.getSortValue());
                }
            }
            /*
             * 外部显示的过滤项数量
             * external button's select state == inner button's all check part
             */
            if (fr.isOuterShowFlag()) {
                // The XOR is true only when the outer check flag and "any option checked"
                // disagree, so the tab item is redrawn only when it changes. Type 3 groups are
                // left as they are.
                if (3 != fr.getType() && fr.isCheck() ^ isCheckedOne) {
                    fr.setCheck(isCheckedOne);
                    if (tabFilterAdapter != null) {
                        tabFilterAdapter.notifyItemChanged(m);
                    }
                }
                m++;
            }
        }

        // Example: a type-0 group with one checked option and a type-1 group with two gives a list
        // of size 2, so the badge shows "2" and the tab shows as selected.
        boolean hasSelected = !ListUtils.isEmpty(optionList);
        if (hasSelected) {
            binding.includeTabFilter.tvFilterNum.setVisibility(View.VISIBLE);
            binding.includeTabFilter.tvFilterNum.setText(String.valueOf(optionList.size()));
        } else {
            binding.includeTabFilter.tvFilterNum.setVisibility(View.GONE);
        }
        binding.includeTabFilter.tvFilter.setSelected(hasSelected);
        binding.includeTabFilter.ivFilter.setSelected(hasSelected);
        // The sheet exists only after it has been opened, so it is refreshed only then, to show
        // the synced check flags.
        if (filterBottomSheetDialog != null) {
            filterBottomSheetDialog.refreshList();
        }

        return optionList;
    }

    public final void showCouponFloatingIcon(GetDialogInfoResponseBody body) {
        // The icon appears only when the response has a thumbnail and the coupon has not been
        // claimed yet; each time it is shown, a show event is sent.
        if (body.getThumbnailImageBO() != null && !body.isReceiveCouponSuccess()) {
            binding.ivCouponRightIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(binding.ivCouponRightIcon, body.getThumbnailImageBO().getImageUrl());
            NBClient client = NBClient.INSTANCE;
            client.trackShow(pager, "CATEGORY:modal:Coupon:" + body.getPopResourceId(), "button:CouponFloating");
        } else {
            binding.ivCouponRightIcon.setVisibility(View.GONE);
        }
    }

    public final void loadData(boolean isLoadMore) {
        // isLoadMore is forwarded to whichever request runs; until productCategory is set, a
        // refresh or load-more asks for category info again rather than for goods.
        if (productCategory != null) {
            viewModel.loadCategoryGoods(productCategory, sortValue, isLoadMore, topGoodsId);
        } else {
            viewModel.loadCategoryInfo(frontCategoryIdFirst, frontCategoryIdSecond, isLoadMore);
        }
        ProductCategoryListViewModel categoryViewModel = viewModel;
        // The popup request is for position 1 on the current widget and page, and carries the
        // add-times count the login store keeps for key 1.
        int wid = ViewUtil.getWidgetId();
        GetDialogInfoRequestBody requestBody = new GetDialogInfoRequestBody();
        requestBody.setPid(ViewUtil.getPid());
        requestBody.setPosition(1);
        requestBody.setWidGetId(wid);
        requestBody.setAddTimes(LoginStore.getInstance().getAddTimes(1));
        // The call goes through the repository's API client held in the view model; the response
        // is mapped by GoodsRequestMapper and then delivered to GetDialogInfoObserver with the
        // application context.
        Observable<HttpResponse<GetDialogInfoResponseBody>> dialogInfoRequest = ((ListRepository) categoryViewModel.lifecycleHolder).apiClient
                .create(BaseModuleDialogApi.class).getDialogInfo(requestBody);
        io.reactivex.rxjava3.core.Scheduler ioScheduler = IoScheduler.IO;
        Observable observeOn = dialogInfoRequest.subscribeOn(ioScheduler).observeOn(ioScheduler);
        Objects.requireNonNull(observeOn, "source is null");
        GoodsRequestMapper responseMapper = new GoodsRequestMapper(categoryViewModel, 10);
        new ObservableMap<>(observeOn, responseMapper).subscribe(new GetDialogInfoObserver(categoryViewModel, AppContextHolder.getContext()));
    }

    public final void showDialog(GetDialogInfoResponseBody i) {
        // A null body shows nothing, so callers can pass dialogInfo before it has arrived.
        if (i == null) {
            return;
        }
        CenterPopupView popupView;
        // Image-type bodies get the image popup and all others get the coupon popup; both set a
        // callback that ends in receiveCoupon4 or the my-coupons page.
        if (i.isImageType()) {
            popupView = new BaseModuleCenterDialogImage(this, i);
            ((BaseModuleCenterDialogImage) popupView).callback = new BaseModuleCenterDialogImage.ImageCallback() {
                @Override
                public final void onImageClick(GetDialogInfoResponseBody responseBody) {
                    Analytics.INSTANCE.trackClick("CATEGORY:modal:closeCouponModal:" + responseBody.getPopResourceId(), "button:CLOSE");
                }

                @Override
                public final void onCloseClick(GetDialogInfoResponseBody responseBody) {
                    // A jump action opens popUrl. A coupon not yet claimed is claimed with no
                    // button to update. An already-claimed coupon closes the popup and opens the
                    // coupon list at type 0.
                    if (responseBody.isJumpActionType()) {
                        s_2.navigateTo(ProductCategoryListActivity.this, responseBody.getPopUrl(), null, null, null, null);
                    } else if (!responseBody.isReceiveCouponSuccess()) {
                        receiveCoupon4(null, responseBody, ProductCategoryListActivity.this);
                        Analytics.INSTANCE.trackClick("CATEGORY:modal:receiveCoupon:" + responseBody.getPopResourceId(), "button:GET IT");
                    } else {
                        if (centerPopup != null && centerPopup.isShow()) {
                            centerPopup.dismiss();
                        }
                        WebViewLauncher.open(ProductCategoryListActivity.this, String.format("member/my-coupons?type=%s", DEFAULT_VALUE), null, null, null);
                    }
                }
            };
        } else {
            popupView = new BaseModuleCenterDialogCoupon(this, i);
            ((BaseModuleCenterDialogCoupon) popupView).callback = new BaseModuleCenterDialogCoupon.CouponCallback() {

                @Override
                public final void onCouponClick(GetDialogInfoResponseBody responseBody) {
                    Analytics.INSTANCE.trackClick("CATEGORY:modal:closeCouponModal:" + responseBody.getPopResourceId(), "button:CLOSE");
                }

                @Override
                public final void onConfirmClick(Button viewById, GetDialogInfoResponseBody responseBody) {
                    // This path passes the popup's button, so the receive callbacks get the button
                    // that was tapped.
                    if (!responseBody.isReceiveCouponSuccess()) {
                        receiveCoupon4(viewById, responseBody, ProductCategoryListActivity.this);
                        Analytics.INSTANCE.trackClick("CATEGORY:modal:receiveCoupon:" + responseBody.getPopResourceId(), "button:GET IT");
                    } else {
                        if (centerPopup != null && centerPopup.isShow()) {
                            centerPopup.dismiss();
                        }
                        WebViewLauncher.open(ProductCategoryListActivity.this, String.format("member/my-coupons?type=%s", DEFAULT_VALUE), null, null, null);
                    }
                }
            };
        }
        PopupInfo builder = new PopupInfo();
        // The popup closes only through its own buttons or back, not by a tap outside it.
        builder.dismissOnTouchOutside = Boolean.FALSE;
        builder.popupCallback = new PopupCallback() {
            @Override
            public final void onShow() {
                NBClient client = NBClient.INSTANCE;
                client.trackShow(pager, "CATEGORY:modal:Coupon:" + i.getPopResourceId(), "popup:Coupon");
            }

            @Override
            public final void onDismiss() {
                // Dismissal can arrive after the activity is gone; the guard keeps the floating
                // icon from being updated on destroyed views.
                if (ProductCategoryListActivity.this.isDestroyed()) {
                    return;
                }
                // After the popup closes, the floating icon is shown again if the coupon is still
                // unclaimed, so the user can reopen it.
                showCouponFloatingIcon(i);
            }
        };
        PopupType popupType = PopupType.Center;
        popupView.popupInfo = builder;
        // The popup is stored before show() so the callbacks and onBackPressed can find it while
        // it is open.
        centerPopup = popupView;
        popupView.show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The close click is logged only when a coupon popup is still showing after the superclass
        // has handled back.
        if (centerPopup != null && centerPopup.isShow()) {
            Analytics.INSTANCE.trackClick("CATEGORY:modal:closeCouponModal:" + dialogInfo.getPopResourceId(), "button:CLOSE");
        }
    }

    /**
     * Static, taking the activity as a parameter; confirmBtn is null when the call comes from the
     * image popup. The request carries the response's coupon ids, action type and pop resource id.
     */
    public static void receiveCoupon4(Button confirmBtn, GetDialogInfoResponseBody responseBody, ProductCategoryListActivity productCategoryListActivity) {
        ProductCategoryListViewModel categoryViewModel = productCategoryListActivity.viewModel;
        List<Integer> couponIdList = responseBody.getCouponIdList();
        String actionType = responseBody.getActionType();
        String popResourceId = responseBody.getPopResourceId();
        CouponReceiveResultCallback resultCallback = new CouponReceiveResultCallback(confirmBtn, responseBody, productCategoryListActivity);
        CouponReceiveSuccessCallback successCallback = new CouponReceiveSuccessCallback(productCategoryListActivity, responseBody, confirmBtn);
        CouponReceiveFailCallback failCallback = new CouponReceiveFailCallback(productCategoryListActivity, responseBody);
        ReceiveCouponRequestBody requestBody = new ReceiveCouponRequestBody(couponIdList, actionType, popResourceId);
        Observable<HttpResponse<Object>> receiveRequest = ((ListRepository) categoryViewModel.lifecycleHolder).apiClient
                .create(BaseModuleDialogApi.class).receiveCoupon(requestBody);
        // The network call runs on the IO scheduler and its result is handled on the main
        // scheduler, so the callbacks can update views.
        Observable observeOn = receiveRequest.subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get());
        Objects.requireNonNull(observeOn, "source is null");
        // ReceiveCouponResponseHandler maps the response and calls either the success or the fail
        // callback; ReceiveCouponObserver gets the result callback with the application context.
        ReceiveCouponResponseHandler responseHandler = new ReceiveCouponResponseHandler(categoryViewModel, successCallback, failCallback);
        new ObservableMap<>(observeOn, responseHandler).subscribe(new ReceiveCouponObserver(categoryViewModel, AppContextHolder.getContext(), resultCallback));
    }
}
