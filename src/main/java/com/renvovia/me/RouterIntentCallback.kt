/*
 * Router bi-callback whose success handler only casts the delivered intent object to Intent and
 * does nothing else.
 */
package com.renvovia.me

import android.content.Intent
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult

class RouterIntentCallback: BiCallback.BiCallbackAdapter<Any>() {
    override fun onSuccess(result: RouterResult, intentInAction: Any) {
        intentInAction as Intent

    }

}
