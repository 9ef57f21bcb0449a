/*
 * Toggles the toolbar's wish-count dot on the venue activity's binding each time the observed wish
 * count changes.
 */
package meetingplace;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** The wish-list button shows its dot while the wish list holds goods. */
public final class StateObserver implements Observer<Integer> {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public StateObserver(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        // Null counts as zero: a count of 3 shows the dot, while 0 or null hides it with GONE,
        // which also frees its layout space.
        activity.binding.rlToolbarList.ivToolbarWishNum.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    }
}
