package wrapper

import android.content.Context
import android.content.ContextWrapper

/**
 * The context MainApplication attaches in place of its base context; MainApplication.getBaseContext
 * unwraps it again through ContextWrapper.getBaseContext.
 */
class AppContextWrapper(base: Context) : ContextWrapper(base)
