package bi

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.main.view.UserMainFragment
import io.reactivex.rxjava3.functions.Function
import listener.CheckedChangeListener

/**
 * Steps of the old me tab by [kind]. Kind 5: its pull-to-refresh reloads the page
 * (UserMainFragment.loadData). Kind 6: the hot-point request's response is mapped to its data.
 */
class IndexedAction(private val owner: Any, private val kind: Int) : CheckedChangeListener,
    Function<HttpResponse<*>, Any> {

    override fun onRefresh() {
        when (kind) {
            5 -> (owner as UserMainFragment).loadData()
            else -> throw IllegalStateException("no refresh of kind $kind")
        }
    }

    override fun apply(response: HttpResponse<*>): Any {
        return when (kind) {
            6 -> response.data!!
            else -> throw IllegalStateException("no mapping of kind $kind")
        }
    }
}
