/*
 * Handles message 12345, which FallbackHandler queues, by passing the configured link and the
 * current activity to s_2.navigateTo. It does this only when the config is enabled and the link is
 * not empty.
 */
package com.renvovia.business

import android.os.Handler
import android.os.Message
import com.renvovia.common.util.ActivityUtils
import app.integration.SdkCallbackAdapter
import com.google.common.reflect.s_2

class FallbackMessageCallback : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            12345 -> {
                // A null config, a disabled config, or a null link ends the handling here.
                val link = FallbackHandler.config?.takeIf { it.enabled }?.link ?: return true
                if (link.isEmpty()) {
                    return true
                }
                ActivityUtils.currentActivity()?.let {
                    s_2.navigateTo(it, link, callback = SdkCallbackAdapter(0))
                }
            }
        }
        // Returns true for every message.
        return true
    }
}
