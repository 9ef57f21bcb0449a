package stateobservers;

import androidx.lifecycle.Observer;

import com.renvovia.goods.personalization.PersonalMainActivity;

/** Each load state the view model posts switches the page's loading, error, empty or content view. */
public final class StateObserver implements Observer<Integer> {
    private final PersonalMainActivity activity;
    private final int kind;

    public StateObserver(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer state) {
        if (state != null) {
            activity.showLoadingStatus(state);
        }
    }
}
