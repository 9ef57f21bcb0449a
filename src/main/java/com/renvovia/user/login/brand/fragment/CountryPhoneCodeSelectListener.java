package com.renvovia.user.login.brand.fragment;

import com.renvovia.basemodule.base.CountryPhoneCodeSelectPopupView;
import com.renvovia.business.body.login.PhoneCountry;
import com.renvovia.user.databinding.FixInformationBrandMultiPhoneFragmentBinding;
import com.renvovia.user.databinding.LoginBrandMultiPhoneFragmentBinding;

import select.CountryCodeSelectListener;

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

    /**
     * The picked country's code and prefix go into the form's phone field, then the popup closes.
     * Kind 1 is the login phone form; any other kind is the third-party completion phone form.
     */
    @Override
    public void onSelect(PhoneCountry country, int position) {
        if (this.kind == 1) {
            ((LoginBrandMultiPhoneFragmentBinding) this.fragment.binding).edAccount.setCountryCode(country.getCountryCode(), country.getPhonePrefix());
        } else {
            ((FixInformationBrandMultiPhoneFragmentBinding) this.fragment.binding).edPhoneAccount.setCountryCode(country.getCountryCode(), country.getPhonePrefix());
        }
        this.popupView.dismiss();
    }
}
