package split

import android.content.Context
import android.content.res.AssetManager
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Loads the app's downloaded feature splits into contexts. A split that was downloaded after the
 * install is an APK under files/splits; its resources become visible to a context once its APK
 * is added to that context's assets. The Application installs the helper on attach, and every
 * business activity loads the installed splits into itself.
 */
class SplitInstallHelper private constructor(context: Context) {

    /** Names of the downloaded splits (the APK file names without ".apk"). */
    val installedSplits: MutableSet<String> = HashSet()

    val splitLoader = SplitLoader(splitDir(context))

    init {
        splitDir(context).listFiles { file -> file.isFile && file.name.endsWith(APK) }
            ?.forEach { installedSplits.add(it.name.removeSuffix(APK)) }
    }

    class SplitLoader(private val dir: File) {

        /** Adds each named split's APK to the context's assets; a missing APK is skipped. */
        fun w(context: Context, splits: Set<String>) {
            for (name in splits) {
                val apk = File(dir, name + APK)
                if (apk.isFile) {
                    addAssetPath(context.assets, apk.path)
                }
            }
        }
    }

    companion object {
        private const val APK = ".apk"

        /** The helper once installed; null before the first install. */
        @JvmField
        val instanceRef = AtomicReference<SplitInstallHelper?>(null)

        private fun splitDir(context: Context): File = File(context.filesDir, "splits")

        /**
         * Makes the helper on the first call, then loads the installed splits into [context].
         * With [verify] a split whose APK is empty is dropped instead of loaded.
         */
        @JvmStatic
        fun install(context: Context, verify: Boolean): Boolean {
            val helper = instanceRef.get() ?: SplitInstallHelper(context.applicationContext ?: context).also {
                instanceRef.compareAndSet(null, it)
            }
            val splits = synchronized(helper.installedSplits) {
                if (verify) {
                    helper.installedSplits.retainAll { File(splitDir(context), it + APK).length() > 0 }
                }
                HashSet(helper.installedSplits)
            }
            helper.splitLoader.w(context, splits)
            return true
        }

        private fun addAssetPath(assets: AssetManager, path: String) {
            try {
                AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, path)
            } catch (e: ReflectiveOperationException) {
                e.printStackTrace()
            }
        }
    }
}
