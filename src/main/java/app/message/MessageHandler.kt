/*
 * Delivers each message on the given looper's thread to the listener, which is stored as a
 * Consumer<Message>. When the listener is null, messages are dropped.
 */
package app.message

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.util.Consumer
import com.renvovia.components.adapter.AppInfoListener

/**
 * 把收到的消息转交给 consumer 的 Handler
 */
class MessageHandler(looper: Looper, consumer: AppInfoListener?) :
    Handler(looper) {
    val consumer: Consumer<Message>? = consumer

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        consumer?.accept(msg)
    }
}
