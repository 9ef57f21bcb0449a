package com.renvovia.business.bean

import java.util.Locale

/** A country and the language the app shows there. */
data class LangConfigItemBean(val countryCode: String, val locale: Locale)
