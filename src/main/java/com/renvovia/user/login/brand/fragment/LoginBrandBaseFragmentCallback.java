/*
 * Passes recent-account and third-party-login events from the brand login fragments to their
 * hosts. onAccountSwitch reads the recent-login list from the fragment's LoginBrandViewModel and
 * hands the picked entry's type, name and phone prefix to the fragment's page-change listener.
 * forwardToActivity casts the fragment to one of four concrete login fragments, chosen by kind.
 * When that fragment has a third-login listener, it starts third-party login on the
 * LoginBrandActivity for the given position.
 */
package com.renvovia.user.login.brand.fragment;

import com.renvovia.user.login.brand.activity.LoginBrandActivity;
import com.renvovia.user.login.brand.view.BrandStateListener;
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel;

import account.AccountSwitchListener;
import com.renvovia.business.body.login.GetRecentLoginListResponseBody;

import java.util.List;

public final class LoginBrandBaseFragmentCallback implements AccountSwitchListener, BrandStateListener {
    /**
     * Names the concrete fragment class in forwardToActivity: 0 is India e-mail, 1 India phone, 2
     * multi e-mail, and any other value multi phone. It must match the fragment's real class, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final LoginBrandBaseFragment fragment;

    public LoginBrandBaseFragmentCallback(LoginBrandBaseFragment loginBrandBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = loginBrandBaseFragment;
    }

    /**
     * The recent account at position in the view model's list is handed to the host, which opens
     * the login form of its type filled with its name (the nick name when it has none).
     */
    @Override
    public void onAccountSwitch(int position) {
        // The list is read fresh on each tap, so position indexes whatever resetPasswordResult
        // holds at that moment.
        List<GetRecentLoginListResponseBody> accounts = ((LoginBrandViewModel) this.fragment.getViewModel()).resetPasswordResult.getValue();
        OnPageChangeListener listener = this.fragment.getPageChangeListener();
        // With no list or no listener, the tap is dropped without any feedback.
        if (accounts == null || listener == null) {
            return;
        }
        // Precondition: position must lie inside the list, otherwise List.get throws
        // IndexOutOfBoundsException.
        GetRecentLoginListResponseBody account = accounts.get(position);
        // Falls back to the nick name when the user name is null or empty. For example, user name
        // "" with nick name "n1" yields "n1".
        String name = account.getUserName() == null || account.getUserName().isEmpty() ? account.getNickName() : account.getUserName();
        // A null type is sent as 0. Otherwise the boxed type is unboxed and passed along with the
        // phone prefix unchanged.
        listener.applyLoginBindType(account.getType() == null ? 0 : account.getType(), name, account.getPhonePrefix());
    }

    /**
     * Hands a third-party login tap at position to the host activity. It returns quietly when the
     * chosen fragment has no third-login listener.
     */
    public final void forwardToActivity(int position) {
        OnThirdLoginClickListener thirdLoginClickListener;
        switch (this.kind) {
            case 0:
                LoginBrandIndiaEmailFragment loginBrandIndiaEmailFragment = (LoginBrandIndiaEmailFragment) this.fragment;
                thirdLoginClickListener = loginBrandIndiaEmailFragment.getThirdLoginClickListener();
                if (thirdLoginClickListener == null) {
                    return;
                }
                break;
            case 1:
                LoginBrandIndiaPhoneFragment loginBrandIndiaPhoneFragment = (LoginBrandIndiaPhoneFragment) this.fragment;
                thirdLoginClickListener = loginBrandIndiaPhoneFragment.getThirdLoginClickListener();
                if (thirdLoginClickListener == null) {
                    return;
                }
                break;
            case 2:
                LoginBrandMultiEmailFragment loginBrandMultiEmailFragment = (LoginBrandMultiEmailFragment) this.fragment;
                thirdLoginClickListener = loginBrandMultiEmailFragment.getThirdLoginClickListener();
                if (thirdLoginClickListener == null) {
                    return;
                }
                break;
            default:
                LoginBrandMultiPhoneFragment loginBrandMultiPhoneFragment = (LoginBrandMultiPhoneFragment) this.fragment;
                thirdLoginClickListener = loginBrandMultiPhoneFragment.getThirdLoginClickListener();
                if (thirdLoginClickListener == null) {
                    return;
                }
                break;
        }
        ((LoginBrandActivity) thirdLoginClickListener).startThirdLogin(position);
    }
}
