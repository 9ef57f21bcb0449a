package navigation

import android.content.Context
import com.google.common.reflect.s_2

/**
 * Opens a page of the app's web site (a path such as RouteUrls.TermsConditionsWebPath) through the
 * app's URL router, which shows a path it does not resolve in the in-app web container.
 */
object Navigator {
    @JvmStatic
    fun openWeb(context: Context, path: String) {
        s_2.navigateTo(context, path)
    }
}
