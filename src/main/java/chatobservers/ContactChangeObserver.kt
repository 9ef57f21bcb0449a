package chatobservers

import androidx.lifecycle.Observer
import com.freshchat.consumer.sdk.Freshchat
import com.renvovia.home.view.HomeActivity

/**
 * The old home shell's chat contact, by [kind]. Kind 2: a request to contact customer service
 * (true) opens the chat conversations over the shell.
 */
class ContactChangeObserver(private val activity: HomeActivity, private val kind: Int) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        when (kind) {
            2 -> if (value == true) Freshchat.showConversations(activity)
        }
    }
}
