package payment

import android.content.Context

/**
 * Service that starts the payment SDK early, when a page that may pay opens.
 */
interface DortaRixHelperFactory {
    fun preInit(context: Context)
}
