package com.renvovia.android.domain.home

import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.android.domain.home.dto.ResourceGoodsData
import com.renvovia.android.domain.home.dto.ResourceImageData
import com.renvovia.android.libray.paging.DataLoadHelper
import com.renvovia.android.libray.paging.PagingBase
import com.renvovia.business.bean.BodyDataConvertBean
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.cache.CacheRuntime
import app.analytics.DeferredSdkTask
import image.ImageLoader
import preload.PreloadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object HomePageRepoCenter {

    /**
     * The first load runs DataLoadHelperFlow (cached, default and personalised home data), a refresh
     * DataLoadHelperRefreshFlow (personalised data only); gridMode is the preview's timestamp and path
     * its bucket id.
     */
    fun createDataLoadHelper(path: String?, gridMode: Long?): DataLoadHelper =
        DataLoadHelper(
            { DataLoadHelperFlow(gridMode, path).collectInto { emit(it as PagingBase) } },
            { DataLoadHelperRefreshFlow(gridMode, path).collectInto { emit(it as PagingBase) } },
        )

    var cacheDto: HomeDto? = null
    var individuationDto: HomeDto? = null

    /** 最近一次 moduleList 非空的个化首页数据 */
    var fallbackDto: HomeDto? = null

    val pendingUrls = LinkedHashSet<String?>()

    /** Drops the home page data held in this process (cached, personalised and fallback pages). */
    fun clear() {
        cacheDto = null
        individuationDto = null
        fallbackDto = null
    }

    /**
     * Reads the home page that the last personalised load stored (LoadCacheDataTask); a miss means
     * none has been stored yet.
     */
    suspend fun loadCacheData(): HomeDto? = withContext(Dispatchers.IO) { LoadCacheDataTask().run() }

    /** Requests the personalised home page (for a preview, of the given timestamp and bucket). */
    suspend fun loadIndividuationData(
        gridMode: Long?,
        channelId: String?,
    ): HomeDto? = withContext(Dispatchers.IO) { LoadIndividuationDataTask(gridMode, channelId).run() }

    /**
     * 预加载首页各模块的封面图，并把收集到的前 5 个视频地址提交预下载。
     */
    fun prefetchImages(dto: HomeDto) {
        // The list is nullable because material urls may be null; nulls are skipped at submit
        // time.
        val urls = mutableListOf<String?>()
        dto.moduleList?.forEach { module ->
            // displayBanner
            module.displayBanner?.material?.let { mat ->
                if (mat.isVideo) {
                    mat.videoCover?.let { cover -> ImageLoader.preload(cover, PreloadListener()) }
                } else {
                    mat.url?.let { url -> ImageLoader.preload(url, PreloadListener()) }
                }
                if (mat.isVideo) {
                    urls.add(mat.url)
                }
            }

            // displayBackground
            module.displayBackground?.material?.let { mat ->
                if (mat.isVideo) {
                    urls.add(mat.url)
                }
            }

            // displayDataList
            module.displayDataList?.forEach { data ->
                if (data is ResourceImageData && data.material.isVideo) {
                    urls.add(data.material.url)
                } else if (data is ResourceGoodsData) {
                    // 取当前选中颜色的视频缩略图
                    val goodsItemBean = GoodsItemBean()
                    BodyDataConvertBean.convertRecommendGoodsItemBean(data, goodsItemBean, 2)
                    // With no selection the first color is used. An out-of-range position or an
                    // empty list yields no thumbnail.
                    val selectedPosition = goodsItemBean.getColorSelectBean()?.position ?: 0
                    goodsItemBean.colorBeanList?.getOrNull(selectedPosition)?.videoThumbUrl?.let { urls.add(it)}
                }
            }

            // IMAGE_SET / MATERIAL_SET 单列布局时预加载前两张图的封面
            if (module.code in listOf("IMAGE_SET", "MATERIAL_SET")) {
                // A missing or non-numeric column count counts as one column: "2" skips, while
                // null or "x" preloads.
                runCatching { module.theme?.layout?.columns?.toInt()!! }
                    .getOrElse { 1 }
                    .takeIf { it == 1 }?.let {
                        module.displayDataList?.take(2)?.forEach { data ->
                            if (data is ResourceImageData) {
                                (if (data.material.isVideo) {
                                    data.material.videoCover
                                } else data.material.url)?.let { cover -> ImageLoader.preload(cover, PreloadListener()) }
                            }
                        }
                    }
            }
        }

        // 去重后提交前 5 个地址的预下载任务
        urls.filterNotNull().distinct().take(5)
            .forEach { url ->
                if (url != null) {
                    // Addresses that are already active are skipped, so fewer than five may be
                    // submitted.
                    val activeKeys = CacheRuntime.activeKeys
                    if (!activeKeys.contains(url)) {
                        // The key is added before submitting, so an active URL is not queued
                        // twice.
                        activeKeys.add(url)
                        CacheRuntime.executor.submit(DeferredSdkTask(url, 1))
                    }
                }
            }
    }

    /** 读取首页缓存，再请求个化首页并预加载其资源 */
    suspend fun prefetchHomePageData() {
        // 1. 查缓存
        cacheDto = loadCacheData()

        // 缓存未命中时结束
        if (cacheDto == null) {
            // The empty scope returns at once; without cached data no personalized request is
            // made.
            coroutineScope { }
            return
        }

        // 2. 请求个化
        val resultDto: HomeDto? = runCatching { loadIndividuationData(null, null) }.getOrNull()

        // 3. 请求成功则预加载资源
        if (resultDto != null) {
            // runCatching turns a failed load into null, so nothing is preloaded then.
            prefetchImages(resultDto)

            // 4. moduleList 非空 → 替换 fallbackDto
            if (!resultDto.moduleList.isNullOrEmpty()) {
                // A null or empty moduleList keeps the previous fallbackDto, so once set it is
                // never cleared here.
                fallbackDto = resultDto
            }
        }
    }
}
