/*
 * A router callback that reacts when a launched activity returns its result, passing the held
 * context and the "/messages/list" path to s_2.navigateTo only on success.
 */
package com.renvovia.business.message

import android.content.Context
import com.google.common.reflect.s_2
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult

class MessageListNavigator(
    @JvmField val context: Context
) : BiCallback.BiCallbackAdapter<ActivityResult>() {

    override fun onSuccess(result: RouterResult, t: ActivityResult) {
        // -1 is Android's Activity.RESULT_OK, so cancelled or other result codes do nothing.
        if (t.resultCode == -1) {
            s_2.navigateTo(context, "/messages/list")
        }
    }
}
