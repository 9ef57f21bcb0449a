/*
 * Shows one tab of an action goods list as a grid with pull-to-refresh and load-more, plus a
 * horizontal filter bar and a bottom-sheet filter popup. handleArguments reads the arguments into
 * fields, onCreate builds the list adapter, and initData wires the adapter, filter bar, refresh
 * controller and popup, then calls onLoadRetry to ask the view model for data. The view model's
 * state and list LiveData come back through the observers registered in initViewObservable.
 * updateSelectOptionList derives sortType, the fast-delivery flag and the selected options from
 * the checked flags on the shared filter beans, then refreshes the bar, the badge and the dialog.
 */
package com.renvovia.goods.list.view;

import util.ListUtils;
import util.StringUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arrivals.ArrivalsClickHandler;

import com.google.android.gms.internal.firebase_auth_api.InputPatterns;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.business.bean.list.ActionListBean;
import com.renvovia.business.body.goods.GoodsItemResponseBodyV2;
import com.renvovia.business.body.list.FilterListBody;
import com.renvovia.business.body.list.OptionListBody;
import com.renvovia.business.log.helper.ExposureHelper;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.business.widget.filter.GoodsListTabFilterAdapter;
import com.renvovia.common.mvvm.MvvmBaseLazyFragment;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.common.recyclerview.itemdecoration.LinearLayoutManagerSpaceDecoration;
import com.renvovia.goods.databinding.ListActionTabLayoutFragmentBinding;
import com.renvovia.goods.list.adapter.ActionListAdapter;
import com.renvovia.goods.list.base.FilterBottomSheetDialog;
import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import filterclick.FilterClickHandler;

import goodshandler.GoodsIdHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import listener.BannerListener;
import listener.ErrorHandler;
import listener.GoodsRequestTransformer;

import listhandler.ActionExposureListener;
import listhandler.FilterPopupCallback;
import listhandler.ItemClickHandler;
import listhandler.ItemLongClickHandler;
import listhandler.PayloadHandler;

import tf.ListItem;

import observer.ListDataObserver;
import observer.StateObserver;

import com.lxj.xpopup.core.PopupInfo;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

