package androidx.camera.core.impl

import com.renvovia.common.util.LiveHandler

/**
 * The task a LiveHandler posts to itself when its lifecycle resumes (kind 4): the messages it held
 * back while not resumed are sent again in the order they were held, each with its delay, and the
 * held list is emptied.
 */
class LiveHandlerResumeTask(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        val handler = target as LiveHandler
        val held = ArrayList(handler.pendingMessages.values)
        handler.pendingMessages.clear()
        for (pending in held) {
            val delay = pending.delay
            if (delay != null) {
                handler.sendMessageDelayed(pending.message, delay)
            } else {
                handler.sendMessage(pending.message)
            }
        }
    }
}
