package pageobservers;

import android.view.View;

import com.renvovia.goods.personalization.PersonalMainActivity;

/** The button of the personal page's empty state loads the page again. */
public final class TrackingDetailClickListener implements View.OnClickListener {
    private final PersonalMainActivity activity;
    private final int kind;

    public TrackingDetailClickListener(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.loadPersonalPage();
    }
}
