package registry

import app.integration.SdkCallbackAdapter

/**
 * Services the base pages take from one place. dialogProvider makes their loading dialogs; mode 0,
 * the shared adapter's mode, gives the ui-component loading layout.
 */
object ServiceRegistry {
    @JvmField
    var dialogProvider: SdkCallbackAdapter = SdkCallbackAdapter()
}
