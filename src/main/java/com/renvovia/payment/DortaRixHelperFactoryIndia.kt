package com.renvovia.payment

import android.content.Context
import payment.DortaRixHelperFactory
import com.renvovia.payment.manager.DortaRixHelper
import com.xiaojinzi.component.anno.ServiceAnno

@ServiceAnno(DortaRixHelperFactory::class, singleTon = true)
class DortaRixHelperFactoryIndia : DortaRixHelperFactory {
    /**
     * Only forwards to DortaRixHelper.preInit; it adds no work of its own.
     */
    override fun preInit(context: Context) {
        return DortaRixHelper.preInit(context)
    }

}
