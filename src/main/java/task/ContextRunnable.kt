package task

import android.content.Context
import com.renvovia.android.domain.home.DynamicI18nLoader
import java.io.File

/**
 * Background work on the app's own files; [kind] picks it. Kind 1 deletes a downloaded language:
 * the folder of the language tag [arg] with everything in it.
 */
class ContextRunnable(
    private val context: Context,
    private val kind: Int,
    private val arg: String,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> File(DynamicI18nLoader.getLanguageDir(context, arg)).deleteRecursively()
        }
    }
}
