/*
 * Fetches the home page through the lazily built home model's API, drops null modules and re-sorts
 * each module's materials off the caller's thread. It also orders resource images into
 * always-pinned, normal-pinned and ordinary groups, and keeps per-resource exposure counts in the
 * home database. On first access the object starts a collector that reloads theme tint materials
 * into MemoryLocalConfig whenever the login state emits. processList filters normal pins against a
 * map of the same exposure entity type that increaseResourceExposeTimes stores.
 */
package com.renvovia.android.domain.home.impl

import androidx.lifecycle.asFlow

import com.renvovia.android.domain.home.api.NewHomeApi
import com.renvovia.android.domain.home.db.HomeDataBase
import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceImageData
import com.renvovia.business.router.RouterConfig
import com.renvovia.common.net.model.HttpResponse

import app.home.data.HomeDataHelper

import app.home.data.HomeMaterialExposeEntity

import homemodel.HomeModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import appcontext.AppContextProvider
import x8.ServiceRegistry
import x8.UserStateService
import kotlinx.coroutines.Dispatchers

object HomeDomainImpl {

    /**
     * The model is built on the first read of homeModel.value, which getHomePageData2 does on
     * every call.
     */
    val homeModel = lazy(HomeModelFactory)

    init {
        // Launched in GlobalScope, so the collection is never cancelled and lasts as long as the
        // process.
        GlobalScope.launch(Dispatchers.IO) {
            (ServiceRegistry.get() as UserStateService).isUserLoggedInLive().asFlow().collect {
                val themeMaterials = (ServiceRegistry.get() as UserStateService).getThemeTintMaterials()
                MemoryLocalConfig.setThemeTintMaterials(themeMaterials)
            }
        }
    }

    suspend fun getHomePageData2(
        moduleCode: String,
        requestSource: Int,
        timestamp: Long?,
        bucketId: String?,
    ): HttpResponse<HomeDto> {
        val api = homeModel.value.api
        // The non-null assertion makes a null response throw instead of being returned.
        val response = api.getHomePageData(moduleCode, requestSource, timestamp, bucketId, -1)!!
        // Failed responses go back unchanged, with no null removal or re-sorting.
        if (!response.isSuccess) {
            return response
        }

        response.data?.let { data ->
            val moduleList =
                data.moduleList?.toMutableList()?.apply { removeAll { it == null } }
            // The cleaned list goes into a copy, so a module list such as [A, null, B] reaches
            // callers as [A, B].
            val newData = data.copy(moduleList = moduleList)
            response.data = newData

            newData.moduleList?.let { list ->
                list.forEach {
                    // Modules are re-sorted one after another, each on the IO dispatcher, before
                    // the response is returned.
                    resortMaterialList(it)
                }
            }
        }
        return response
    }

    private suspend fun resortMaterialList(module: HomeModule) {
        withContext(Dispatchers.IO) {
            module.resortMaterialList()
        }
    }

    @JvmStatic
    fun processList(
        list: List<ResourceImageData>,
        exposeEntityMap: Map<String, HomeMaterialExposeEntity>
    ): List<ResourceImageData> {
        // 分组：PIN_ALWAYS, PIN_NORMAL, 普通数据
        val grouped = list.groupBy {
            // The branch order matters: an item that is both always-pinned and normal-pinned lands
            // only in the always-pinned group.
            when {
                it.isAlwaysPin() -> "-1"
                it.isNormalPin() -> "1"
                else -> ""
            }
        }

        val pinAlways = grouped["-1"]
        val pinNormal = grouped["1"]?.toMutableList()?.apply {
            // Normal pins that have had their required exposures and whose interval is over are
            // dropped and not moved to the unpinned list.
            removeAll(NormalPinFilter(exposeEntityMap))
        }

        // Ordinary items whose resourceId matches a pinned item are removed, so each such resource
        // appears once, in its pinned position. Duplicates of normal pins that the filter dropped
        // are kept.
        val normalList = grouped[""]?.toMutableList()?.apply {
            pinAlways?.let { pins ->
                val pinIds = pins.map { it.material.resourceId }
                removeAll { pinIds.contains(it.material.resourceId) }
            }
            // 去除与 PIN_NORMAL 重复的普通数据
            pinNormal?.let { pins ->
                val pinIds = pins.map { it.material.resourceId }
                removeAll { pinIds.contains(it.material.resourceId) }
            }
        }

        // For ordinary a, normal pin b and always pin c, input [a, b, c, duplicate of b] returns
        // [c, b, a]. groupBy keeps the input order inside each group.
        return (pinAlways ?: emptyList()) + (pinNormal ?: emptyList()) + (normalList ?: emptyList())
    }


    /**
     * 曝光次数叠加，且曝光间隔时间大于 duration（秒），则曝光记录更新过去。
     */
    suspend fun increaseResourceExposeTimes(
        resourceId: String,
        increaseCount: Int,
        duration: Long?,
    ) {
        try {
            val dataHelper = HomeDataBase.getDatabase(AppContextProvider.getApplication()).homeDao()
            val resourceExposeData = dataHelper.getExposeData(resourceId)
            // The first exposure creates the record with exposeCount equal to increaseCount.
            if (resourceExposeData == null) {
                // 资源第一次进行曝光插入数据
                val added = HomeMaterialExposeEntity(
                    exposeCount = increaseCount,
                    exposeTimestamp = System.currentTimeMillis(),
                    duration = duration ?: 0L,
                    resourceId = resourceId,
                )
                HomeDataBase.getDatabase(AppContextProvider.getApplication()).homeDao().insertExposeData(added)
            } else {
                // 上次曝光时间
                val currExposeTimestamp = resourceExposeData.exposeTimestamp
                // Stored duration is in seconds and timestamps are in milliseconds. With
                // exposeTimestamp 10000 and duration 5, only calls after 15000 count; earlier
                // calls change nothing.
                if (currExposeTimestamp +
                    (resourceExposeData.duration) * 1000
                    < System.currentTimeMillis()
                ) {
                    // 曝光间隔大于 Duration，进行数据写入
                    val updated = HomeMaterialExposeEntity(
                        exposeCount = resourceExposeData.exposeCount + increaseCount,
                        exposeTimestamp = System.currentTimeMillis(),
                        duration = duration ?: 0L,
                        resourceId = resourceExposeData.resourceId,
                    )
                    // The newly passed duration replaces the stored one, so it sets the next
                    // waiting window. A null duration becomes 0, which means no wait at all.
                    HomeDataBase.getDatabase(AppContextProvider.getApplication()).homeDao().updateExposeData(updated)
                }
            }
        } catch (e: Throwable) {

        }
    }

}
