package com.renvovia.business.body.country

/**
 * What differs between the country builds of the app. This is the India build, whose login page
 * is the brand login (route "user/login", LoginBrandActivity) rather than the multi-country
 * "login_multi_activity".
 */
object CountryVariant {

    /** The path, under host "user", of the login page that login-required routes open. */
    @JvmStatic
    val loginActivityPathString: String
        get() = "login"
}
