package com.renvovia.details.upgrade.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.renvovia.android.domain.cart.impl.CartDomainImpl

/**
 * Collects the cart count flow while the fragment is at least started.
 */
internal suspend fun GoodsDetailFragment.observeCartCount() {
    // Collection stops below STARTED and restarts on the next start; this suspends until the
    // lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        val count = CartDomainImpl.cartCount
        count.collect(DetailsFlowCollector(this@observeCartCount, 0))
    }
}
