/*
 * Holds the FAQ category list and the FAQ detail result as two live-data fields that screens can
 * observe, on top of a FaqsRepository built over a fresh GoodsDataSource.
 */
package com.renvovia.user.main.viewmodel

import android.app.Application

import com.renvovia.business.body.user.FaqsDetailsListResponse
import com.renvovia.business.body.user.FaqsResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData

import repository.RepositoryManager2 as GoodsDataSource
import ri.FaqsRepository

class FaqsViewModel(application: Application) :
    MvvmBaseViewModel<FaqsRepository>(application, FaqsRepository(GoodsDataSource())) {


    val categoriesResult = SafeLiveData<List<FaqsResponseBody>>()
    val detailsResult = SafeLiveData<FaqsDetailsListResponse>()
}
