package state

/**
 * What a page's state view shows for a failed or special load: the state kind, its message (null
 * for the view's own text) and whether a retry is offered. It is handed to the view as its tag.
 */
data class LoadStateData(val type: Int, val message: String?, val showRetry: Boolean)
