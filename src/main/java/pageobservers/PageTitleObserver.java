/*
 * Shows each title the personal page's LiveData posts as the text of the toolbar title view, which
 * it reaches through the activity's data binding.
 */
package pageobservers;

import androidx.lifecycle.Observer;

import com.renvovia.goods.databinding.ListPersonalActivityBinding;

import com.renvovia.goods.personalization.PersonalMainActivity;

/** The page's title is the toolbar title. */
public final class PageTitleObserver implements Observer<String> {
    private final PersonalMainActivity activity;
    private final int kind;

    public PageTitleObserver(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The activity's binding is cast to ListPersonalActivityBinding, so it must be that layout's
     * binding or the cast throws ClassCastException.
     */
    @Override
    public void onChanged(String title) {
        ((ListPersonalActivityBinding) activity.binding).tvToolbarTitle.setText(title);
    }
}
