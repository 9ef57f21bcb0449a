/*
 * Builds native library path elements by reflection: it looks up makePathElements(List, File,
 * List) on the path list's class, makes it accessible, and calls it statically with the
 * directories, a null directory argument and the error list.
 */
package app.integration

import com.google.android.play.core.internal.PathElementsMaker
import java.io.File
import java.io.IOException

/** Native library path elements from the platform's DexPathList.makePathElements(files, dir, errors). */
class PathElementsFactory : PathElementsMaker {
    override fun makePathElements(pathList: Any, directories: ArrayList<File?>, errors: ArrayList<IOException>): Array<Any> {
        val make = pathList.javaClass.getDeclaredMethod(
            "makePathElements", List::class.java, File::class.java, List::class.java
        )
        make.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return make.invoke(null, directories, null, errors) as Array<Any>
    }
}
