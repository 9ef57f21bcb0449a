/*
 * Recomputes a module's displayed banner, background and data list on the IO dispatcher, using
 * stored exposure records for pinned resources. It first gathers the resource ids of pinned items
 * from all three lists, then queries the home database once for every gathered id. After that,
 * HomeDomainImpl.processList reorders only the lists that contained pinned items, and lists
 * without pins are shown as they are.
 */
package com.renvovia.android.domain.home.impl

import com.renvovia.android.domain.home.db.HomeDataBase
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import appcontext.AppContextProvider

internal suspend fun HomeModule.resortMaterialList() {
    withContext(Dispatchers.IO) {
        val normalPinResourceIdList = ArrayList<String>()
        var hasBannerNormalPin = false
        var hasBackgroundNormalPin = false
        var hasDataNormalPin = false
        // Banners and backgrounds are tested with isNormalPin, while dataList items use needPin.
        // Items without a resource id are left out of the lookup.
        banners.let { bs ->
            if (bs.isNullOrEmpty()) return@let
            val normalPinResourceIdBanner = bs.filter { it.isNormalPin() }
                .mapNotNull { data -> data.material.resourceId }
            if (normalPinResourceIdBanner.isNotEmpty()) {
                normalPinResourceIdList.addAll(normalPinResourceIdBanner)
                hasBannerNormalPin = true
            }
        }
        backgrounds.let { bs ->
            if (bs.isNullOrEmpty()) return@let
            val normalPinBackground = bs.filter { it.isNormalPin() }
                .mapNotNull { data -> data.material.resourceId }
            if (normalPinBackground.isNotEmpty()) {
                normalPinResourceIdList.addAll(normalPinBackground)
                hasBackgroundNormalPin = true
            }
        }
        dataList.let { ds ->
            if (ds == null || !ds.all { it is ResourceImageData }) return@let
            val normalPinImage = ds.map { data -> data as ResourceImageData }
                .filter { it.needPin() }
                .mapNotNull { data -> data.material.resourceId }
            if (normalPinImage.isNotEmpty()) {
                normalPinResourceIdList.addAll(normalPinImage)
                hasDataNormalPin = true
            }
        }

        // The database is not touched when no list has a pinned item.
        val exposeEntityMap = if (!hasBannerNormalPin && !hasBackgroundNormalPin && !hasDataNormalPin) emptyMap() else {
            // A failed lookup is treated as no exposure records
            val exposeEntityList = runCatching {
                val homeDao = HomeDataBase.getInstance(AppContextProvider.getApplication()).homeDao()
                homeDao.queryExposedResources(normalPinResourceIdList)
            }.getOrDefault(emptyList())
            exposeEntityList.associateBy { it.resourceId }
        }

        displayBanner = banners.let { bs ->
            if (bs.isNullOrEmpty()) return@let null
            // Without pins the first banner is shown as it is; with pins, the first banner after
            // processing is shown.
            if (!hasBannerNormalPin) return@let bs.firstOrNull()
            HomeDomainImpl.processList(bs, exposeEntityMap = exposeEntityMap)
                .firstOrNull()
        }

        displayBackground = backgrounds.let { bs ->
            if (bs.isNullOrEmpty()) return@let null
            if (!hasBackgroundNormalPin) return@let bs.firstOrNull()
            HomeDomainImpl.processList(bs, exposeEntityMap = exposeEntityMap)
                .firstOrNull()
        }

        displayDataList = dataList.let { ds ->
            if (ds == null) return@let null
            if (!hasDataNormalPin) return@let ds
            // The cast holds because hasDataNormalPin is set only after every entry has passed the
            // type check.
            HomeDomainImpl.processList(
                ds.map { data -> data as ResourceImageData },
                exposeEntityMap = exposeEntityMap,
            )
        }.let { preDataList ->
            if (preDataList == null) return@let null
            // The list is capped at the theme's maxShowCount, or kept whole when that is absent;
            // for example, five items with maxShowCount 3 show the first three.
            val maxShowCount = theme?.layout?.maxShowCount
            preDataList.take(maxShowCount ?: preDataList.size)
        }
    }
}
