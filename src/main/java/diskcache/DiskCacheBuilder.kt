package diskcache

import android.content.Context
import app.richtext.RichTextHelper

/**
 * What a vessel page's disk cache is made from: the context, the page's domain and root path, and
 * the matcher of its route rules. [kind] is the number its callers pass with it (25), kept as given.
 */
class DiskCacheBuilder(@JvmField val context: Context, @JvmField val kind: Int) {
    @JvmField
    var domain: String = ""

    @JvmField
    var rootPath: String = "/"

    @JvmField
    val config: RichTextHelper = RichTextHelper()
}
