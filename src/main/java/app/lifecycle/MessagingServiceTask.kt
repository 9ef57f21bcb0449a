package app.lifecycle

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** An intent handed to the messaging service; [resultSource] completes once it is processed or given up. */
class MessagingServiceTask(@JvmField val intent: Intent) {
    @JvmField
    val resultSource = TaskCompletionSource<Void?>()
}
