package com.renvovia.goods.arrivals.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;

import df.ArrivalsItem;
import df.GoodsListRepository;

import java.util.ArrayList;
import java.util.List;

import nd.GoodsDataSource;

/**
 * Repository is built over its own new GoodsDataSource, so each instance of this view model has a
 * separate data source.
 */
public class ArrivalsViewModel extends BaseListGoodsViewModel<GoodsListRepository> {
    public SafeLiveData<Integer> tabIndex = new SafeLiveData<>();
    public SafeLiveData<List<ResourcesInfoResponseBody>> resourcesList = new SafeLiveData<>();
    public SafeLiveData<List<ArrivalsItem>> goodsList2 = new SafeLiveData<>();
    public SafeLiveData<List<ArrivalsItem>> newGoodsList = new SafeLiveData<>();
    /**
     * Paging starts at 1, not 0.
     */
    public int pageNumber = 1;
    public ArrayList selectedItems = new ArrayList();


    public int scrollPosition;

    public ArrivalsViewModel(@NonNull Application application) {
        super(application, new GoodsListRepository(new GoodsDataSource()));
    }
}
