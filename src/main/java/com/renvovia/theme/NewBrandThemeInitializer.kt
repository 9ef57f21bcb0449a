/*
 * Creates a new BrandTheme on every call when invoked as a function.
 */
package com.renvovia.theme

import brand.BrandTheme

object NewBrandThemeInitializer : Function0<BrandTheme> {
    override fun invoke(): BrandTheme {
        return BrandTheme()
    }
}
