package brand

/**
 * The app's brand theme. [com.renvovia.theme.NewBrandThemeInitializer] builds it, and
 * [com.renvovia.theme.ThemeHolder] keeps the one instance the screens read.
 */
class BrandTheme {
    /** A drawable's version for the app's locale; the brand has one version of each, the given one. */
    fun getDrawableResByLocale(resId: Int): Int = resId

    /** The second brand's light bars take dark status bar icons. */
    fun useDarkStatusBar(): Boolean = app.env.EnvManager.isSecondaryBrand()
}
