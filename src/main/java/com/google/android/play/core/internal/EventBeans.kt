package com.google.android.play.core.internal

import com.renvovia.library.bean.NbEventBean

/**
 * The app's tracking-event helpers that its shrinker gathered under this name. [n] builds an
 * event bean from its target type, scene and code (each left out stays null); [m], [o], [i] and
 * [j] are the same builder under the other names its callers use. The bean's own default makes it
 * a click. `EventBeans(22, 0)` is the merged class's instance form, which its one caller only creates.
 */
class EventBeans(kind: Int, mode: Int) {

    companion object {

        /** An event bean for the target type, scene and code. */
        @JvmStatic
        @JvmOverloads
        fun n(targetType: String? = null, scene: String? = null, code: String? = null): NbEventBean =
            NbEventBean(targetType = targetType, scene = scene, code = code)

        @JvmStatic
        fun m(targetType: String?, scene: String?, code: String?): NbEventBean = n(targetType, scene, code)

        @JvmStatic
        fun o(targetType: String?, scene: String?, code: String?): NbEventBean = n(targetType, scene, code)

        @JvmStatic
        fun i(targetType: String?, scene: String?, code: String?): NbEventBean = n(targetType, scene, code)

        @JvmStatic
        @JvmOverloads
        fun j(targetType: String? = null, scene: String? = null, code: String? = null): NbEventBean =
            n(targetType, scene, code)
    }
}
