/*
 * A click listener that hands a stored password view and forget-password dialog to
 * BrandPasswordView.showForgetPasswordDialog on every click. The constructor fixes all three
 * fields, so each click reuses the same dialog instance.
 */
package com.renvovia.user.login.brand.view;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.renvovia.user.base.ForgetPasswordBottomDialog;

public final class BrandPasswordDialogClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as the XPopup base type, though the constructor accepts only a
     * ForgetPasswordBottomDialog.
     */
    public final BasePopupView dialog;
    public final BrandPasswordView passwordView;

    /**
     * The dialog comes in already built. This listener never creates one, so every click passes
     * along that one object.
     */
    public BrandPasswordDialogClickListener(BrandPasswordView brandPasswordView, ForgetPasswordBottomDialog forgetPasswordBottomDialog, int i) {
        this.mode = i;
        this.passwordView = brandPasswordView;
        this.dialog = forgetPasswordBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode value reaches the same static method with the stored view and dialog. The
        // clicked view is not used.
        switch (this.mode) {
            case 0:
                BrandPasswordView.showForgetPasswordDialog(this.passwordView, this.dialog);
                return;
            default:
                BrandPasswordView.showForgetPasswordDialog(this.passwordView, this.dialog);
                return;
        }
    }
}
