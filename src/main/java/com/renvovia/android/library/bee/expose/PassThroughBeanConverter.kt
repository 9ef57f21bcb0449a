/*
 * Uses the data itself as the event. Data that is not an NbEventBean throws ClassCastException.
 */
package com.renvovia.android.library.bee.expose

import com.renvovia.library.bean.NbEventBean

class PassThroughBeanConverter : ExposeBeanConverter {
    override fun convert(t: Any): NbEventBean? = t as NbEventBean
}
