/*
 * Holds a currency code read only once, when the class initialises.
 */
package app.integration;

import com.renvovia.android.site.bean.CurrencyBean;
import com.renvovia.business.locale.CountryManager;

public final class LocaleConstants {

    public static final LocaleConstants instance = new LocaleConstants();

    public static final String currencyCode;

    static {
        CountryManager countryManager = CountryManager.INSTANCE;
        CurrencyBean currency = CountryManager.getCurrency();
        String code;
        // A missing currency or code becomes an empty string, so currencyCode is never null; being
        // static final, it never changes afterwards.
        if (currency == null || (code = currency.getCode()) == null) {
            code = "";
        }
        currencyCode = code;
    }

    public static LocaleConstants getInstance() {
        return instance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
