/*
 * Holds the new-arrivals screen's state as live-data fields that the screen observes and posts to,
 * along with the page number, selected items and scroll position. No request is made in this
 * class. The constructor gives the list base class a ListRepository built over a new
 * GoodsDataSource.
 */
package com.renvovia.goods.arrivals.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;

import tf.ListItem;
import listdata.ListRepository;

import java.util.ArrayList;
import java.util.List;

import nd.GoodsDataSource;

public class ArrivalsViewModel extends BaseListGoodsViewModel<ListRepository> {
    public SafeLiveData<Integer> tabIndex = new SafeLiveData<>();
    public SafeLiveData<List<ResourcesInfoResponseBody>> resourcesList = new SafeLiveData<>();
    public SafeLiveData<List<ListItem>> goodsList2 = new SafeLiveData<>();
    public SafeLiveData<List<ListItem>> newGoodsList = new SafeLiveData<>();
    /** The new-arrivals screen's load state (1 loading, 2 content, 3 data error, 4 network error, 5 empty). */
    public SafeLiveData<Integer> pageStatus = new SafeLiveData<>();
    /** The number of goods in the bag, for the toolbar. */
    public SafeLiveData<Integer> bagCount = new SafeLiveData<>();
    /**
     * The first page is numbered 1, not 0.
     */
    public int pageNumber = 1;
    public ArrayList selectedItems = new ArrayList();


    public int scrollPosition;

    public ArrivalsViewModel(@NonNull Application application) {
        // Each view model gets its own repository and data source, so no cache is shared between
        // instances through this path.
        super(application, new ListRepository(new GoodsDataSource()));
    }
}
