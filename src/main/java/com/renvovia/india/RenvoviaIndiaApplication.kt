/*
 * Application entry that sets up environment and site data before the shared MainApplication
 * startup. It assigns the environment provider and the site configuration JSON to global holders,
 * then calls the base onCreate, so both are already set when base startup runs.
 */
package com.renvovia.india

import app.env.EnvManager
import app.env.EnvProvider
import com.facebook.appevents.cloudbridge.SiteJsonHolder
import com.renvovia.R
import com.renvovia.android.infrastructure.env.AndroidEnv
import com.renvovia.base.MainApplication

open class RenvoviaIndiaApplication : MainApplication() {

  override fun onCreate() {
    // App name comes from the string resource and package name from the running app; the site is
    // fixed to SITE_RENVOVIA.
    EnvManager.provider =
        EnvProvider(
            appName = getString(R.string.common_text_app_name),
            packageName = packageName,
            site = AndroidEnv.Site.SITE_RENVOVIA,
        )
    // Single site entry for country IN: en-US as both default and only language, a +91 phone
    // prefix, INR currency with scale 0, and separate domain sets for the prod, pre and test
    // environments.
    SiteJsonHolder.siteJson = "\n{\n    \"sites\": [\n        {\n            \"country\": \"IN\",\n            \"defaultLanguage\": \"en-US\",\n            \"countryFlagRes\": \"\",\n            \"languageList\": [\n              {\n                \"languageTag\": \"en-US\",\n                \"kustomerLanguage\": \"en_us\",\n                \"languageFilePath\": \"i18n/src/main/res/values\"\n              }\n            ],\n            \"countryPhonePrefix\": \"+91\",\n            \"countryIsAutoPlayMap\": true,\n            \"beeTrackingBaseUrl\": \"https://stats.in.shop.example\",\n            \"trackingBaseUrl\": \"https://stats.in.shop.example\",\n            \"defaultSizeUnit\": \"IN\",\n            \"domain\": {\n            \"prod\": {\n            \"newDomain\": \"https://api-shop-in.shop.example\",\n            \"vAppDomain\": \"https://m.in.shop.example\",\n            \"vAppManifestDomain\": \"https://static.cdn.example/vapp/prod/shop/in/v1/manifest.json\",\n            \"shareLink\": \"https://share.shop.example/\"\n        },\n            \"pre\": {\n            \"newDomain\": \"https://api-shop-prein.shop.example\",\n            \"vAppDomain\": \"https://m-prein.shop.example\",\n            \"vAppManifestDomain\": \"https://static.cdn.example/vapp/pre/shop/in/v1/manifest.json\",\n            \"shareLink\":\"https://share.shop.example/\"\n        },\n            \"test\": {\n            \"newDomain\": \"https://api-in.shop-test.example\",\n            \"vAppDomain\": \"https://m-in.shop-test.example\",\n            \"vAppManifestDomain\": \"https://static.cdn.example/vapp/test/shop/in/v1/manifest.json\",\n            \"shareLink\":\"https://testshare.shop-cn.example/\"\n        },\n            \"testHost\": \"api-in.shop-test.example\",\n            \"proHost\": \"in.shop.example\",\n            \"proHostNew\": \"api-shop-in.shop.example\"\n        },\n            \"currency\": {\n            \"code\": \"INR\",\n            \"symbol\": \"\u20b9\",\n            \"scale\": 0,\n            \"roundModel\": 1\n        },\n            \"enableClearCookies\": false\n        }\n    ]\n}\n"
    // Must stay after both assignments; calling it earlier would run base startup before these
    // holders are set.
    super.onCreate()
  }
}
