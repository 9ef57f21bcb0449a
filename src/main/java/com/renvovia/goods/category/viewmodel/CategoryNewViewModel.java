package com.renvovia.goods.category.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.renvovia.basemodule.goods.BaseGoodsViewModel;
import com.renvovia.business.body.home.SearchHotWordResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.goods.category.data.CategoryNewTabLeftBean;

import hf.RightItem;

import if_.CategoryRepository;

import java.util.List;

import nd.GoodsDataSource;

public class CategoryNewViewModel extends BaseGoodsViewModel<CategoryRepository> {
    /**
     * Starts as false. hotWords and tabPairs start with no value until one is posted.
     */
    public SafeLiveData<Boolean> loadingState = new SafeLiveData<>(false);
    public SafeLiveData<SearchHotWordResponseBody> hotWords = new SafeLiveData<>();
    /**
     * Left tabs and right items travel in one value, so observers never see one list updated
     * without the other.
     */
    public SafeLiveData<Pair<List<CategoryNewTabLeftBean>, List<RightItem>>> tabPairs = new SafeLiveData<>();
    public CategoryNewViewModel(@NonNull Application application) {
        super(application, new CategoryRepository(new GoodsDataSource()));
    }
}
