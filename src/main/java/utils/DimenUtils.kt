package utils

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import navigation.Navigator

object DimenUtils {

    /** Runs the upstream of [flow] on [dispatcher]. */
    @JvmStatic
    fun <T> flowOnDispatcher(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)

    /** The extras of an intent as "key=value" pairs for the payment log; null gives "null". */
    @JvmStatic
    fun bundleToString(bundle: Bundle?): String {
        if (bundle == null) return "null"
        return bundle.keySet().joinToString(", ") { "$it=${bundle.get(it)}" }
    }

    /** Opens [url] through the app's router (in-app web container), then tells [onOpened]. */
    @JvmStatic
    fun openWebPage(context: Context, url: String, onOpened: () -> Unit) {
        Navigator.openWeb(context, url)
        onOpened()
    }
}
