/*
 * Writes a site list JSON into the static SiteJsonHolder.siteJson, runs SiteConfig.loadSites, and
 * reads the per-country maps it fills. The site helper builds one site object per country, so each
 * map entry can be traced back to its site.
 */
package com.renvovia.android.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.appevents.cloudbridge.SiteJsonHolder;
import com.renvovia.android.site.bean.Domain;
import com.renvovia.android.site.bean.LangItem;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The per-country site settings come from the site list the application sets at start. */
public class SiteConfigTest {

    /**
     * Every field is either fixed or derived from the three arguments. The country code goes into
     * beeTrackingBaseUrl, newDomain, proHost and defaultSizeUnit, so those values differ between
     * sites.
     */
    private static String site(String country, String prefix, String lang) {
        return "{\"country\":\"" + country + "\",\"defaultLanguage\":\"" + lang + "\",\"countryFlagRes\":\"\","
                + "\"languageList\":[{\"languageTag\":\"" + lang + "\",\"kustomerLanguage\":\"en_us\"}],"
                + "\"countryPhonePrefix\":\"" + prefix + "\",\"countryIsAutoPlayMap\":true,"
                + "\"beeTrackingBaseUrl\":\"https://stats." + country + ".example\",\"trackingBaseUrl\":\"https://t.example\","
                + "\"defaultSizeUnit\":\"" + country + "\","
                + "\"domain\":{\"prod\":{\"newDomain\":\"https://api-" + country + ".example\",\"vAppDomain\":\"https://m.example\"},"
                + "\"proHost\":\"" + country + ".example\"},"
                + "\"currency\":{\"code\":\"INR\",\"symbol\":\"R\",\"scale\":0,\"roundModel\":1},"
                + "\"enableClearCookies\":false}";
    }

    @After
    public void clearSites() {
        // siteJson is static, so it is reset after each test so that the next test does not start
        // from this test's list.
        SiteJsonHolder.siteJson = "";
    }

    @Test
    public void everySiteFillsItsCountrysSettings() {
        SiteJsonHolder.siteJson = "{\"sites\":[" + site("IN", "+91", "en-US") + "," + site("AE", "+971", "ar-AE") + "]}";
        SiteConfig config = new SiteConfig();
        config.loadSites();

        // countryList keeps the order the sites appear in the list.
        assertEquals(Arrays.asList("IN", "AE"), config.countryList);
        assertEquals("ar-AE", config.languageCodeMap.get("AE"));
        List<?> languages = (List<?>) config.supportLanguages.get("IN");
        assertEquals("en-US", ((LangItem) languages.get(0)).getLanguageTag());
        assertEquals("+91", config.countryPhonePrefixMap.get("IN"));
        // The prefix map also works in reverse, from phone prefix to country.
        assertEquals("AE", config.countryPhonePrefixToCountryMap.get("+971"));
        assertEquals(Boolean.TRUE, config.countryIsAutoPlayMap.get("IN"));
        assertEquals("https://stats.AE.example", config.beeTrackingBaseUrl.get("AE"));
        assertEquals("https://api-IN.example", ((Domain) config.domainMap.get("IN")).getProd().getNewDomain());
        assertEquals(Boolean.FALSE, config.enableClearCookies.get("IN"));
    }

    @Test
    public void brokenSiteListLeavesTheSettingsEmpty() {
        // The second entry is the number 5, not a site object. The whole load then leaves
        // countryList empty and has no domain for IN, even though the first site is valid.
        SiteJsonHolder.siteJson = "{\"sites\":[" + site("IN", "+91", "en-US") + ", 5]}";
        SiteConfig config = new SiteConfig();
        config.loadSites();
        assertTrue(config.countryList.isEmpty());
        assertFalse(config.domainMap.containsKey("IN"));
    }
}
