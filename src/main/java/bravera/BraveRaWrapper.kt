/*
 * Wraps a ContentItemBean so it serves as IBraveRaData, taking view type and span size from the
 * wrapped bean and a key from the wrapper's hash code.
 */
package bravera

import app.item.ContentItemBean
import com.renvovia.loki.lopt.component.IBraveRaData

class BraveRaWrapper(val innerBean : ContentItemBean) : ContentItemBean(innerBean), IBraveRaData {
    override fun getKey(): String {
        return Integer.toHexString(hashCode())
    }

    override fun getViewType(): Int {
        return innerBean.itemType
    }

    override var spanSize: Int
        get() = innerBean.spanSize
        set(value) {
            super<ContentItemBean>.spanSize = value
        }
}
