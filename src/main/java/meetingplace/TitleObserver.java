/*
 * Copies each venue name the observed LiveData emits into the toolbar title on the venue
 * activity's binding.
 */
package meetingplace;

import androidx.lifecycle.Observer;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** The venue's name is the toolbar title. */
public final class TitleObserver implements Observer<String> {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public TitleObserver(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String title) {
        // The name is set as it arrives, with no trimming or fallback text.
        activity.binding.rlToolbarList.tvToolbarTitle.setText(title);
    }
}