public class ActionListTabLayoutFragment extends
        MvvmBaseLazyFragment<ActionListViewModel, ListActionTabLayoutFragmentBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate, so it already exists when initData and initViewObservable attach
     * listeners and observers to it.
     */
    public ActionListAdapter<ListItem> adapter;
    public ActionListBean actionListBean;
    /**
     * Assigned only in initData, and only when the bean has a non-empty filter list;
     * updateSelectOptionList notifies it of changed tab positions.
     */
    public GoodsListTabFilterAdapter filterAdapter;
    /**
     * Holds the filter dialog once it is configured as a bottom popup; it is set only when the
     * bean's tab list is empty.
     */
    public BasePopupView popupView;
    public FilterBottomSheetDialog filterDialog;
    /**
     * Stays -1 unless the arguments give a value or a checked option in a type 0 filter supplies
     * one; updateSelectOptionList resets it to -1 before each scan.
     */
    public int sortType = -1;
    public String topGoodsId = "";
    /**
     * Keys are filter type strings. Each value is a single option String, or a List of option
     * strings when the argument had commas. handleArguments fills it and initData reads it.
     */
    public final HashMap categoryFilterMap = new HashMap<>();
    public RefreshController refreshController;
    /**
     * Passed to loadActionList and set to null at the end of initData, so any later onLoadRetry
     * call passes null.
     */
    public GoodsItemResponseBodyV2 goodsItem;
    public boolean searchSource = false;
    public ExposureHelper exposureHelper = new ExposureHelper(0);

    /**
     * Stores the arguments under the keys that handleArguments reads back; categoryFilter uses the
     * "type:option;type:a,b" form parsed there.
     */
    public static ActionListTabLayoutFragment newInstance(int sortType, ActionListBean actionListBean,
            String topGoodsId, String categoryFilter, boolean searchSource) {
        Bundle bundle = new Bundle();
        ActionListTabLayoutFragment fragment = new ActionListTabLayoutFragment();
        bundle.putInt("sort_type", sortType);
        bundle.putSerializable("action_list_bean", actionListBean);
        bundle.putString("top_goods_id", topGoodsId);
        bundle.putString("category_filter", categoryFilter);
        bundle.putBoolean("search_source", searchSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each handled status also stops the pull-to-refresh indicator: 1 completes the load-more, 2
     * ends it, and 3 marks it failed and finishes the refresh with an error. Any other value
     * changes nothing. refreshController is created in initData, so this must not run before
     * initData.
     */
    @Override
    public final void handleLoadMoreStatus(int status) {
        if (status == 2) {
            this.adapter.loadMoreEnd();
            this.refreshController.finishRefresh();
        } else if (status == 1) {
            this.adapter.loadMoreComplete();
            this.refreshController.finishRefresh();
        } else if (status == 3) {
            this.adapter.loadMoreFail();
            this.refreshController.finishRefreshWithError();
        }
    }

    @Override
    public final void handleArguments(@NonNull Bundle bundle) {
        // Missing keys fall back to -1 for the sort type, "" for the top goods id and false for
        // the search source.
        this.sortType = bundle.getInt("sort_type", -1);
        this.actionListBean = (ActionListBean) bundle.getSerializable("action_list_bean");
        this.topGoodsId = bundle.getString("top_goods_id", "");
        this.searchSource = bundle.getBoolean("search_source", false);
        String string = bundle.getString("category_filter");
        // Returning here skips clear(), so an empty argument leaves any earlier map entries in
        // place.
        if (TextUtils.isEmpty(string)) {
            return;
        }
        // Example: "5:a;7:b,c" yields "5" -> "a" and "7" -> ["b", "c"].
        this.categoryFilterMap.clear();
        // Entries are "type:option" or "type:option1,option2", separated by ';'
        for (String entry : string.split(";")) {
            String[] split = entry.split(":");
            // Entries without a ':' are skipped. Text after a second ':' is dropped because only
            // split[0] and split[1] are read.
            if (split.length >= 2) {
                String type = split[0];
                String options = split[1];
                if (options.contains(",")) {
                    // Arrays.asList gives a fixed-size list backed by the split array.
                    this.categoryFilterMap.put(type, Arrays.asList(options.split(",")));
                } else {
                    this.categoryFilterMap.put(type, options);
                }
            }
        }
    }

    @Override
    public final void initData(@Nullable Bundle bundle) {
        // Twelve spans; each item's span size comes from the lookup set on the adapter below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 12);
        this.binding.recyclerView.setLayoutManager(
            gridLayoutManager);
        this.binding.recyclerView.addItemDecoration(
            new DividerLineItemDecoration(getContext(), 3, Color.parseColor("#FFF4F4F4")));
        this.adapter.clickListener = new GoodsIdHandler(this, 0);
        this.adapter.longClickListener = new ItemLongClickHandler(this, 0);
        this.adapter.viewHolderFactory = new ArrivalsClickHandler(this, 6);
        this.adapter.payloadListener = new PayloadHandler(0);
        this.adapter.setSpanSizeLookup(new GoodsRequestTransformer(this, 4));
        this.binding.recyclerView.setHasFixedSize(true);
        this.adapter.setLoadMoreView(new LoadMoreFooterView());
        // Load-more starts disabled, although its listener is still registered on the next line.
        this.adapter.setEnableLoadMore(false);
        this.adapter.setOnLoadMoreListener(new ErrorHandler(this, 5),
            this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        ActionListBean actionListBean = this.actionListBean;
        // The color string must be non-empty and pass InputPatterns.isColor before it reaches
        // Color.parseColor, which throws IllegalArgumentException on strings it cannot parse.
        if (actionListBean != null
                && !StringUtils.isEmpty(actionListBean.getBackgroundColor())
                && InputPatterns.isColor(this.actionListBean.getBackgroundColor())) {
            this.binding.recyclerView.setBackgroundColor(
                Color.parseColor(this.actionListBean.getBackgroundColor()));
        }
        if (this.actionListBean != null && !ListUtils.isEmpty(this.actionListBean.getFilterList())) {
            RecyclerView recyclerView =
                    this.binding.includeTabFilter.rvFilterHighlight;
            recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Only filters with the outer show flag enter the bar. Adapter positions therefore
            // line up with the tabPosition counter in updateSelectOptionList.
            ArrayList arrayList = new ArrayList();
            for (FilterListBody filterListBody : this.actionListBean.getFilterList()) {
                if (filterListBody.isOuterShowFlag()) {
                    arrayList.add(filterListBody);
                }
            }
            GoodsListTabFilterAdapter goodsListTabFilterAdapter =
                    new GoodsListTabFilterAdapter(requireActivity(), arrayList);
            this.filterAdapter = goodsListTabFilterAdapter;
            goodsListTabFilterAdapter.setOnTabClickListener(new ItemClickHandler(this, arrayList,
                recyclerView));
            recyclerView.setAdapter(this.filterAdapter);
            // Keeps spacing decorations from stacking if initData runs again on the same
            // RecyclerView.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(
                    new LinearLayoutManagerSpaceDecoration(requireContext(), 20, 0));
            }
        }
        this.exposureHelper.observeExposure(this.binding.recyclerView,
            new ActionExposureListener(this));
        // From here on actionListBean is dereferenced without a null check, so the rest of
        // initData needs the bean argument to be present.
        if (!StringUtils.isEmpty(this.actionListBean.getBackgroundColor())
            && InputPatterns.isColor(this.actionListBean.getBackgroundColor())) {
            this.binding.refreshLayout.setBackgroundColor(
                Color.parseColor(this.actionListBean.getBackgroundColor()));
        }
        RefreshController refreshController =
                new RefreshController(this.binding.refreshLayout);
        this.refreshController = refreshController;
        refreshController.setup();
        this.refreshController.setOnRefreshListener(new GoodsIdHandler(this, 5));
        // With no tab list, the filter button is shown and the dialog is built. Otherwise the
        // button is hidden and popupView stays unset.
        if (ListUtils.isEmpty(this.actionListBean.getTabList())) {
            this.binding.includeTabFilter.rlFilter.setVisibility(
                View.VISIBLE);
            // Pre-check the options passed in through the category filter argument
            for (FilterListBody filterListBody : this.actionListBean.getFilterList()) {
                // Every option of every filter is compared with every map entry. A key that is not
                // numeric throws NumberFormatException in parseInt; it is caught below, and the
                // entry is skipped for that option.
                for (OptionListBody filterItem : filterListBody.getOptionList()) {
                    for (String key : (Set<String>) this.categoryFilterMap.keySet()) {
                        Object filterValue = this.categoryFilterMap.get(key);
                        try {
                            if (filterValue instanceof String) {
                                String value = (String) filterValue;
                                if (!TextUtils.isEmpty(value)) {
                                    int parseInt = Integer.parseInt(key);
                                    if (filterListBody.getUniqueType() == parseInt
                                        && value.equals(filterItem.getUniqueOptionType())) {
                                        // For type 0 filters, all options are unchecked before the
                                        // match is checked, so at most one option stays checked.
                                        // Example: with "4" -> "b", options a and b in unique type
                                        // 4 end with only b checked.
                                        if (filterListBody.getType() == 0) {
                                            for (OptionListBody option : filterListBody.getOptionList()) {
                                                option.setChecked(false);
                                            }
                                        }
                                        filterListBody.setCheck(true);
                                        // Type 3 filters get only the filter-level check; their
                                        // options stay unchecked.
                                        if (filterListBody.getType() != 3) {
                                            filterItem.setChecked(true);
                                        }
                                    }
                                }
                            } else if (filterValue instanceof List) {
                                // List values check each matching option without clearing the
                                // others, so several options in one filter can end up checked.
                                List list = (List) filterValue;
                                int parseInt2 = Integer.parseInt(key);
                                for (String value : (List<String>) list) {
                                    if (!TextUtils.isEmpty(value)) {
                                        if (filterListBody.getUniqueType() == parseInt2
                                            && value.equals(filterItem.getUniqueOptionType())) {
                                            filterListBody.setCheck(true);
                                            if (filterListBody.getType() != 3) {
                                                filterItem.setChecked(true);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (NumberFormatException | ClassCastException ignored) {
                        }
                    }
                }
            }
            // Runs after pre-checking, so the badge, sort type and fast-delivery flag reflect the
            // argument filters. filterDialog is still null here, so the dialog refresh inside is
            // skipped.
            this.actionListBean.setSelectOptionList(updateSelectOptionList());
            // The dialog receives the same FilterListBody list, so checks made in the dialog are
            // what updateSelectOptionList later reads.
            this.filterDialog = new FilterBottomSheetDialog(getContext(), this.actionListBean.getFilterList());
            this.filterDialog.setOnClearListener(new BannerListener(this, 4));
            PopupInfo popupConfig = new PopupInfo();
            popupConfig.popupPosition = PopupPosition.Bottom;
            popupConfig.popupCallback = new FilterPopupCallback(this);
            BasePopupView popup = this.filterDialog;
            // The resolved popup type is not used
            if (popup instanceof CenterPopupView) {
                PopupType type = PopupType.Center;
            } else if (popup instanceof BottomPopupView) {
                PopupType type = PopupType.Center;
            } else if (popup instanceof AttachPopupView) {
                PopupType type = PopupType.Center;
            } else if (popup instanceof ImageViewerPopupView) {
                PopupType type = PopupType.Center;
            } else if (popup instanceof PositionPopupView) {
                PopupType type = PopupType.Center;
            }
            // The bottom position and the FilterPopupCallback reach the dialog by being assigned
            // to its popupInfo field directly.
            popup.popupInfo = popupConfig;
            this.popupView = popup;
        } else {
            this.binding.includeTabFilter.rlFilter.setVisibility(
                View.GONE);
        }
        // An ended action hides the whole filter bar, whatever the tab list holds.
        if (this.actionListBean.isActionEnd()) {
            this.binding.includeTabFilter.getRoot().setVisibility(
                View.GONE);
        } else {
            this.binding.includeTabFilter.getRoot().setVisibility(
                View.VISIBLE);
        }
        // The first request is issued here, because loadLazyData is empty.
        onLoadRetry();
        this.goodsItem = null;
    }

    /**
     * Does nothing; initData starts the data load through onLoadRetry.
     */
    @Override
    public final void loadLazyData() {
    }

    @Override
    public final void setOnClickListener() {
        // The filter button listener is attached to rlFilter even when initData has hidden it.
        this.binding.includeTabFilter.rlFilter.setOnClickListener(
            new FilterClickHandler(this, 3));
    }

    @Override
    public final boolean needNotifyPageState() {
        return false;
    }

    /**
     * Sends the current bean, goodsItem, sortType and topGoodsId to the view model.
     */
    public final void onLoadRetry() {
        ((ActionListViewModel) this.viewModel).loadActionList(this.actionListBean, this.goodsItem,
            this.sortType, this.topGoodsId, true);
    }

    @Override
    public final void initViewObservable() {
        ((ActionListViewModel) this.viewModel).stateLiveData.observe(this,
            new StateObserver(this, 1));
        ((ActionListViewModel) this.viewModel).listLiveData.observe(this,
            new ListDataObserver(this.adapter, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getPager() is passed to the adapter at creation time, before any view binding is used.
        this.adapter = new ActionListAdapter<>(new ArrayList(), getPager());
    }

    /**
     * Walks every filter and option once. Example: a type 0 filter with isCheck true and a checked
     * option whose sortValue is "2" sets sortType to 2 and adds nothing; a type 1 filter with two
     * checked options adds both, and the badge shows their count.
     */
    public final ArrayList updateSelectOptionList() {
        // Resetting first means that clearing the sort and fast-delivery choices returns these
        // values to -1 and 0.
        this.sortType = -1;
        this.actionListBean.setFastDelivery(0);
        ArrayList arrayList = new ArrayList();
        int tabPosition = 0;
        for (FilterListBody filterListBody : this.actionListBean.getFilterList()) {
            boolean hasChecked = false;
            for (OptionListBody optionListBody : filterListBody.getOptionList()) {
                if (optionListBody.isChecked()) {
                    hasChecked = true;
                }
                // Checked options of type 0 and type 3 filters are not collected, so they never
                // count toward the badge.
                if (optionListBody.isChecked() && filterListBody.getType() != 0
                    && 3 != filterListBody.getType()) {
                    arrayList.add(optionListBody);
                }
                // Fast delivery needs the filter to be checked and either a checked option or a
                // type 3 filter, with the option's value equal to "1".
                if (filterListBody.isCheck()
                    && (optionListBody.isChecked() || filterListBody.getType() == 3)
                    && "1".equals(optionListBody.getFastDelivery())) {
                    this.actionListBean.setFastDelivery(1);
                }
                if (filterListBody.getType() == 0 && filterListBody.isCheck()
                    && optionListBody.isChecked()) {
                    // parseInt is not guarded here, so a checked sort option with a non-numeric
                    // sortValue throws NumberFormatException. With several checked, the last one
                    // wins.
                    this.sortType = Integer.parseInt(optionListBody.getSortValue());
                }
            }
            // tabPosition counts only the filters shown in the tab bar, matching the adapter positions
            if (filterListBody.isOuterShowFlag()) {
                // The XOR is true only when the filter's check flag disagrees with whether any
                // option is checked. Type 3 is excluded because its flag is set without checking
                // any option.
                if (3 != filterListBody.getType() && filterListBody.isCheck() ^ hasChecked) {
                    filterListBody.setCheck(hasChecked);
                    this.filterAdapter.notifyItemChanged(tabPosition);
                }
                tabPosition++;
            }
        }
        // Drives the count badge and the selected state of the filter label and icon together.
        boolean hasSelection = !ListUtils.isEmpty(arrayList);
        if (hasSelection) {
            this.binding.includeTabFilter.tvFilterNum.setVisibility(
                View.VISIBLE);
            this.binding.includeTabFilter.tvFilterNum.setText(
                CurrencyFormatUtil.format(arrayList.size()));
        } else {
            this.binding.includeTabFilter.tvFilterNum.setVisibility(
                View.GONE);
        }
        this.binding.includeTabFilter.tvFilter.setSelected(
            hasSelection);
        this.binding.includeTabFilter.ivFilter.setSelected(
            hasSelection);
        FilterBottomSheetDialog filterDialog = this.filterDialog;
        // Null on the call from initData, which happens before the dialog is built; later calls
        // refresh the dialog's list against the updated flags.
        if (filterDialog != null) {
            filterDialog.refreshList();
        }
        // The returned options are what initData stores on the bean as its selected option list.
        return arrayList;
    }
    @Override
    public final String getPagePerfName() {
        // Returns a fixed "activity" string as the page's performance name.
        return "activity";
    }
}
