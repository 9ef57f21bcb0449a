/*
 * Holds only the state of a category goods list screen. That state is a boxed sort, category id
 * and name that stay null until set; the chosen filter items; a page counter that starts at 1; a
 * top goods id; and LiveData for dialog info, filter data, goods rows and paging state.
 */
package com.renvovia.goods.list.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.list.FilterListBaseBean;
import com.renvovia.business.body.category.FilterItemBody;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.common.mvvm.SafeLiveData;

import java.util.ArrayList;
import java.util.List;

import tf.ListItem;

public class CategoryListNewViewModel extends ListViewModel {

    public Integer sortType;

    public Integer categoryId;

    public String categoryName;

    public SafeLiveData<GetDialogInfoResponseBody> dialogInfoLiveData = new SafeLiveData<>();

    public SafeLiveData<FilterListBaseBean> filterLiveData = new SafeLiveData<>();

    public List<FilterItemBody> filterItems = new ArrayList<>();
    public int pageIndex = 1;
    public String topGoodsId;
    /** The goods rows of the page, and its paging state (1 a page loaded, 2 no more, 3 a failure). */
    public SafeLiveData<List<ListItem>> productsLiveData = new SafeLiveData<>();
    public SafeLiveData<Integer> stateLiveData = new SafeLiveData<>();


    public CategoryListNewViewModel(@NonNull Application application) {
        super(application);
    }

}
