/*
 * Holds nullable action and dismiss callbacks, both unset until assigned.
 */
package app.builder

class ActionCallbacks(owner: BuilderHolder) {
    var onAction: ((String, String, Map<String, Any?>?) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
}
