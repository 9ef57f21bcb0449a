package com.renvovia.payment

import android.content.Context
import payment.IDortaRixApiHelper as DortaRixApiHelper
import payment.DortaRixApiHelperImpl
import com.renvovia.payment.manager.DortaRixApiHelperProvider
import com.xiaojinzi.component.anno.ServiceAnno

/**
 * Registered as a singleton, so every lookup of DortaRixApiHelperImpl gets this one instance.
 */
@ServiceAnno(DortaRixApiHelperImpl::class, singleTon = true)
class DortaRixApiHelperFactoryIndia : DortaRixApiHelperImpl {
    /**
     * Passes straight to DortaRixApiHelperProvider; a null customerId is forwarded as is.
     */
    override fun newDortaRixApiHelper(context: Context, customerId: String?): DortaRixApiHelper? {
        return DortaRixApiHelperProvider.newDortaRixApiHelper(context, customerId)
    }
}
