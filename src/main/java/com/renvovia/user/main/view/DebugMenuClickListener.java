/*
 * Counts fast consecutive clicks on a view of BrandSettingActivity and, on the tenth quick click
 * in a row, starts RuntimeInfoActivity from that activity. onClick only delegates to handleClick,
 * and the count and last click time live in this instance across clicks.
 */
package com.renvovia.user.main.view;

import android.content.Intent;
import android.view.View;

import com.renvovia.base.test.RuntimeInfoActivity;

public final class DebugMenuClickListener implements View.OnClickListener {
    public int clickCount;
    public final BrandSettingActivity activity;
    public long lastClickTime;

    public DebugMenuClickListener(BrandSettingActivity brandSettingActivity) {
        this.activity = brandSettingActivity;
    }

    // Ten clicks, each within 666 ms of the previous one, open the runtime info screen.
    public final void handleClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A gap of 666 ms or more starts a new run at 1. For example, clicks at 0, 500 and 1300 ms
        // give counts 1, 2 and 1, and the very first click also gives 1 because lastClickTime
        // starts at 0.
        if (currentTimeMillis - this.lastClickTime < 666) {
            int i = this.clickCount + 1;
            this.clickCount = i;
            if (i == 10) {
                BrandSettingActivity brandSettingActivity = this.activity;
                brandSettingActivity.getClass();
                Intent intent = new Intent(brandSettingActivity, (Class<?>) RuntimeInfoActivity.class);
                brandSettingActivity.startActivity(intent);
            } else if (i >= 10) {
                this.clickCount = 1;
            }
        } else {
            this.clickCount = 1;
        }
        // Updated on every click, so each gap is measured from the previous click, not from the
        // start of the run.
        this.lastClickTime = currentTimeMillis;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v2) {
        handleClick(v2);
    }
}
