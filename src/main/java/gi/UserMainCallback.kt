package gi

import com.renvovia.user.main.view.UserMainFragment
import ri.UserMainItem

/**
 * Callbacks by [kind]. Kind 3: the old me tab's recommendation pages: the first page replaces the
 * goods rows below the entries row, a later one is appended; loading more is on while pages follow.
 */
class UserMainCallback(private val owner: Any, private val kind: Int) : (List<UserMainItem>, Boolean, Boolean) -> Unit {
    override fun invoke(rows: List<UserMainItem>, firstPage: Boolean, more: Boolean) {
        when (kind) {
            3 -> {
                val fragment = owner as UserMainFragment
                if (firstPage) {
                    val entries = fragment.dataList.firstOrNull()
                    fragment.dataList.clear()
                    entries?.let { fragment.dataList.add(it) }
                    fragment.dataList.addAll(rows)
                    fragment.adapter.setNewData(fragment.dataList)
                } else {
                    fragment.adapter.addData(rows)
                }
                fragment.hasData = fragment.dataList.size > 1
                fragment.adapter.setEnableLoadMore(more)
            }
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
