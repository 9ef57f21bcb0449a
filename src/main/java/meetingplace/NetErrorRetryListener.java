package meetingplace;

import android.view.View;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** The retry button of the venue page's network-error state loads the venue again. */
public final class NetErrorRetryListener implements View.OnClickListener {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public NetErrorRetryListener(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.loadMeetingPlaceInfo();
    }
}
