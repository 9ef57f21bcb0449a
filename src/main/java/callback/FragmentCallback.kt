package callback

/**
 * Hears a scroll view's vertical offset and its change since the last event, to fade a toolbar.
 */
interface FragmentCallback {
    fun updateToolBarAlpha(scrollY: Int, dy: Int)
}
