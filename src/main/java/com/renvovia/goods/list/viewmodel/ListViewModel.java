package com.renvovia.goods.list.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;

import listdata.ListRepository;

import repository.RepositoryManager2;

/**
 * Every instance builds its own ListRepository on a new RepositoryManager2.
 */
public class ListViewModel extends MvvmBaseViewModel<ListRepository> {

    /**
     * Final and true, so it never signals the end of the list.
     */
    public final boolean hasMore = true;
    public final SafeLiveData pageLiveData = new SafeLiveData<>();

    public final SafeLiveData loadingLiveData = new SafeLiveData<>();

    public final SafeLiveData errorLiveData = new SafeLiveData<>();

    public int currentPage = 1;

    /** True while a list's first page is being loaded again. */
    public boolean refreshing;

    public ListViewModel(@NonNull Application application) {
        super(application, new ListRepository(new RepositoryManager2()));
    }

    /** A list's paging state for its page: 1 a page loaded, 2 no more pages, 3 a failed page. */
    public final void setLoadStatus(int status) {
        postPageState(status);
    }
}
