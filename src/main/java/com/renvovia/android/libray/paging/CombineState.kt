/*
 * Bundles the three paging load states; isLoading is true while any slot equals the
 * LoadStateDefault marker that a request sets when it starts.
 */
package com.renvovia.android.libray.paging

data class CombineState(
    val refreshState: LoadState,
    val appendState: LoadState,
    val loadingState: LoadState
) {

    fun isLoading(): Boolean {
        return refreshState == LoadStateDefault.instance ||
                appendState == LoadStateDefault.instance ||
                loadingState == LoadStateDefault.instance
    }
}
