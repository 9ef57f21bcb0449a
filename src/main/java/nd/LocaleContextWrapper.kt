package nd

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import translation.TranslationStore

/**
 * The base context of every page but the web container: the context AbstractBaseActivity has
 * already given the stored locale and a font scale of 1. Its texts are the language patch's
 * (TranslationStore, by the text's name) where one is loaded, else the app's own; the page's
 * theme wrapper reads these resources too (AppCompatDelegateProxy.attachBaseContext2).
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    private val patchedResources by lazy { PatchedResources(base.resources) }

    override fun getResources(): Resources = patchedResources

    /** The base's resources (same implementation and class loader) with the patch's texts over them. */
    class PatchedResources(base: Resources) : Resources(base.classLoader) {
        init {
            impl = base.impl
        }

        override fun getText(id: Int): CharSequence =
            TranslationStore.strings?.get(runCatching { getResourceEntryName(id) }.getOrNull()) ?: super.getText(id)
    }
}
