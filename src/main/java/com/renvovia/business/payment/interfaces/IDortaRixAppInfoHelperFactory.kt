/*
 * Factory contract that builds a DortaRixAppInfoHelper for a context, or returns null.
 */
package com.renvovia.business.payment.interfaces

import android.content.Context
import androidx.annotation.Keep
import payment.DortaRixAppInfoHelper

@Keep
interface IDortaRixAppInfoHelperFactory {
    fun newDortaRixAppInfoHelper(context: Context): DortaRixAppInfoHelper?
}
