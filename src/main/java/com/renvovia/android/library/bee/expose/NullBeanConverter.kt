/*
 * Yields no event for any data, so reportShow tracks nothing.
 */
package com.renvovia.android.library.bee.expose

import com.renvovia.library.bean.NbEventBean

class NullBeanConverter : ExposeBeanConverter {
    override fun convert(t: Any): NbEventBean? = null
}
