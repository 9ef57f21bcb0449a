package payment

import android.content.Context

/**
 * Service that makes the payment SDK helper of a customer; null when no helper can be made.
 */
interface DortaRixApiHelperImpl {
    fun newDortaRixApiHelper(context: Context, customerId: String?): IDortaRixApiHelper?
}
