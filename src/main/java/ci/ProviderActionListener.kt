package ci

import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.user.main.adapter.UserMainAdapter
import nb.HeaderProvider

/**
 * Goods-card steps by [kind]. Kind 6: the old me tab's goods card gets the tab's own binding (the
 * adapter's wish-list listener, set by the tab after the providers are registered).
 */
class ProviderActionListener(private val owner: Any, private val kind: Int) : HeaderProvider.HeaderBinder {
    override fun onBind(holder: BaseViewHolder, item: Any?, position: Int) {
        when (kind) {
            6 -> (owner as UserMainAdapter<*>).wishListListener?.onBind(holder, item, position)
            else -> throw IllegalStateException("no card binding of kind $kind")
        }
    }
}
