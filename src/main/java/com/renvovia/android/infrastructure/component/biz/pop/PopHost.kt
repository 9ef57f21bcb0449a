package com.renvovia.android.infrastructure.component.biz.pop

import androidx.lifecycle.LifecycleOwner

import com.renvovia.android.infrastructure.component.biz.pop.dto.PopResourceDto

import kotlinx.coroutines.CoroutineScope

/**
 * What [PopBase.request] needs of a pop: the scope it loads in, the lifecycle it waits on
 * (from [LifecycleOwner]), the load itself and the show.
 */
interface PopHost : LifecycleOwner {
    val scope: CoroutineScope

    /** Loads the pop resource; null when there is none to show. */
    suspend fun fetchPopResource(): PopResourceDto?

    fun show(resource: PopResourceDto)
}
