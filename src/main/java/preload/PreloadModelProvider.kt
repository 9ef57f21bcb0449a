package preload

import language.LanguageProvider

/**
 * Base of the models that preloaded pages hand around (e.g. TypedItem), and the place where the
 * language source registers itself (LanguageUtils sets languageProvider when first used).
 */
open class PreloadModelProvider {
    companion object {
        @JvmField
        var languageProvider: LanguageProvider? = null
    }
}
