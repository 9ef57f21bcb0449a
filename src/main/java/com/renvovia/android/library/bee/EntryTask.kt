/*
 * Runs one queued map entry: type 0 hands key and value to the listener's updateTrackUrl; other
 * types post the key on the default EventBus.
 */
package com.renvovia.android.library.bee

import org.greenrobot.eventbus.EventBus

class EntryTask(
    val entry: Map.Entry<*, *>,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            // For type 0 the key must be a String, or the cast throws ClassCastException.
            0 -> NBClient.listener?.updateTrackUrl(entry.key as String, entry.value as String?)
            else -> EventBus.getDefault().post(entry.key)
        }
    }
}
