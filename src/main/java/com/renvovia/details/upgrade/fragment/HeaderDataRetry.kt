package com.renvovia.details.upgrade.fragment

/**
 * Reload callback from header data: dismisses the SKU popup and retries loading.
 */
internal class HeaderDataRetry(
    private val fragment: GoodsDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.skuPopup?.isShow == true) fragment.skuPopup?.dismiss()
        // When the fragment is not resumed, the reload is deferred through needsReload instead of
        // running now.
        if (fragment.isResumed) fragment.onLoadRetry() else fragment.needsReload = true
    }
}
