/*
 * Wraps an AssociatedAccountDisplayActivity as a LoginBrandActivityCallback, an interface with no
 * methods, keeping the activity in a public final field.
 */
package com.renvovia.user.login.brand.activity;

import com.renvovia.user.login.brand.fragment.LoginBrandActivityCallback;

public final class AssociatedAccountActivityCallback implements LoginBrandActivityCallback {
    public final AssociatedAccountDisplayActivity activity;

    public AssociatedAccountActivityCallback(AssociatedAccountDisplayActivity activity) {
        this.activity = activity;
    }
}
