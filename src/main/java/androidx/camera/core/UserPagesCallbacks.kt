package androidx.camera.core

import callback.ActionCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.user.main.view.BrandSettingActivity
import com.renvovia.user.main.view.UserMainTabLayoutFragment
import listener.CheckedChangeListener

/**
 * The user pages' callbacks that the app's shrinker gathered under this name. On the returns list
 * a pull reloads the list and reaching its end asks for more; on the settings page a user info
 * answer without data refreshes the logout button from the stored login.
 */
class UserPagesCallbacks(private val target: Any) : CheckedChangeListener,
    BaseQuickAdapter.RequestLoadMoreListener, ActionCallback {

    override fun onRefresh() {
        (target as UserMainTabLayoutFragment).onLoadRetry()
    }

    override fun onLoadMoreRequested() {
        UserMainTabLayoutFragment.loadOrders(target as UserMainTabLayoutFragment)
    }

    override fun onAction() {
        (target as BrandSettingActivity).updateLogoutVisibility()
    }
}
