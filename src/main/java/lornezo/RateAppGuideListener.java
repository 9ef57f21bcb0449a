/*
 * Popup callback for the rate-app guide. Once the popup is created, it binds the popup's bad and
 * good buttons through ClickTracker, each with a "show" NbEventBean and a RateGuideClickListener.
 * When the popup is dismissed while the activity's popShown is unset, it finishes the activity and
 * tracks a "btn:close" click. Every event carries the activity's pager and extendFields.
 */
package lornezo;

import android.view.View;

import com.google.android.play.core.internal.ClickTracker;
import com.lxj.xpopup.core.BasePopupView;
import com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity;
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppGuidePopView;
import com.renvovia.android.library.bee.BeeConstants;
import com.renvovia.android.library.bee.BeeFlags;
import com.renvovia.android.library.bee.NBClient;
import com.renvovia.android.library.bee.NBConfigHolder;
import com.renvovia.library.bean.NbEventBean;

import java.util.HashMap;

import callback.SimpleCallback;

public final class RateAppGuideListener extends SimpleCallback {

    public final RateAppActivity activity;

    public final RateAppGuidePopView popView;

    public RateAppGuideListener(RateAppActivity rateAppActivity, RateAppGuidePopView rateAppGuidePopView) {
        super(1);
        this.activity = rateAppActivity;
        this.popView = rateAppGuidePopView;
    }

    @Override
    public void onCreated() {
        int flag = RateAppActivity.DEFAULT_FLAG;
        this.activity.getClass();
        int defaultFlag = BeeFlags.defaultFlag;
        RateAppGuidePopView rateAppGuidePopView = this.popView;
        View view = rateAppGuidePopView.getBadButton();
        String str3 = "rate:app";
        RateAppActivity rateAppActivity = this.activity;
        HashMap map = rateAppActivity.extendFields;
        // The bad button gets RateGuideClickListener mode 1 and the good button gets mode 0. The
        // last bean argument is a separate id string for each button.
        ClickTracker.bindClick(view, rateAppActivity.pager, new NbEventBean("show", null, null, "btn:bad", str3, null, null, null, null, null, null, null, map, "app-205edf88"), new RateGuideClickListener(rateAppActivity, rateAppGuidePopView, 1));
        View view2 = rateAppGuidePopView.getGoodButton();
        ClickTracker.bindClick(view2, rateAppActivity.pager, new NbEventBean("show", null, null, "btn:good", str3, null, null, null, null, null, null, null, rateAppActivity.extendFields, "app-c7911784"), new RateGuideClickListener(rateAppActivity, rateAppGuidePopView, 0));
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        RateAppActivity rateAppActivity = this.activity;
        // When popShown is set, dismissing the popup leaves the activity open and records nothing.
        if (!rateAppActivity.popShown) {
            rateAppActivity.finish();
            BeeConstants.defaultValue.getClass();
            // The close event is sent through the shared NBClient from NBConfigHolder, after
            // finish() has already been requested.
            NBClient nBClient = NBConfigHolder.getInstance();
            HashMap hashMap = rateAppActivity.extendFields;
            nBClient.trackEvent(rateAppActivity.pager, new NbEventBean("click", null, null, "btn:close", "rate:app", null, null, null, null, null, null, null, hashMap, "app-d023bf1a"));
        }
    }
}
