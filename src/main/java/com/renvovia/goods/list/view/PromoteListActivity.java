/*
 * Shows the product grid for one promotion and keeps its filter tab bar, filter count badge and
 * sort choice in step with the filter groups held in actionBean. handleIntent reads the promote
 * id, top goods id, category filter string and search flag. initView then wires the adapter and
 * pull-to-refresh, fetches the cart total and wishlist, and requests the promotion page.
 * loadProducts requests that page again until actionBean is set; after that it requests goods
 * using the current sortIndex and topGoodsId. The EventBus registration made in initWithBundle is
 * released in onDestroy, and wish-count events in between refetch the wishlist.
 */
package com.renvovia.goods.list.view;

import util.ListUtils;
import util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.list.FilterListBody;
import com.renvovia.business.body.list.OptionListBody;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.bean.list.ActionListBean;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.business.widget.filter.GoodsListTabFilterAdapter;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.goods.databinding.ListProductCategoryActivityBinding;
import com.renvovia.goods.list.adapter.ActionListAdapter;
import com.renvovia.goods.list.adapter.ListAdapterFooter;
import com.renvovia.goods.list.adapter.ListLoadMoreListener;
import com.renvovia.goods.list.base.FilterBottomSheetDialog;
import com.renvovia.goods.list.viewmodel.PromoteListViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import retry.EmptyRetryListener;
import retry.ErrorDataRetryListener;
import retry.ErrorNetRetryListener;
import retry.FragmentRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import clicks.PayAgainClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import observers.ActionListObserver;

import tf.ListItem;

import listeners.LoadMoreStateObserver;
import listeners.PromoteExposureListener;
import listeners.PromoteItemClickListener;
import listeners.PromoteItemLongClickListener;
import listeners.RefreshStateObserver;
import listeners.ToolbarBackClickListener;

import page.PageName;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

import arrivals.ArrivalsSpanLookup;
import arrivals.LeftBackClickListener;
import arrivals.ProviderLoader;

import binders.VideoBinder;

@PageName("marketing")
@RouterAnno(host = "goods", path = "promote_list_activity")
public class PromoteListActivity extends RenvoviaBaseActivity<PromoteListViewModel, ListProductCategoryActivityBinding> {
    /**
     * Fallback promote id when the intent has no "promote_id" extra; it is also the argument given
     * to ExposureHelper.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by handleIntent, used for the first page request, and copied into pagePath on every
     * resume.
     */
    public int promoteId;
    /**
     * pager is read while this field initializes, so the adapter gets whatever value the base
     * class has set by then.
     */
    public final ActionListAdapter<ListItem> listAdapter = new ActionListAdapter(new ArrayList(), pager);
    public GoodsListTabFilterAdapter tabFilterAdapter;
    public RefreshController refreshHelper;
    public BasePopupView popupView;
    public FilterBottomSheetDialog filterDialog;
    /**
     * While this is null, loadProducts asks for the page by promoteId. applyFilters reads it
     * without a null check, so it must be set before that method is called.
     */
    public ActionListBean actionBean;
    /**
     * -1 means no sort option is chosen. applyFilters resets it to -1 and then takes the value
     * from a checked option in a type 0 group.
     */
    public int sortIndex = -1;
    /**
     * Never null once handleIntent has run, because a missing or empty extra is stored as "".
     */
    public String topGoodsId = "";
    /**
     * Maps a category to a single String, or to a List<String> when the intent gave several
     * comma-separated values.
     */
    public final HashMap categoryFilterMap = new HashMap();
    public boolean searchSource = false;

