/*
 * Shows the bag count on the venue toolbar's badge as the live data changes.
 */
package meetingplace;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** A positive bag count shows on the toolbar's bag button; none hides the number. */
public final class BagCountObserver implements Observer<Integer> {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public BagCountObserver(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        // Null, zero and negative counts all hide the badge.
        if (count != null && count > 0) {
            // Counts above 99 are capped in the text: 5 shows "5", 120 shows "99+".
            activity.binding.rlToolbarList.tvToolbarCartNum.setText(count > 99 ? "99+" : String.valueOf(count));
            activity.binding.rlToolbarList.tvToolbarCartNum.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden badge takes no room.
            activity.binding.rlToolbarList.tvToolbarCartNum.setVisibility(View.GONE);
        }
    }
}
