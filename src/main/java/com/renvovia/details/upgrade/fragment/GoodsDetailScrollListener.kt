/*
 * Scroll listener for the goods detail list, driven by how far item 0 has moved. While scrolling,
 * it fades the status bar and title view to white and shows the search entrance past half opacity.
 * It asks for more scenes when item 0 is far off or the list reaches its end, and it pauses banner
 * videos once item 0 has moved the banner's height. When scrolling stops near the top, the current
 * banner video plays again. It also switches the goodsId time tracker between PAUSE and
 * DETAIL_PAGE_EXPO.
 */
package com.renvovia.details.upgrade.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.util.GoodsPageTimeTracker
import com.renvovia.business.util.GoodsPageTimeTrackers
import app.item.ContentItemBean
import kotlin.math.abs

class GoodsDetailScrollListener(private val fragment: GoodsDetailFragment) : RecyclerView.OnScrollListener() { override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Item 0 is found only while it is laid out, so nothing replays once
                            // it has been scrolled away.
                            val firstTopView = fragment.gridLayoutManager.findViewByPosition(0) ?: return
                            val offset = abs(firstTopView.top)
                            // Replays only when the fragment is resumed and item 0 has moved less
                            // than screenWidth().
                            if (!fragment.isResumed || offset >= com.google.firebase.crashlytics.internal.common.AppHelpers.screenWidth()) {
                                return
                            }
                            fragment.topBannerAdapter.playVideoAt(fragment.banner.currentItem)
                        }
                    }
                }

                /** 页面滚动时控制状态栏和标题栏的透明度、请求场景数据，并更新停留时长统计状态 */
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstTopView = fragment.gridLayoutManager.findViewByPosition(0)
                    if (firstTopView != null) {
                        //控制状态栏和标题栏的透明度
                        val progress = abs(firstTopView.top * 1.0f / com.google.firebase.crashlytics.internal.common.AppHelpers.screenWidth())
                        // Clamped to 0..1, with a dead zone below 0.1. At width 1080, top -54
                        // gives 0.05, which becomes 0. Top -540 gives 0.5, which gives alpha 127.
                        val fract = when {
                            progress >= 1.0f -> 1.0f
                            progress < 0.1f -> 0.0f
                            else -> progress
                        }
                        val alpha = (fract * 255).toInt()
                        (fragment.bindingOf()).detailsStatusBar.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff))
                        (fragment.bindingOf()).goodsTitleView.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff))
                        // The entrance shows once fract reaches about 0.502 (alpha 128). Otherwise
                        // it is INVISIBLE, so it keeps its layout space.
                        if (alpha >= 128) {
                            (fragment.bindingOf()).goodsTitleView.binding.detailsSearchEntrance.visibility = View.VISIBLE
                        } else {
                            (fragment.bindingOf()).goodsTitleView.binding.detailsSearchEntrance.visibility = View.INVISIBLE
                        }

                        //顶部滚动距离超过屏幕宽度时请求场景数据
                        val offset = com.google.firebase.crashlytics.internal.common.AppHelpers.screenWidth()
                        // Fires on every scroll event past this point, and the end-of-list check
                        // below can call it again in the same event.
                        if (abs(firstTopView.top) > offset) {
                            fragment.requestMoreScenes()
                        }

                        //轮播图完全滚出屏幕时暂停视频
                        if (abs(firstTopView.top) >= fragment.banner.height) {
                            fragment.topBannerAdapter.pauseAllVideos()
                        }
                    }

                    //滚动到底部时请求场景数据
                    if (!recyclerView.canScrollVertically(1)) {
                        fragment.requestMoreScenes()
                    }

                    // 根据首个可见条目切换停留时长统计状态
                    val currentItem = fragment.scenesAdapter.getItem(fragment.gridLayoutManager.findFirstVisibleItemPosition()) as ContentItemBean?
                    if (currentItem?.itemType == -2345){
                        // The state is sent only on a change, so repeated scroll events do not
                        // report the same state again.
                        if (GoodsPageTimeTrackers.getOrCreate(fragment.goodsId).currentState != GoodsPageTimeTracker.State.PAUSE
                        ) {
                            GoodsPageTimeTrackers.getOrCreate(fragment.goodsId).onStateChange(
                                GoodsPageTimeTracker.State.PAUSE, System.currentTimeMillis()
                            )
                        }
                        return
                    }
                    if (GoodsPageTimeTrackers.getOrCreate(fragment.goodsId).currentState != GoodsPageTimeTracker.State.DETAIL_PAGE_EXPO) {
                        GoodsPageTimeTrackers.getOrCreate(fragment.goodsId).onStateChange(
                            GoodsPageTimeTracker.State.DETAIL_PAGE_EXPO, System.currentTimeMillis()
                        )
                    }
                }
            }
