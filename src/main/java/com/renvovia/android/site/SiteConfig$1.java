package com.renvovia.android.site;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The generic type of a site's languageList for Gson: the site's language codes.
 */
final class SiteConfig$1 extends TypeToken<List<String>> {
}
