package nd

import android.content.Context
import android.content.ContextWrapper

/**
 * The base context of every page but the web container: the context AbstractBaseActivity has
 * already given the stored locale and a font scale of 1.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
