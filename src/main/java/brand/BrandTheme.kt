package brand

import com.renvovia.theme.R

/**
 * The app's brand theme. [com.renvovia.theme.NewBrandThemeInitializer] builds it, and
 * [com.renvovia.theme.ThemeHolder] keeps the one instance the screens read.
 */
class BrandTheme {

    /** The user pages' part of the theme (the login tabs' text styles). */
    @JvmField
    val extensionTheme = ExtensionTheme()

    class ExtensionTheme {
        @JvmField
        val themeHolder = UserTextStyles()
    }

    /** The text appearances of a selected (semi-bold) and an unselected (regular) login tab. */
    class UserTextStyles {
        @JvmField
        val userTextSemiBold: Int = R.style.thm_text_semi_bold

        @JvmField
        val userTextRegular: Int = R.style.thm_text_regular
    }

    /** A drawable's version for the app's locale; the brand has one version of each, the given one. */
    fun getDrawableResByLocale(resId: Int): Int = resId

    /** The second brand's light bars take dark status bar icons. */
    fun useDarkStatusBar(): Boolean = app.env.EnvManager.isSecondaryBrand()
}
