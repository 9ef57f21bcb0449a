// Stand-in for EasyFloat (com.lzf.easyfloat; not served by Maven Central):
// the caller's callbacks: the float was created (or not), the float was dismissed.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
    internal var dismiss: (() -> Unit)? = null

    inner class Builder {
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createResult = action
        }

        fun dismiss(action: () -> Unit) {
            dismiss = action
        }
    }
}
