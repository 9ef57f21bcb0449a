package meetingplace;

import android.view.View;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** The button of the venue page's empty state loads the venue again. */
public final class CartClickListener implements View.OnClickListener {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public CartClickListener(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.loadMeetingPlaceInfo();
    }
}
