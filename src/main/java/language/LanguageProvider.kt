package language

/**
 * The app's language source (LanguageUtils); PreloadModelProvider.languageProvider holds it once
 * it has been used, and pages apply the stored locale only from then on.
 */
interface LanguageProvider
