package messaging

import com.google.firebase.inappmessaging.model.MessageType

/** An in-app message that an event triggered, with that event's name. */
class TriggeredMessage(private val content: Content, val eventName: String) {

    fun content(): Content = content

    /** What the message shows; its type decides whether and how it can be displayed. */
    class Content(private val messageType: MessageType) {
        fun messageType(): MessageType = messageType
    }
}
