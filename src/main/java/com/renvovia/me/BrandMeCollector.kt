/*
 * Turns values emitted by the Me page's flows into changes on a BrandMeFragment's views. The kind
 * fixed at construction decides how each emitted value is cast and handled. Load-state values
 * switch the state layout between loading, content, empty and error, and end the pull-to-refresh.
 * A user-info value rebuilds the content column from scratch. An integer toggles the unread dot on
 * the toolbar's second right icon. The collector reads and writes the fragment's binding and its
 * scrollY field, which a loaded state consumes and then resets to zero.
 */
package com.renvovia.me

import com.google.android.play.core.internal.ClickTracker
import android.view.LayoutInflater
import android.view.View
import com.drake.statelayout.StateLayout
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateDefault
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.library.bean.NbEventBean
import com.renvovia.me.databinding.MeAssertInfoLayoutBinding
import com.renvovia.me.databinding.MeAssertInfoRowBeanLayoutBinding
import com.renvovia.me.databinding.MeUserInfoLayoutBinding
import com.renvovia.task.bean.EventBean
import app.net3.LogoutEvent
import kotlinx.coroutines.flow.FlowCollector
import loginstore.LoginStore
import org.greenrobot.eventbus.EventBus

// kind 0: page load state, 1: user main info, otherwise: wish count
class BrandMeCollector(val fragment: BrandMeFragment, val kind: Int) : FlowCollector<Any?> {
    /**
     * Each value is cast without a check, so a value of the wrong type for this kind throws a
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // States that match no branch, such as LoadState.init, leave every view unchanged.
                val e = value as LoadState?
                when (e) {
                    is LoadStateError -> {
                        // The error page appears only when the content column is empty; if earlier
                        // content is still shown, a failed reload keeps that content visible.
                        if (fragment.mBinding.llContent.getChildCount() == 0) {
                            fragment.mBinding.stateLayout.showError(e.t)
                        } else {
                            fragment.mBinding.stateLayout.showContent()
                        }
                        // Every branch that ends a load calls finishRefresh(true), so the refresh
                        // header closes whether the load succeeded, came back empty or failed.
                        fragment.mBinding.srlRecommendation.finishRefresh(true)
                    }
                    LoadState.loaded -> {
                        fragment.mBinding.stateLayout.showContent()
                        fragment.mBinding.srlRecommendation.finishRefresh(true)

                        // Restores the saved scroll position once and then clears it. For example,
                        // a scrollY of 600 scrolls to y=600 on this load, and later loads start at
                        // 0.
                        fragment.mBinding.scrollView.smoothScrollTo(0, fragment.scrollY)
                        fragment.scrollY = 0

                    }
                    LoadState.loadedEmpty -> {
                        fragment.mBinding.stateLayout.showEmpty()
                        fragment.mBinding.srlRecommendation.finishRefresh(true)
                    }
                    LoadStateDefault.instance -> {
                        // If the refresh header is already opening, the full-page loading view is
                        // skipped so that only one loading indicator shows.
                        if (!fragment.mBinding.srlRecommendation.state.isOpening) {
                            fragment.mBinding.stateLayout.showLoading()
                        }
                        fragment.mBinding.scrollView.smoothScrollTo(0, 0)
                    }
                }
            }
            1 -> {
                // A null info value returns early and leaves the current views as they are.
                val it = value as UserMainInfoDto? ?: return
                // A deleted account posts LogoutEvent(true), but rendering still goes on below
                // whenever userInfo is present.
                if (it.userInfo?.accountDeleted == true) {
                    EventBus.getDefault().post(LogoutEvent(true))
                }
                val userInfo = it.userInfo ?: return
                // The login state is read once, when the click is bound. The event label therefore
                // holds the state from the moment this value arrived, for example
                // "btn:messages:true".
                ClickTracker.bindClick(
                    BrandMeClickListener(fragment, 4),
                    fragment.mBinding.toolBar.rightIcon,
                    ExposeEventHolder(
                        NbEventBean(
                            targetType = "btn:messagebox",
                            scene = "navBar",
                            extend = mapOf(
                                "isLogin" to "${LoginStore.isLogin()}"
                            ),
                            code = "app-2f6024d5"
                        ),
                        EventBean(
                            ec = "ME:top",
                            el = "btn:messages:${LoginStore.isLogin()}",
                        )
                    ),
                    fragment.mPager
                )
                // The second right icon is bound the same way as the first, but to listener action
                // 5 and the wish events.
                ClickTracker.bindClick(
                    BrandMeClickListener(fragment, 5),
                    fragment.mBinding.toolBar.rightSecondIcon,
                    ExposeEventHolder(
                        NbEventBean(
                            targetType = "btn:wish",
                            scene = "navBar",
                            extend = mapOf(
                                "isLogin" to "${LoginStore.isLogin()}"
                            ),
                            code = "app-433e6716"
                        ),
                        EventBean(
                            ec = "ME:top",
                            el = "btn:wish:${LoginStore.isLogin()}",
                        )
                    ),
                    fragment.mPager
                )

                // Clearing the column first makes each emission replace the previous content
                // instead of appending a second copy.
                fragment.mBinding.llContent.removeAllViews()

                // The user header is added before the asset and menu block, and this order sets
                // their vertical order on screen.
                val userInfoView = fragment.bindUserInfo(
                    userInfo,
                    MeUserInfoLayoutBinding.inflate(LayoutInflater.from(fragment.context))
                )
                fragment.mBinding.llContent.addView(userInfoView)

                val assertInfoLayoutBinding = MeAssertInfoLayoutBinding.inflate(
                    LayoutInflater.from(
                        fragment.context
                    )
                )
                assertInfoLayoutBinding.root.apply {
                    if (!it.assetInfoList.isNullOrEmpty()) {
                        // Assets are paired into two-column rows. For example, 5 items give the
                        // rows [0,1], [2,3] and [4], so the last row has size 1.
                        it.assetInfoList?.chunked(2)?.forEach { two ->
                            val assertInfoRowBinding = MeAssertInfoRowBeanLayoutBinding.inflate(
                                LayoutInflater.from(fragment.activity)
                            )
                            // A null left entry leaves the left slot unbound, but the slot stays
                            // visible.
                            if (two[0] != null) {
                                fragment.bindAssetItem(
                                    assertInfoRowBinding.leftInclude.root,
                                    two[0]!!
                                )
                            }
                            // The right slot is hidden when the row has only one item or its
                            // second item is null.
                            if (two.size > 1 && two[1] != null) {
                                fragment.bindAssetItem(
                                    assertInfoRowBinding.rightInclude.root,
                                    two[1]!!
                                )
                                assertInfoRowBinding.rightInclude.root.visibility = View.VISIBLE
                            } else {
                                assertInfoRowBinding.rightInclude.root.visibility = View.GONE
                            }
                            addView(assertInfoRowBinding.root)
                        }

                    }

                    // Menu items go into the same container, after all the asset rows.
                    if (!it.menuInfoList.isNullOrEmpty()) {
                        fragment.addMenuItems(it.menuInfoList, assertInfoLayoutBinding.root)
                    }
                    // The asset container is added even when both lists are empty.
                    fragment.mBinding.llContent.addView(this)
                }
            }
            else -> {
                // A null or non-positive count hides the dot. For example, 0 hides it and 3 shows
                // it.
                val it = value as Int?
                fragment.mBinding?.toolBar?.setRightSecondUnreadDotVisible(it != null && it > 0)
            }
        }
    }
}
