/*
 * Binds the recall view model base to a ListRepository over a new GoodsDataSource, and adds live
 * data for the recall list and for further pages, plus recall paging fields.
 */
package com.renvovia.goods.list.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.SafeLiveData;

import java.util.ArrayList;
import java.util.List;

import nd.GoodsDataSource;

import tf.ListItem;
import listdata.ListRepository;

public class PushRecallViewModel extends PushRecallBaseGoodsViewModel<ListRepository> {
    public SafeLiveData<List<ListItem>> recallGoodsLiveData = new SafeLiveData<>();
    public SafeLiveData<List<ListItem>> loadMoreLiveData = new SafeLiveData<>();
    public int recallPosition;
    /**
     * Starts at 1 and is kept apart from the base class's pageNo.
     */
    public int recallPageNo = 1;
    public ArrayList cachedGoods = new ArrayList<>();

    public PushRecallViewModel(@NonNull Application application) {
        super(application, new ListRepository(new GoodsDataSource()));
    }
}
