/*
 * Forwards each row list that the personal page's LiveData posts straight into
 * PersonalMainActivity's list adapter, replacing what the adapter showed before.
 */
package pageobservers;

import androidx.lifecycle.Observer;

import java.util.List;

import com.renvovia.goods.personalization.PersonalMainActivity;

/** The page's rows replace the list's rows. */
public final class ModuleListObserver implements Observer<List> {
    private final PersonalMainActivity activity;
    private final int kind;

    public ModuleListObserver(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List rows) {
        // The posted list is handed over as is, with no copy and no null check here.
        activity.listAdapter.setNewData(rows);
    }
}
