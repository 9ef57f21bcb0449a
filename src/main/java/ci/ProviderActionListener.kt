package ci

import com.renvovia.user.main.adapter.UserMainAdapter
import nb.HeaderProvider

/**
 * Goods-card steps by [kind]. Kind 6: the old me tab's goods card heart goes to the adapter's
 * wish-list listener (set by the tab after the providers are registered).
 */
class ProviderActionListener(private val owner: Any, private val kind: Int) : HeaderProvider.HeaderBinder {
    override fun onWishClick(position: Int, goodsId: Int, isWish: Boolean) {
        when (kind) {
            6 -> (owner as UserMainAdapter<*>).wishListListener?.onWishClick(position, goodsId, isWish)
            else -> throw IllegalStateException("no wish click of kind $kind")
        }
    }
}
