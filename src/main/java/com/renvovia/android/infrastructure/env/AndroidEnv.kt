/*
 * Non-instantiable holder for the Site enum, each site carrying a name.
 */
package com.renvovia.android.infrastructure.env

class AndroidEnv private constructor() {


    enum class Site(val siteName: String) {
        SITE_RENVOVIA("Renvovia"),
        SITE_SAVANA("Savana")
    }


}
