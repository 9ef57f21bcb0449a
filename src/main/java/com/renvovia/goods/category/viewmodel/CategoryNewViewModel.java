/*
 * Feeds the new category page. loadTabs fetches the category tree on the io scheduler, reports
 * each load state, and turns the tree into the left tabs and the flat right-pane rows with
 * toTabPairs, posting both as one pair. loadHotWord and showIm fetch the toolbar's hot words and
 * IM switch in the same way. Every subscription is added to the base class's disposables, and
 * every result is sent with postValue, because the callbacks run off the main thread.
 */
package com.renvovia.goods.category.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.renvovia.basemodule.goods.BaseGoodsViewModel;
import com.renvovia.business.body.category.CategoryNewInfoResponseBody;
import com.renvovia.business.body.home.SearchHotWordResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.category.api.CategoryApi;
import com.renvovia.goods.category.data.CategoryNewTabLeftBean;

import hf.BannerItem;
import hf.GoodsBannerItem;
import hf.RightItem;
import hf.TabItem;

import bf.RightLinkInfo;

import categorymodel.CategoryRepository;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import repository.RepositoryManager2;
import util.FileChooserHolder;

public class CategoryNewViewModel extends BaseGoodsViewModel<CategoryRepository> {
    public SafeLiveData<Boolean> loadingState = new SafeLiveData<>(false);
    public SafeLiveData<SearchHotWordResponseBody> hotWords = new SafeLiveData<>();
    /**
     * The first list holds the left tabs and the second the right rows. The tabs' rvPosition
     * values index into the second list, so the two lists must be posted together.
     */
    public SafeLiveData<Pair<List<CategoryNewTabLeftBean>, List<RightItem>>> tabPairs = new SafeLiveData<>();
    /** Whether the toolbar shows the IM entrance. */
    public SafeLiveData<Boolean> setBean = new SafeLiveData<>();

    public CategoryNewViewModel(@NonNull Application application) {
        super(application, new CategoryRepository(new RepositoryManager2()));
    }

    private CategoryApi api() {
        // Creates a fresh API proxy on each call from the repository's client.
        return ((CategoryRepository) lifecycleHolder).getApiClient().create(CategoryApi.class);
    }

    /**
     * Loads the category tree: the page shows loading (1), then the tabs and rows (2), empty (5) for
     * a tree without categories, the data error (3) for a failed answer, or the network error (4).
     */
    public final void loadTabs() {
        postLoadingState(1);
        Disposable disposable = api().getCategoryNewInfoData()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (!isSuccessResponse(response)) {
                        postLoadingState(3);
                        return;
                    }
                    CategoryNewInfoResponseBody body = response.getData();
                    // A null body, a null category list and an empty category list all count as
                    // empty.
                    if (body == null || body.getCategory() == null || body.getCategory().isEmpty()) {
                        postLoadingState(5);
                        return;
                    }
                    tabPairs.postValue(toTabPairs(body.getCategory()));
                    postLoadingState(2);
                }, error -> postLoadingState(FileChooserHolder.isNetworkAvailable(getApplication()) ? 3 : 4));
        addDisposable(disposable);
    }

    /**
     * One left tab per category; its rvPosition is the right pane row where the category starts:
     * the category's banner (a full row), its goods and sub-categories (three to a row), then the
     * link to the whole category when it has one.
     */
    static Pair<List<CategoryNewTabLeftBean>, List<RightItem>> toTabPairs(List<CategoryNewInfoResponseBody.CategoryBean> categories) {
        List<CategoryNewTabLeftBean> tabs = new ArrayList<>();
        List<RightItem> rows = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            CategoryNewInfoResponseBody.CategoryBean category = categories.get(i);
            CategoryNewTabLeftBean tab = new CategoryNewTabLeftBean();
            tab.setTitle(category.getTitle());
            tab.setId(category.getId());
            tab.setType(category.getType());
            // rvPosition is read before this category adds its rows. A first category with a
            // banner, four goods, two sub-categories and a link fills rows 0–7, so the second
            // category's tab gets 8.
            tab.setRvPosition(rows.size());
            tabs.add(tab);

            if (category.getBanner() != null) {
                // The first argument is the view type that CategoryNewRightAdapter switches on.
                RightItem row = new RightItem(3, 12);
                row.bannerItem = new BannerItem();
                row.bannerItem.categoryId = category.getId();
                row.bannerItem.position = i;
                row.bannerItem.link = category.getLink();
                row.bannerItem.image = category.getBanner();
                rows.add(row);
            }
            List<CategoryNewInfoResponseBody.CategoryBean.ItemsBean> items = category.getItems();
            if (items != null) {
                for (int j = 0; j < items.size(); j++) {
                    RightItem row = new RightItem(2, 4);
                    row.goodsItem = new GoodsBannerItem();
                    row.goodsItem.categoryId = category.getId();
                    row.goodsItem.position = i;
                    row.goodsItem.goodsId = items.get(j).getGoodsId();
                    row.goodsItem.goodsPosition = j;
                    // With 5 goods, j = 2 and j = 4 get the margin, which closes the first group
                    // of three and the last partial group.
                    row.goodsItem.hasEndMargin = j % 3 == 2 || j == items.size() - 1;
                    row.goodsItem.imageUrl = items.get(j).getGoodsThumb();
                    rows.add(row);
                }
            }
            List<CategoryNewInfoResponseBody.CategoryBean.SubCategoryListBean> subCategories = category.getSubCategoryList();
            if (subCategories != null) {
                for (int j = 0; j < subCategories.size(); j++) {
                    CategoryNewInfoResponseBody.CategoryBean.SubCategoryListBean subCategory = subCategories.get(j);
                    RightItem row = new RightItem(4, 4);
                    row.tabItem = new TabItem();
                    row.tabItem.categoryId = category.getId();
                    row.tabItem.position = i;
                    row.tabItem.subCategoryId = subCategory.getId();
                    row.tabItem.type = subCategory.getType();
                    row.tabItem.name = subCategory.getTitle();
                    row.tabItem.subPosition = j;
                    // The same rule applies to sub-categories, counted on their own from 0 after
                    // the goods.
                    row.tabItem.hasEndMargin = j % 3 == 2 || j == subCategories.size() - 1;
                    row.tabItem.image = subCategory.getImage();
                    rows.add(row);
                }
            }
            // A null or empty link adds no link row.
            if (category.getLink() != null && !category.getLink().isEmpty()) {
                RightItem row = new RightItem(5, 12);
                row.linkInfo = new RightLinkInfo();
                row.linkInfo.label = category.getTitle();
                row.linkInfo.link = category.getLink();
                row.linkInfo.categoryId = category.getId();
                row.linkInfo.position = i;
                rows.add(row);
            }
        }
        return new Pair<>(tabs, rows);
    }

    /** The toolbar's hot words; a failed request leaves the default word on show. */
    public final void loadHotWord() {
        Disposable disposable = api().getSearchHotWord()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> hotWords.postValue(isSuccessResponse(response) ? response.getData() : null),
                        error -> hotWords.postValue(null));
        addDisposable(disposable);
    }

    /** Asks whether the toolbar shows the IM entrance; no answer counts as no. */
    public final void showIm() {
        Disposable disposable = api().showIm()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> setBean.postValue(isSuccessResponse(response) && Boolean.TRUE.equals(response.getData())),
                        error -> setBean.postValue(false));
        addDisposable(disposable);
    }
}
