package listclicks;

import android.view.View;

import com.renvovia.goods.personalization.PersonalMainActivity;

/** The retry button of the personal page's network-error state loads the page again. */
public final class PayClickListener implements View.OnClickListener {
    private final PersonalMainActivity activity;
    private final int kind;

    public PayClickListener(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.loadPersonalPage();
    }
}
