/*
 * Holds what a personalized goods page shows as live data for the screen to observe: the page
 * title, the module list, the goods list and the load state. It extends the shared list goods view
 * model, built here over a ListRepository that reads from a GoodsDataSource.
 */
package com.renvovia.goods.personalization.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;

import nd.GoodsDataSource;

import java.util.List;

import listdata.ListRepository;
import tf.ListItem;

public class PersonalViewModel extends BaseListGoodsViewModel<ListRepository> {

    public SafeLiveData<String> pageTitleLiveData = new SafeLiveData<>();

    public SafeLiveData<List<ListItem>> moduleListLiveData = new SafeLiveData<>();

    public SafeLiveData<List<ListItem>> goodsListLiveData = new SafeLiveData<>();
    /** The page's load state (1 loading, 2 content, 3 data error, 4 network error, 5 empty). */
    public SafeLiveData<Integer> loadStateLiveData = new SafeLiveData<>();

    public PersonalViewModel(@NonNull Application application) {
        super(application, new ListRepository(new GoodsDataSource()));
    }
}
