/*
 * Parses the sites JSON in SiteJsonHolder.siteJson into lookup maps keyed by country. loadSites
 * first copies every entry of the sites array into a list. It then, for each site, appends the
 * country to countryList and stores each field under that country, with the phone prefix also
 * mapped back to its country. Gson decodes languageList, domain and currency. Every JSONException
 * can only arise before any map is written, so on malformed text the maps stay as they were and
 * the error is only printed.
 */
package com.renvovia.android.site;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.google.gson.Gson;
import com.renvovia.android.site.bean.CurrencyBean;
import com.renvovia.android.site.bean.Domain;
import com.renvovia.android.site.bean.LangItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SiteConfig {
    public final ArrayList<String> countryList = new ArrayList<>();
    public final HashMap<String, List<LangItem>> supportLanguages = new HashMap<>();
    public final HashMap<String, String> languageCodeMap = new HashMap<>();
    public final HashMap<String, Domain> domainMap = new HashMap<>();
    public final HashMap countryFlagResMap = new HashMap();
    public final HashMap countryPhonePrefixMap = new HashMap();
    public final HashMap countryPhonePrefixToCountryMap = new HashMap();
    public final HashMap countryIsAutoPlayMap = new HashMap();
    public final HashMap beeTrackingBaseUrl = new HashMap();
    public final HashMap trackingBaseUrl = new HashMap();
    public final HashMap countryLocalizedLiteral = new HashMap();
    public final HashMap currencyInfo = new HashMap();
    public final HashMap defaultSize = new HashMap();
    public final HashMap enableClearCookies = new HashMap();

    public final void loadSites() {
        try {
            JSONArray jsonArray = new JSONObject(com.facebook.appevents.cloudbridge.SiteJsonHolder.siteJson).getJSONArray("sites");
            ArrayList sites = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Collecting all entries first means a bad entry aborts the load before any
                // country is stored.
                sites.add(jsonArray.getJSONObject(i));
            }
            for (int i = 0; i < sites.size(); i++) {
                JSONObject site = (JSONObject) sites.get(i);
                String country = site.optString("country");
                // Two sites with the same country overwrite each other's map entries, while
                // countryList keeps both; a second loadSites call likewise appends every country
                // again.
                this.countryList.add(country);
                // Each fromJson call creates its own Gson. The TypeToken supplies the generic type
                // for languageList.
                this.supportLanguages.put(country, new Gson().fromJson(site.optString("languageList"), new TypeToken<List<LangItem>>() {}));
                this.languageCodeMap.put(country, site.optString("defaultLanguage"));
                this.countryFlagResMap.put(country, site.optString("countryFlagRes"));
                this.countryPhonePrefixMap.put(country, site.optString("countryPhonePrefix"));
                // Reverse lookup from prefix to country; when two sites share a prefix, the later
                // site wins.
                this.countryPhonePrefixToCountryMap.put(site.optString("countryPhonePrefix"), country);
                // Reads the key countryIsAutoPlayMap as a boolean; optBoolean yields false when it
                // is absent.
                this.countryIsAutoPlayMap.put(country, site.optBoolean("countryIsAutoPlayMap"));
                this.beeTrackingBaseUrl.put(country, site.optString("beeTrackingBaseUrl"));
                this.trackingBaseUrl.put(country, site.optString("trackingBaseUrl"));
                this.countryLocalizedLiteral.put(country, site.optString("countryLocalizedLiteral"));
                // optString gives an empty string for a missing key, and Gson.fromJson returns
                // null for empty input, so a site without a domain stores null; the same holds for
                // currency and languageList.
                this.domainMap.put(country, new Gson().fromJson(site.optString("domain"), Domain.class));
                this.currencyInfo.put(country, new Gson().fromJson(site.optString("currency"), CurrencyBean.class));
                this.defaultSize.put(country, site.optString("defaultSizeUnit"));
                // Missing enableClearCookies reads as false.
                this.enableClearCookies.put(country, site.optBoolean("enableClearCookies"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String toString() {
        // languageCodeMap appears under the label language_code_map in this output.
        return "SiteConfig{countryList=" + this.countryList + ", supportLanguages=" + this.supportLanguages + ", language_code_map=" + this.languageCodeMap + ", domainMap=" + this.domainMap + ", countryFlagResMap=" + this.countryFlagResMap + ", countryPhonePrefixMap=" + this.countryPhonePrefixMap + ", countryPhonePrefixToCountryMap=" + this.countryPhonePrefixToCountryMap + ", countryIsAutoPlayMap=" + this.countryIsAutoPlayMap + ", beeTrackingBaseUrl=" + this.beeTrackingBaseUrl + ", trackingBaseUrl=" + this.trackingBaseUrl + ", countryLocalizedLiteral=" + this.countryLocalizedLiteral + ", currencyInfo=" + this.currencyInfo + ", defaultSize=" + this.defaultSize + ", enableClearCookies=" + this.enableClearCookies + "}";
    }
}
