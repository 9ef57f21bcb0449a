/*
 * Closes the venue page when its back button is tapped.
 */
package meetingplace;

import android.view.View;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** The venue page's back button closes it. */
public final class LeftBackClickListener implements View.OnClickListener {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public LeftBackClickListener(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // finish() ends the activity, returning to the screen beneath it in the back stack.
        activity.finish();
    }
}
