package brand

/**
 * The app's brand theme. [com.renvovia.theme.NewBrandThemeInitializer] builds it, and
 * [com.renvovia.theme.ThemeHolder] keeps the one instance the screens read.
 */
class BrandTheme
