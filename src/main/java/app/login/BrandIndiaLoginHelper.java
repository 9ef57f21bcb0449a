/*
 * Groups three unrelated static and instance helpers: colour-string normalisation, creation of a
 * brand phone-login fragment with its arguments, and a check of whether a string has to be quoted
 * when written as JSON. Both constructors ignore their argument.
 */
package app.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.renvovia.user.login.brand.fragment.LoginBrandIndiaPhoneFragment;

import net.minidev.json.JStylerChars;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.json.NeedsEscapeCheck;

public final class BrandIndiaLoginHelper implements NeedsEscapeCheck {
    public BrandIndiaLoginHelper(int i) {
    }

    public BrandIndiaLoginHelper(Object obj) {
    }

    /**
     * Null gives white, and a bare 3- or 6-character string gets a leading '#'. A 4-character hex
     * result is expanded, so "abc" becomes "#abc" and then "#aabbcc". Any other length passes
     * through unchanged.
     */
    public static String normalizeColor(String str) {
        if (str == null) {
            return "#FFFFFF";
        }
        if (!str.startsWith("#")) {
            if (str.length() == 3 || str.length() == 6) {
                str = "#".concat(str);
            }
        }
        if (str.length() == 4) {
            return new Regex("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])").replace(str, "#$1$1$2$2$3$3");
        }
        return str;
    }

    public static LoginBrandIndiaPhoneFragment newLoginFragment(int i, String str) {
        LoginBrandIndiaPhoneFragment loginBrandIndiaPhoneFragment = new LoginBrandIndiaPhoneFragment();
        // The fragment type is always stored, but the account name only when non-empty, so the
        // fragment finds that key absent rather than empty.
        Bundle bundle = android.support.v4.media.StringHelpers.intBundle("login_brand_fragment_type", i);
        if (!TextUtils.isEmpty(str)) {
            bundle.putString("login_brand_account_name", str);
        }
        loginBrandIndiaPhoneFragment.setArguments(bundle);
        return loginBrandIndiaPhoneFragment;
    }

    @Override // app.json.NeedsEscapeCheck
    public final boolean needsEscape(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return true;
        }
        // trim returns the same instance when nothing is removed, so a different reference means
        // there is leading or trailing whitespace.
        if (str.trim() != str) {
            return true;
        }
        char charAt = str.charAt(0);
        if (JStylerChars.isSpecial(charAt) || JStylerChars.isUnicode(charAt)) {
            return true;
        }
        // After the first character, only '}', ']', ',', ':' and the library's unicode class force
        // quoting.
        for (int i = 1; i < length; i++) {
            char charAt2 = str.charAt(i);
            if (charAt2 == '}' || charAt2 == ']' || charAt2 == ',' || charAt2 == ':' || JStylerChars.isUnicode(charAt2)) {
                return true;
            }
        }
        if (JStylerChars.isKeyword(str)) {
            return true;
        }
        // strings that read as numbers need escaping
        char current = str.charAt(0);
        if ((current >= '0' && current <= '9') || current == '-') {
            int i;
            for (i = 1; i < length; i++) {
                current = str.charAt(i);
                if (current < '0' || current > '9') {
                    break;
                }
            }
            if (i == length) {
                return true;
            }
            if (current == '.') {
                i++;
            }
            for (; i < length; i++) {
                current = str.charAt(i);
                if (current < '0' || current > '9') {
                    break;
                }
            }
            if (i == length) {
                return true;
            }
            if (current == 'E' || current == 'e') {
                if (++i == length) {
                    return false;
                }
                char sign = str.charAt(i);
                if (sign == '+' || sign == '-') {
                    if (++i == length) {
                        return false;
                    }
                    str.charAt(i);
                }
            }
            if (i == length) {
                return false;
            }
            for (; i < length; i++) {
                char digit = str.charAt(i);
                if (digit < '0' || digit > '9') {
                    break;
                }
            }
            return i == length;
        }
        return false;
    }
}
