/*
 * Holds the Me page's state flows and starts the two repository loads that feed them.
 * loadMyMainInfo first sets the page state to the default loading state. It then collects the user
 * main info flow in viewModelScope through a LoadResultCollector of kind 1. getWishCount does the
 * same for the wish-count flow with kind 0.
 */
package com.renvovia.me.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.android.domain.me.impl.MeRepository
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateDefault
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BrandMeViewModel(application: Application) :
    MvvmBaseViewModel<BaseViewModel>(application) {
    private val repository = MeRepository

    private val _pageState = MutableStateFlow<LoadState>(LoadState.init)
    /**
     * pageState exposes the same mutable instance as _pageState, so outside code can also write
     * the page state.
     */
    val pageState: MutableStateFlow<LoadState> = _pageState

    val wishCount = MutableStateFlow<Int?>(null)

    val userMainInfo = MutableStateFlow<UserMainInfoDto?>(null)

    fun loadMyMainInfo() {
        _pageState.update { LoadStateDefault.instance }
        viewModelScope.launch {
            repository.getUserMainInfoData().collect(
                LoadResultCollector(this@BrandMeViewModel, 1)
            )
        }
    }

    fun getWishCount() {
        viewModelScope.launch {
            repository.getWishListCountInfo()
                .collect(LoadResultCollector(this@BrandMeViewModel, 0))
        }
    }
}
