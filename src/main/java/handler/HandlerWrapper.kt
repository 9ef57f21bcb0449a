package handler

import android.os.Handler
import android.os.Looper

/** A handler on [looper] whose messages go to [callback]. */
class HandlerWrapper(looper: Looper, callback: Handler.Callback) : Handler(looper, callback)