    /**
     * A refresh passes false and a footer load passes true; the flag is forwarded only on the
     * actionBean path.
     */
    public final void loadProducts(boolean isLoadMore) {
        if (actionBean != null) {
            viewModel.loadPromoteGoods(actionBean, sortIndex, topGoodsId, isLoadMore);
        } else {
            viewModel.loadPromoteListPage(promoteId);
        }
    }

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar.with(this).statusBarView(binding.statusBar).transparentStatusBar().navigationBarColor(2131099738).statusBarDarkFont(false).init();
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Assigned before super.onResume() so the promote id is already current when the base
        // class resume runs.
        pagePath = String.valueOf(promoteId);
        super.onResume();
    }

    @Override
    public final void handleLoadMoreStatus(int loadMoreState) {
        if (loadMoreState == 2) {
            listAdapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        } else if (loadMoreState == 1) {
            listAdapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        } else if (loadMoreState == 3) {
            listAdapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        }
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // A missing extra gives DEFAULT_VALUE, i.e. 0.
        promoteId = intent.getIntExtra("promote_id", DEFAULT_VALUE);
        topGoodsId = StringUtils.isEmpty(intent.getStringExtra("top_goods_id")) ? "" : intent.getStringExtra("top_goods_id");
        String categoryFilterStr = intent.getStringExtra("category_filter");
        // Parses "cat:v1,v2;cat2:v". For example, "color:red,blue;size:M" gives color -> [red,
        // blue] and size -> "M". Entries without a colon are skipped, "a:" splits to one part and
        // is skipped too, and a repeated category keeps its last value.
        if (!TextUtils.isEmpty(categoryFilterStr)) {

            // The map is cleared only when a new non-empty string arrives; otherwise earlier
            // entries stay.
            categoryFilterMap.clear();
            String[] filterItems = categoryFilterStr.split(";");
            for (String filterItem : filterItems) {

                String[] categoryAndValues = filterItem.split(":");
                if (categoryAndValues.length >= 2) {
                    String category = categoryAndValues[0];
                    String values = categoryAndValues[1];

                    if (values.contains(",")) {
                        // Arrays.asList returns a fixed-size list. String.split drops trailing
                        // empties, so "red," gives [red] while "red,,blue" keeps the empty middle
                        // entry.
                        List<String> valueList = Arrays.asList(values.split(","));
                        categoryFilterMap.put(category, valueList);
                    } else {
                        categoryFilterMap.put(category, values);
                    }
                }
            }
        }
        searchSource = intent.getBooleanExtra("search_source", false);
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without that, EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initView() {
        viewModel.fetchCartTotal();
        viewModel.fetchWishlist();

        // 基础网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 12);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Guards against stacking a second divider if initView runs again on the same
        // RecyclerView.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerLineItemDecoration(this, 3, Color.parseColor("#FFF4F4F4")));
        }
        binding.recyclerView.setHasFixedSize(true);
        // 基础组装
        listAdapter.clickListener = new PromoteItemClickListener(this);
        listAdapter.longClickListener = new PromoteItemLongClickListener(this);
        listAdapter.viewHolderFactory = new VideoBinder(this, 3);
        listAdapter.payloadListener = new ListLoadMoreListener(this, 4);
        listAdapter.setLoadMoreView(new LoadMoreFooterView());
        // Footer loading starts off; the listener set on the next line fires only once something
        // enables it.
        listAdapter.setEnableLoadMore(false);
        listAdapter.setOnLoadMoreListener(new ListAdapterFooter(this, 8), binding.recyclerView);
        listAdapter.setSpanSizeLookup(new ArrivalsSpanLookup(this, 10));
        binding.recyclerView.setAdapter(listAdapter);

        new ExposureHelper(DEFAULT_VALUE).observeExposure(binding.recyclerView, new PromoteExposureListener(this));

        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setup();
        refreshHelper.setOnRefreshListener(new ProviderLoader(this, 7));

        // Reported before the first request so that the pager shared with the adapter has its
        // start mark first.
        pager.reportDataStart();
        viewModel.loadPromoteListPage(promoteId);
    }

    /**
     * Routes the view model's five LiveData streams to listeners bound to this activity, so
     * updates stop with its lifecycle.
     */
    @Override
    public final void initViewObservable() {
        ((PromoteListViewModel) viewModel).actionListLiveData.observe(this, new ActionListObserver(this, 2));
        ((PromoteListViewModel) viewModel).loadMoreStateLiveData.observe(this, new LoadMoreStateObserver(this, 1));
        ((PromoteListViewModel) viewModel).refreshStateLiveData.observe(this, new RefreshStateObserver(this, 2));
        ((PromoteListViewModel) viewModel).payAgainLiveData.observe(this, new PayAgainClickListener(this, 4));
        ((PromoteListViewModel) viewModel).fragmentRefreshLiveData.observe(this, new FragmentRefreshListener(this, 3));
    }

    @Override
    public final void initListeners() {
        binding.includeToolbar.ivToolbarLeft.setOnClickListener(new ToolbarBackClickListener(this));
        binding.includeToolbar.ivToolbarSearch.setOnClickListener(new EmptyRetryListener(this, 2));
        binding.includeToolbar.flToolbarRightCart.setOnClickListener(new ErrorDataRetryListener(this, 3));
        binding.includeToolbar.flToolbarWish.setOnClickListener(new ErrorNetRetryListener(this, 5));
        binding.includeTabFilter.rlFilter.setOnClickListener(new LeftBackClickListener(this, 4));
    }


    @Override
    @Nullable
    public final String getPageName() {
        // Matches the @PageName value on the class.
        return "marketing";
    }

    /**
     * Any wish-count event simply refetches the wishlist; the event's contents are not read.
     */
    @Subscribe
    public void onEventBusWishCount(EventBusWishCount event) {
        viewModel.fetchWishlist();
    }

    /**
     * Rebuilds the filter state from the checked flags in actionBean and returns the checked
     * options of every group whose type is not 0. Example: a type 0 group that is checked, with an
     * option whose sortValue is "2", gives sortIndex 2; a type 1 group with two checked options
     * puts both in the list, and the badge shows "2".
     */
    public final ArrayList applyFilters() {
        sortIndex = -1;
        // Cleared first so that it ends at 1 only if this pass finds a qualifying option.
        actionBean.setFastDelivery(0);
        ArrayList<OptionListBody> tempList = new ArrayList<>();
        // Counts only groups shown in the tab bar, so it matches tabFilterAdapter's item
        // positions.
        int position = 0;
        for (FilterListBody filterBean : actionBean.getFilterList()) {
            boolean isCheck = false;

            for (OptionListBody filter : filterBean.getOptionList()) {
                if (filter.isChecked()) {
                    isCheck = true;
                }
                // Sort options (type 0) are left out of the returned list and the badge count.
                if (filter.isChecked() && filterBean.getType() != 0) {
                    tempList.add(filter);
                }

                // Set once any checked fast-delivery option in a checked group is found (a type 3
                // group is checked by its own flag, its options stay unchecked); it stays 0
                // otherwise.
                if (filterBean.isCheck() && (filter.isChecked() || filterBean.getType() == 3)
                    && "1".equals(filter.getFastDelivery())) {
                    actionBean.setFastDelivery(1);
                }

                if (filterBean.getType() == 0 && filterBean.isCheck() && filter.isChecked()) {
                    // Integer.parseInt throws if sortValue is not numeric. If several options
                    // qualify, the last one wins.
                    sortIndex = Integer.parseInt(filter.getSortValue());
                }
            }

            if (filterBean.isOuterShowFlag()) {
                // The XOR is true only when the group's own flag disagrees with whether any of its
                // options is checked. Type 3 groups keep their own flag, and only the changed tab
                // is redrawn.
                if (3 != filterBean.getType() && filterBean.isCheck() ^ isCheck) {
                    filterBean.setCheck(isCheck);
                    tabFilterAdapter.notifyItemChanged(position);
                }
                position++;
            }
        }
        boolean isCheck = !ListUtils.isEmpty(tempList);
        if (isCheck) {
            binding.includeTabFilter.tvFilterNum.setVisibility(View.VISIBLE);
            binding.includeTabFilter.tvFilterNum.setText(String.valueOf(tempList.size()));
        } else {
            binding.includeTabFilter.tvFilterNum.setVisibility(View.GONE);
        }
        binding.includeTabFilter.tvFilter.setSelected(isCheck);
        binding.includeTabFilter.ivFilter.setSelected(isCheck);
        // The dialog exists only after it has been opened, so the null check covers the case
        // before first use.
        if (filterDialog != null) {
            filterDialog.refreshList();
        }
        return tempList;
    }
}
