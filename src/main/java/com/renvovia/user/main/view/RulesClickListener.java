/*
 * Each click creates a new BottomRewardRulesDialog for the rewards activity and gives it a fresh
 * PopupInfo. It then stores the dialog in the activity's rulesPopup field and shows it.
 */
package com.renvovia.user.main.view;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.renvovia.business.body.rewards.RewardsResponseBody;
import com.renvovia.order.dialog.BottomRewardRulesDialog;

/** The rewards screen's rules icon: shows the rules sheet, kept in the screen's rulesPopup. */
public final class RulesClickListener implements View.OnClickListener {
    public final UserRewardsActivity activity;
    public final RewardsResponseBody body;

    public RulesClickListener(UserRewardsActivity activity, RewardsResponseBody body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void onClick(View view) {
        BottomRewardRulesDialog dialog = new BottomRewardRulesDialog(activity);
        dialog.popupInfo = new PopupInfo();
        // This assignment replaces any earlier sheet's reference, so rulesPopup always holds the
        // most recently opened sheet.
        activity.rulesPopup = dialog;
        dialog.show();
    }
}
