/*
 * Hosts a video page and a pictures page in a tabbed ViewPager2 and drives the toolbar's hot-word
 * banner, IM, wish and search entries. initData builds the pager, binds the tabs and asks
 * FeedViewModel to load IM state, hot words and the wish count, and initViewObservable renders
 * what those loads publish. The fragment is registered on EventBus from initParam until onDestroy,
 * and each wish-count event triggers another count load. Hide and pause callbacks are passed on to
 * the child fragments.
 */
package com.renvovia.feed.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.body.home.SearchHotWordResponseBody
import com.renvovia.common.mvvm.MvvmBaseLazyFragment
import com.renvovia.feed.R
import com.renvovia.feed.databinding.FragmentFeedBinding
import com.renvovia.feed.view.adapter.FeedPagerAdapter
import com.renvovia.feed.viewmodel.FeedViewModel
import com.renvovia.home.view.HomeActivity
import banner.HotWordBannerListener
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ListUtils
import util.StringUtils

class FeedFragment : MvvmBaseLazyFragment.TabTrackingFragment<FeedViewModel, FragmentFeedBinding>() {

    /**
     * Position in this list is the page and tab index (0 video, 1 pictures), and the same
     * instances are given to FeedPagerAdapter and read back by getPager.
     */
    val fragmentList = listOf(
        FeedVideoFragment().apply {
            arguments = Bundle()
        },
        FeedPicsFragment().apply {
            arguments = Bundle()
        },
    )

    override fun getPager(): Pager {
        // Delegates to the child shown in the pager. With no binding, or with an index outside the
        // list such as currentItem 2 with two children, the base pager is used instead.
        val feedBinding = binding ?: return super.getPager()
        val currentItem = feedBinding.pager.currentItem
        return if (currentItem in fragmentList.indices) {
            val frgItem = fragmentList[currentItem]
            frgItem.getPager()
        } else {
            super.getPager()
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedBinding {
        return FragmentFeedBinding.inflate(layoutInflater, container, false)
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // 订阅 EventBus
        EventBus.getDefault().register(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.stateLiveData.observe(this, FeedStateObserver(this, 1))
        viewModel.wishCountLiveData.observe(this, WishCountObserver(this))
        viewModel.hotWordLiveData.observe(this) { body ->
            val wordList = mutableListOf<SearchHotWordResponseBody.RecommendWordBean>()
            // With no recommended words a single default entry is made: an empty defaultWord gives
            // the hot_search string, otherwise defaultWord itself is used.
            val recommendWordList: List<SearchHotWordResponseBody.RecommendWordBean> =
                if (ListUtils.isEmpty(body.recommendWord)) {
                    wordList.add(SearchHotWordResponseBody.RecommendWordBean().apply {
                        isDefault = true
                        word = if (StringUtils.isEmpty(body.defaultWord)) {
                            getString(R.string.hot_search)
                        } else {
                            body.defaultWord
                        }
                    })
                    wordList
                } else {
                    body.recommendWord
                }
            (binding.rToolbar.mToolbarBinding.bannerHotWord as Banner<SearchHotWordResponseBody.RecommendWordBean, HotWordAdapter>).apply {
                setAdapter(HotWordAdapter(recommendWordList))
                setOrientation(Banner.VERTICAL)
                setUserInputEnabled(false)
                setPageTransformer(AlphaPageTransformer())
                setOnBannerListener(HotWordBannerListener(this@FeedFragment, body))
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // 适配器设置
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = FeedPagerAdapter(this, fragmentList)
        binding.pager.post(PagerPostRunnable(this))

        // TabLayout与ViewPager2绑定
        TabLayoutMediator(binding.tabs, binding.pager, TabConfigStrategy()).attach()
        binding.tabs.addOnTabSelectedListener(TabSelectedListener(this))

        // 加载 Im 是否开启
        viewModel.showIm()
        // 加载默认关键词
        viewModel.loadHotWord()
        // 加载心愿单数
        viewModel.loadWishListCount()

        // 在首页中监听 fragment 切换
        if (activity is HomeActivity) {
            getActivity()?.let { act->
                if (act is HomeActivity) {
                    act.addOnFragmentSwitchListener(FragmentSwitchListener(this))
                }
            }

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Before attachment childFragmentManager cannot be used, so nothing is forwarded.
        if (!isAdded) {
            return
        }
        val fragments = childFragmentManager.fragments
        fragments.forEach {
            it.onHiddenChanged(hidden)
        }
    }

    /**
     * 当前可见的子 fragment 也要执行 onPause.
     */
    override fun onPause() {
        super.onPause()
        val fragments = childFragmentManager.fragments
        // These are direct method calls and do not move the children's own lifecycle state.
        fragments.forEach {
            if (it.isVisible) {
                it.onPause()
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.rToolbar.mToolbarBinding.flIm.setOnClickListener(ImClickListener(this))
        binding.rToolbar.mToolbarBinding.flWish.setOnClickListener(WishClickListener(this))
        binding.rToolbar.mToolbarBinding.llSearch.setOnClickListener(SearchClickListener(this))
    }

    /**
     * Left empty, because all loading starts in initData.
     */
    override fun loadLazyData() {
    }

    override fun onDestroy() {
        // 取消订阅 EventBus
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The event's content, even null, is ignored and only triggers a fresh wish-count load.
     */
    @Subscribe
    fun onEventBusWishCount(param: EventBusWishCount?) {
        viewModel.loadWishListCount()
    }
}
