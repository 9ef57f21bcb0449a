package dexload

import com.google.android.play.core.internal.j_2
import com.google.android.play.core.internal.z_2
import java.io.File

/** Makes a split's dex elements through the path list's own makeDexElements. */
class DexPathCallback(@JvmField val mode: Int) : j_2 {

    override fun c(instance: Any?, files: ArrayList<*>?, optimizedDirectory: File?, errors: ArrayList<*>?): Array<Any?> =
        z_2.m(instance, "makeDexElements", ArrayList::class.java, files, optimizedDirectory, ArrayList::class.java, errors) as Array<Any?>
}
