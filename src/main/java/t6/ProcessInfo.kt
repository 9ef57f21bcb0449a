package t6

/** One process of the app: its name, pid, importance, and whether it is the app's own (default) process. */
class ProcessInfo(
    @JvmField val processName: String,
    @JvmField val pid: Int,
    @JvmField val importance: Int,
    @JvmField val defaultProcess: Boolean,
)
