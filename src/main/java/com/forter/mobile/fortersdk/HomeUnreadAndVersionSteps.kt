package com.forter.mobile.fortersdk

import android.view.View
import com.renvovia.business.util.AppConfigManager
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.databinding.HomeActivityBinding
import com.renvovia.home.view.HomeActivity
import io.reactivex.rxjava3.functions.Function

/**
 * Steps of the old home shell that the app's shrinker gathered under this name, by [kind].
 * Kind 8: the chat's unread message count shows the me tab's red point while above 0. Kind 9:
 * the version check's response is mapped to its data.
 */
class HomeUnreadAndVersionSteps(private val owner: Any, private val kind: Int) : AppConfigManager.UnreadCountListener,
    Function<HttpResponse<*>, Any> {

    override fun onUnreadCount(count: Int) {
        when (kind) {
            8 -> {
                val activity = owner as HomeActivity
                activity.runOnUiThread {
                    val redPoint = (activity.binding as HomeActivityBinding).includeNavigationBottom.tvRedPoint
                    redPoint.visibility = if (count > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun apply(response: HttpResponse<*>): Any {
        return when (kind) {
            9 -> response.data!!
            else -> throw IllegalStateException("no mapping of kind $kind")
        }
    }
}
