/*
 * Shows feed items as pages of a ViewPager2 inside a refresh layout, with refresh and load-more
 * handled by listener classes. dataList is handed to FeedVideoItemAdapter and filled by the
 * feed-list observer. The page callback keeps currentPosition up to date so onPause can send a
 * payload to the shown item. The custom footer's state toggles a loading view, and statuses 3 and
 * 4 reveal a retry view inflated from a stub.
 */
package com.renvovia.feed.view

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.renvovia.business.bean.feed.Item
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.feed.R
import com.renvovia.feed.databinding.FragmentFeedVideoBinding
import com.renvovia.feed.view.adapter.FeedVideoItemAdapter
import com.renvovia.feed.viewmodel.FeedViewModel
import com.renvovia.theme.view.ThmPrimaryButton
import app.tracking.TrackingReporter
import itemlistener.ItemListener as OnItemActionListener
import page.PageName

@PageName("videos")
class FeedVideoFragment : MvvmBaseFragment<FeedViewModel, FragmentFeedVideoBinding>() {

    // 数据列表
    val dataList = arrayListOf<Item>()

    // 当前索引
    var currentPosition: Int = 0

    /**
     * Cached because a ViewStub can be inflated only once, and a second inflate() would throw.
     */
    var networkUnavailableView: View? = null

    // 页面选中滑动
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
        }
    }

    override fun getPagePerfName(): String {
        return "discover"
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.feedListLiveData.observe(this, FeedListObserver(this))
        viewModel.goodsCountLiveData.observe(this, GoodsCountObserver(this))
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        pager.reportDataStart()
        // The first load is requested with the view model's current page number.
        viewModel.loadFeeds(viewModel.currentPage)
        // Without a context neither the adapter nor the footer is set, although the refresh and
        // load-more listeners below are still attached.
        context?.let {
            val adapter = FeedVideoItemAdapter(it, dataList, pager)
            adapter.setHasStableIds(true)
            // 喜欢
            adapter.setOnLikeListener(object : OnItemActionListener<Item> {
                override fun onLike(position: Int, data: Item) {
                    viewModel.like(position, data)
                }
            })
            // 播放暂停
            adapter.setOnPlayStateChangeListener(object : FeedVideoItemAdapter.OnPlayStateChangeListener {
                override fun onPlayStateChanged(position: Int, isPlaying: Boolean) {
                    // For position 3 while playing, this reports action DISCOVER:video_play:3 with
                    // value button:play.
                    val action = "DISCOVER:video_play:$position"
                    val value = "button:${if (isPlaying) "play" else "pause"}"
                    TrackingReporter.trackClick(action, value)
                }
            })
            // 滑动
            binding.pager.adapter = adapter
            binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
            // 注册状态监听器
            binding.srlRefresher.setRefreshFooter(NoMoreDataFooter(it).apply {
                setOnStateChangeListener(object : NoMoreDataFooter.OnStateChangeListener {
                    override fun onStateChanged(oldState: RefreshState, newState: RefreshState) {
                        // Loading shows tavLoading and LoadFinish hides it, while other states
                        // leave it as it is.
                        when (newState) {
                            RefreshState.Loading -> {
                                // 正在加载更多
                                binding.tavLoading.visibility = View.VISIBLE
                            }

                            RefreshState.LoadFinish -> {
                                // 加载完成
                                binding.tavLoading.visibility = View.GONE
                            }

                            else -> {}
                        }
                    }
                })
            })
        }
        // 上下滑动
        binding.srlRefresher.setOnRefreshListener(RefreshListener(this))
        binding.srlRefresher.setOnLoadMoreListener(LoadMoreListener(this))
    }

    override fun onPause() {
        super.onPause()
        val playState = Bundle().apply {
            // This is a partial update: notifyItemChanged passes this Bundle as the payload to the
            // adapter's bind for the current item, and the adapter decides how to react to
            // nap_a_while.
            putBoolean("nap_a_while", true)
        }
        val adapter = binding.pager.adapter
        adapter?.notifyItemChanged(currentPosition, playState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls are used because the binding may already be gone at this point.
        binding?.pager?.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun showLoadingStatus(status: Int) {
        super.showLoadingStatus(status)
        // 状态 3、4 时展示网络不可用页面
        if (status == 3 || status == 4) {
            if (networkUnavailableView == null) {
                networkUnavailableView = binding.stubNetworkUnavailable.inflate()
            }
            networkUnavailableView?.let { view ->
                view.visibility = View.VISIBLE
                // The retry listener is set again on each status 3 or 4 call, replacing the
                // previous one.
                view.findViewById<ThmPrimaryButton>(R.id.btnNetworkRetry).setOnClickListener(NetworkRetryClickListener(view, this))
            }
        }
    }


}
