/*
 * Receives home data results for NewBrandHomeViewModel, caching each non-null HomeDto and
 * rebuilding the module items from it; a null result leaves state untouched.
 */
package com.renvovia.home.viewmodel

import com.renvovia.android.domain.home.HomeDataHolder
import com.renvovia.android.domain.home.dto.HomeDto
import kotlinx.coroutines.flow.update

internal class HomeResultHandler(val viewModel: NewBrandHomeViewModel) : (HomeDataHolder) -> Unit {

    fun run(it: HomeDataHolder) {
        val data: HomeDto? = it.data
        if (data != null) {
            viewModel.homeDtoCache.add(data)
            viewModel.mutableModuleItems.update { _ ->
                viewModel.buildModuleItems(it.data!!)
            }
        }
    }

    /**
     * Function-type entry point so the handler can be passed as a callback.
     */
    override fun invoke(homeDataHolder: HomeDataHolder) {
        run(homeDataHolder)
    }
}
