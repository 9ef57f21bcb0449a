package homeactions

import android.app.Activity
import android.content.Context
import com.xiaojinzi.component.support.Action

/**
 * Runs once the old home shell has started from [context]: a page that sent the user home closes
 * behind it.
 */
class HomeStartAction(private val context: Context) : Action {

    override fun run() {
        (context as? Activity)?.finish()
    }
}
