package androidx.camera.core

import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.user.main.view.UserMainTabLayoutFragment
import listener.CheckedChangeListener

/**
 * The returns list's pull and load-more listener that the app's shrinker gathered under this name:
 * a pull reloads the list, reaching its end asks for more.
 */
class g_2(private val fragment: UserMainTabLayoutFragment) : CheckedChangeListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    override fun onRefresh() {
        fragment.onLoadRetry()
    }

    override fun onLoadMoreRequested() {
        UserMainTabLayoutFragment.loadOrders(fragment)
    }
}
