/*
 * Warms up network data and image caches as a background android-startup task once MainStartup and
 * AdIdStartup have finished. create starts the home feed prefetch, a cached login when a token is
 * stored, and a category fetch whose first banner and covers are preloaded through ImageLoader,
 * then initializes Glide. Nothing is prefetched outside the main process, and background starts
 * also skip the home and category requests.
 */
package com.renvovia.startup

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.content.Context
import image.ImageLoader
import com.bumptech.glide.Priority
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.rousetime.android_startup.AndroidStartup
import com.renvovia.android.domain.goods.dto.CategoryHomeDto
import com.renvovia.android.domain.goods.dto.CategoryImage
import com.renvovia.android.domain.goods.impl.CategoryHomeFlowFactory
import com.renvovia.android.domain.home.HomePageRepoCenter
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.domain.user.impl.ActionSubscriber
import com.renvovia.android.libray.paging.LoadResult
import com.renvovia.base.MainApplication
import com.renvovia.business.cache.CacheLoginRepository
import com.renvovia.business.cache.PreloadScheduler
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import util.StringUtils
import loginstore.LoginStore
import app.bridge.TaggedDelegate
import appcontext.AppContextProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 启动一些常用接口的请求
 */
class PrefetchStartup(private val startType: StartType) : AndroidStartup<Boolean>() {

    /**
     * Read once when the startup object is built, so all later checks use that value.
     */
    private val isMainProcess = MainApplication.isMainProcess

    /**
     * The `!!` throws if a class has no canonical name.
     */
    override fun dependenciesByName(): List<String> {
        return listOf(
            MainStartup::class.java.canonicalName!!,
            AdIdStartup::class.java.canonicalName!!
        )
    }

    override fun create(context: Context): Boolean {
        initPreNet(context)
        initGlide()
        return true
    }

    /**
     * With both flags false, create runs off the main thread and the main thread does not wait for
     * it.
     */
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    /**
     * 如果有特殊请求需要在这里初始化，比如预取接口请求
     */
    private fun initPreNet(context: Context) {
        if (!isMainProcess) return
        // 预请求首页数据
        prefetchNewHomeData()
        // The lazy value is only read inside the branch below, so it is created only when a cached
        // login is needed.
        val lazyRepositoryManager = PreloadScheduler.repositoryManagerLazy
        // Runs only when there is no login but a VToken is stored.
        if (!LoginStore.isLoggedIn() && StringUtils.isNotEmpty(LoginStore.getVToken())) {
            val loginSource = CacheLoginRepository(lazyRepositoryManager.value).login()
                .compose(AppHelpers.ioToMain<Any>())
            // The login stream is first filtered by unReadMessageMapper, then mapped by
            // vLoginMapper; the subscription is not kept.
            ObservableMap(ObservableFilter(loginSource, HomeResponseMapper.unReadMessageMapper), HomeResponseMapper.vLoginMapper)
                .subscribe(ActionSubscriber(AppContextProvider.getErrorHandlerConfig(), 1))
        }

        // 预取分类页数据
        prefetchCategoryData()
    }

    private fun prefetchCategoryData() {
        if (startType == StartType.TYPE_BACKGROUND) return

        // GlobalScope ties this collection to no lifecycle, so it runs until the flow completes.
        GlobalScope.launch {
            // Each emission is checked, but only Data results are used, through an unchecked cast.
            CategoryHomeFlowFactory().createCategoryHomeFlow().collect { result ->
                if (result is LoadResult.Data<*>) {
                    val dto = (result as LoadResult.Data<CategoryHomeDto>).data
                    // Only the first category is used; a null at any level skips preloading. With
                    // five subcategories, the banner loads with quality 0 and the first two covers
                    // with quality 1.
                    dto?.categoryList?.firstOrNull()?.let { categoryInfo ->
                        // 1. 预加载第一个分类的banner
                        categoryInfo.banner?.let { banner ->
                            prefetchCategoryImage(banner, 0)
                        }

                        // 2. 预加载前2个子分类的cover
                        categoryInfo.subCategoryList?.take(2)?.forEach { subCategoryInfo ->
                            subCategoryInfo.cover?.let { cover ->
                                prefetchCategoryImage(cover, 1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 提取出来的、用于预加载分类图片的辅助方法
     */
    private fun prefetchCategoryImage(banner: CategoryImage,quality: Int) {
        // 直接把 DTO 里的字段映射到图片请求参数上
        val imageUrl = if (banner.type == "image") banner.url else banner.videoCover

        // The source is url when type is "image" and videoCover otherwise.
        val requestConfig = GlideRequestConfig().apply {
            source = imageUrl
            displayOptions = DisplayOptions(quality, 2, 0)
            priority = Priority.LOW   // <-- 将预加载的优先级设为最低！
        }

        val preloadRequest = ImageRequest(requestConfig)

        ImageLoader.getInstance().load(AppContextProvider.getAppContext(), preloadRequest)
    }

    /**
     * 预请求首页Feed流数据。
     */
    private fun prefetchNewHomeData() {
        if (startType == StartType.TYPE_BACKGROUND) return
        // create returns before this finishes.
        GlobalScope.launch {
            HomePageRepoCenter.prefetchHomePageData()
        }
    }

    private fun initGlide(){
        // Throws ClassCastException if the delegate is not a TaggedDelegate.
        ImageLoader.getInstance().delegate as TaggedDelegate
        // Glide.get builds Glide here, on the startup thread.
        com.bumptech.glide.Glide.get(AppContextProvider.getAppContext())
    }

}
