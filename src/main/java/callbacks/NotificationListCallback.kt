package callbacks

/**
 * The answer to a permission request: the permissions granted ([all]: every one asked for), or
 * the ones refused ([never]: the system will not ask again for at least one of them).
 */
interface NotificationListCallback {
    fun onResult(list: ArrayList<String>, all: Boolean)

    fun onSkipped(list: ArrayList<String>, never: Boolean)
}
