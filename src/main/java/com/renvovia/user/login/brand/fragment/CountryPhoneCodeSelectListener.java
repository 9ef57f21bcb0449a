package com.renvovia.user.login.brand.fragment;

import com.renvovia.basemodule.base.CountryPhoneCodeSelectPopupView;
import countrycode.CountryCodeSelectListener;

/**
 * Binds a country code popup to a fragment; kind tells apart instances of this class sharing both.
 */
public final class CountryPhoneCodeSelectListener implements CountryCodeSelectListener {
    public final int kind;
    public final LoginMvvmBaseFragment fragment;
    public final CountryPhoneCodeSelectPopupView popupView;

    public CountryPhoneCodeSelectListener(CountryPhoneCodeSelectPopupView countryPhoneCodeSelectPopupView, LoginMvvmBaseFragment loginMvvmBaseFragment, int kind) {
        this.kind = kind;
        this.popupView = countryPhoneCodeSelectPopupView;
        this.fragment = loginMvvmBaseFragment;
    }
}
