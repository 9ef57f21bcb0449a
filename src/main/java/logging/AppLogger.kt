package logging

import android.util.Log

/** The app's log: [tree] writes a message with its throwable at a priority of android.util.Log. */
object AppLogger {

    @JvmField
    val tree = Tree()

    class Tree {
        fun log(priority: Int, t: Throwable?, message: String, args: Array<Any?>) {
            val text = if (args.isEmpty()) message else String.format(message, *args)
            Log.println(priority, "AppLogger", if (t == null) text else text + "\n" + Log.getStackTraceString(t))
        }
    }
}
