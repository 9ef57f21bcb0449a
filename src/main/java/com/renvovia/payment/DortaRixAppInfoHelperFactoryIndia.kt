/*
 * Binds IDortaRixAppInfoHelperFactory to a factory that hands each creation request to the
 * DortaRixAppInfoHelperFactory in the manager package.
 */
package com.renvovia.payment

import android.content.Context
import payment.DortaRixAppInfoHelper
import com.renvovia.business.payment.interfaces.IDortaRixAppInfoHelperFactory
import com.renvovia.payment.manager.DortaRixAppInfoHelperFactory
import com.xiaojinzi.component.anno.ServiceAnno

/**
 * Singleton binding, so all IDortaRixAppInfoHelperFactory lookups share this instance and its
 * provider.
 */
@ServiceAnno(IDortaRixAppInfoHelperFactory::class, singleTon = true)
class DortaRixAppInfoHelperFactoryIndia : IDortaRixAppInfoHelperFactory {
    /**
     * Returns whatever the manager factory produces, null included, and caches nothing here, so
     * each call asks the manager again.
     */
    override fun newDortaRixAppInfoHelper(context: Context): DortaRixAppInfoHelper? {
        return DortaRixAppInfoHelperFactory.newDortaRixAppInfoHelper(context)
    }
}
