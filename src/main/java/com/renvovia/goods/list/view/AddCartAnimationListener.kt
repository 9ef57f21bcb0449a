/*
 * Runs the end of the add-to-cart fly animation on the wish-list screen. The floating image is
 * shown while the animation runs. When the animation ends, the image is hidden, the stored
 * position is posted to the view model's page live data, the toolbar's right icon plays an icon
 * animation, and cart-count and cart-refresh events go out over EventBus.
 */
package com.renvovia.goods.list.view

import android.view.View
import android.view.animation.Animation
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.goods.databinding.ListAddWishActivityBinding
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import org.greenrobot.eventbus.EventBus
import animutil.DimenUtils

    class AddCartAnimationListener(activity: AddWishListActivity, position: Int) :
        Animation.AnimationListener {
        @JvmField
        val activity: AddWishListActivity
        @JvmField
        val position: Int

        init {
            this.activity = activity
            this.position = position
        }

        override fun onAnimationStart(animation: Animation) {
            (activity.binding as ListAddWishActivityBinding?)!!.ivAddCartAnim.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {
            (activity.binding as ListAddWishActivityBinding?)!!.ivAddCartAnim.visibility = View.GONE
            (activity.viewModel as AddWishListViewModel?)!!.pageLiveData.postValue(position)
            (activity.binding as ListAddWishActivityBinding?)!!.rlToolbarList.getRightIcon()
                .startAnimation(DimenUtils.createIconAnimation())
            EventBus.getDefault().post(EventBusCartCount())
            EventBus.getDefault()
                .post(EventBusShoppingCartRefresh(false))
        }

        /**
         * Repeats need no handling, because the floating image's visibility is set only at start
         * and end.
         */
        override fun onAnimationRepeat(animation: Animation) {}
    }
