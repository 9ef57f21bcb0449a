package state

/**
 * The tag a StateLayout state is shown with: the kind of state, its message and whether the page
 * offers a retry (the home feed and search results pass (1, the error's message, true)).
 */
data class StateTag(val type: Int, val message: String?, val retry: Boolean)
