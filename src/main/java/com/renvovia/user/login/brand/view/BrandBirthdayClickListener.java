/*
 * Click listener that calls BrandBirthdayView's static onTvBirthdayClick on the stored view. The
 * clicked View argument is never read.
 */
package com.renvovia.user.login.brand.view;

import android.view.View;

public final class BrandBirthdayClickListener implements View.OnClickListener {
    public final int kind;
    public final BrandBirthdayView birthdayView;

    public BrandBirthdayClickListener(BrandBirthdayView brandBirthdayView, int kind) {
        this.kind = kind;
        this.birthdayView = brandBirthdayView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BrandBirthdayView brandBirthdayView = this.birthdayView;
        // Both branches make the same call, so kind never changes the outcome. For example, kinds
        // 0 and 3 behave alike.
        switch (kind) {
            case 0:
                BrandBirthdayView.onTvBirthdayClick(brandBirthdayView);
                break;
            default:
                BrandBirthdayView.onTvBirthdayClick(brandBirthdayView);
                break;
        }
    }
}
