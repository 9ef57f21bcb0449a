package theme

/**
 * Theme switches the shared views read. brandEnabled: the new-brand look is on, as for every live
 * page (ThemeHolder always builds the new-brand theme), so custom toasts take its background.
 */
object ThemeConfig {
    @JvmField
    var brandEnabled: Boolean = true

    /** The style some pages lay over their default theme (dark mode); null keeps the default. */
    @JvmField
    var darkModeStyle: Int? = null
}
