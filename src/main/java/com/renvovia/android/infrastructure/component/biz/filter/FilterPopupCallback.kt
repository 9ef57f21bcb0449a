/*
 * Reacts to XPopup lifecycle events for several popups, with _kind choosing which receiver type is
 * cast and what each hook does. Filter-bar sheets notify their show and dismiss listeners, a
 * RenvoviaDialogBuilder relays close as cancel, and the order state tag restores its options row
 * on dismiss. The goods kinds 1 and 4 drive GoodsPageTimeTrackers: on show, a tracker stores its
 * current state as previousState and moves to SKU_POP_EXPO, and on dismiss the stored state is
 * applied again, so show must come before dismiss for the same goodsId. Kind 1 also keeps a shared
 * popup count that stops the tracking timer when it falls to zero.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaDialogBuilder
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.util.GoodsPageTimeTracker
import com.renvovia.business.util.GoodsPageTimeTrackers
import com.renvovia.components.databinding.CompOrderListStateTagBinding
import com.renvovia.components.order.list.OrderListStateTag
import com.renvovia.details.databinding.DetailsGoodsDetailFragmentBinding
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import app.env.EnvManager
import stats.StringUtils
import callback.SimpleCallback

/**
 * Passes 0 to SimpleCallback. A kind with no branch in a hook leaves that hook doing nothing.
 */
class FilterPopupCallback(
    val receiver: Any?,
    val _kind: Int
) : SimpleCallback(0) {

    /**
     * Only kind 2 reacts here (its dialog's close button cancels); every other kind ignores this hook.
     */
    override fun onClose(popupView: BasePopupView) {
        when (_kind) {
            2 -> {
                val self = receiver as RenvoviaDialogBuilder
                self.onCancel?.invoke()
            }

        }
    }

    override fun onShow(popupView: BasePopupView) {
        when (_kind) {
            0 -> {
                val self = receiver as UbcFilterBar
                self.onFilterSheetDialogShowListener?.invoke()
            }
            1 -> {
                val self = receiver as GoodsItemBean
                // Remember the state of the page below and end it while the SKU popup is shown
                val previous = GoodsPageTimeTrackers.findTracker(self.goodsId)
                if (previous != null) {
                    // The state is saved before it is ended, so onDismiss can hand it back.
                    previous.previousState = previous.currentState
                    previous.onStateChange(GoodsPageTimeTracker.State.END)
                }
                val tracker = GoodsPageTimeTrackers.getOrCreate(self.goodsId)
                // Counts open popups across instances; onDismiss decrements it and stops the timer
                // at zero.
                StringUtils.popupCount++
                tracker.onStateChange(
                    GoodsPageTimeTracker.State.SKU_POP_EXPO,
                    System.currentTimeMillis()
                )
            }
            4 -> {
                val self = receiver as GoodsDetailFragment
                // Skips the UI and tracker work while the host activity is finishing or destroyed;
                // a null activity passes this check.
                if (self.activity?.isFinishing != true && self.activity?.isDestroyed != true) {
                    (GoodsDetailFragment.bindingOf(self) as DetailsGoodsDetailFragmentBinding).detailsBottomLayout
                        .sizeBtn.isSelected = true
                    val tracker = GoodsPageTimeTrackers.getOrCreate(self.goodsId)
                    // Unlike kind 1, the current state is stored without ending it first, and the
                    // tracker then moves straight to SKU_POP_EXPO.
                    tracker.previousState = GoodsPageTimeTrackers.getOrCreate(self.goodsId).currentState
                    GoodsPageTimeTrackers.getOrCreate(self.goodsId).onStateChange(
                        GoodsPageTimeTracker.State.SKU_POP_EXPO,
                        System.currentTimeMillis()
                    )
                }
            }

        }
    }

    override fun onDismiss(popupView: BasePopupView) {
        when (_kind) {
            0 -> {
                val self = receiver as UbcFilterBar
                self.onFilterSheetDialogDismissListener?.invoke()
            }
            1 -> {
                val self = receiver as GoodsItemBean
                // Ends the popup's tracking before the page state is restored.
                GoodsPageTimeTrackers.getOrCreate(self.goodsId)
                    .onStateChange(GoodsPageTimeTracker.State.END, System.currentTimeMillis())
                // Give the page below its remembered state back
                val previous = GoodsPageTimeTrackers.findTracker(self.goodsId)
                if (previous != null) {
                    // Restores through the remembered tracker's pageId, applying the previousState
                    // saved in onShow.
                    GoodsPageTimeTrackers.getOrCreate(previous.pageId)
                        .onStateChange(previous.previousState, System.currentTimeMillis())
                }
                // The tracker is released only after the restore above has read its previousState.
                GoodsPageTimeTrackers.releaseTracker(self.goodsId)
                // Stop the timer once the last popup is gone
                if (--StringUtils.popupCount == 0) {
                    StringUtils.trackStartTime = -1L
                    EnvManager.handler.removeCallbacks(StringUtils.trackRunnable)
                }
            }
            3 -> {
                val self = receiver as OrderListStateTag
                (self.binding as CompOrderListStateTagBinding).tlOptions.visibility = View.VISIBLE
                (self.binding as CompOrderListStateTagBinding).tvMore.isSelected = false
            }
            4 -> {
                val self = receiver as GoodsDetailFragment
                if (self.activity?.isFinishing != true && self.activity?.isDestroyed != true) {
                    (GoodsDetailFragment.bindingOf(self) as DetailsGoodsDetailFragmentBinding).detailsBottomLayout
                        .sizeBtn.isSelected = false
                    // Applies the previousState stored in onShow. If onShow skipped the store
                    // because of the activity check, whatever previousState the tracker already
                    // holds is applied.
                    GoodsPageTimeTrackers.getOrCreate(self.goodsId).onStateChange(
                        GoodsPageTimeTrackers.getOrCreate(self.goodsId).previousState,
                        System.currentTimeMillis()
                    )
                }
            }

        }
    }

}
