package theme

/**
 * Theme switches the shared views read. brandEnabled: the new-brand look is on, as for every live
 * page (ThemeHolder always builds the new-brand theme), so custom toasts take its background.
 */
object ThemeConfig {
    @JvmField
    var brandEnabled: Boolean = true
}
