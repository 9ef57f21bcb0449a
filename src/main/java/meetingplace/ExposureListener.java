package meetingplace;

import com.renvovia.goods.action.MeetingPlaceActivity;

import nb.HeaderProvider;

/** The venue list's rows report their exposure data when first seen. */
public final class ExposureListener implements exposure.ExposureListener {
    private final MeetingPlaceActivity activity;

    public ExposureListener(MeetingPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExposeStateChanged() {
    }

    @Override
    public void onItemExposed(Object data) {
        HeaderProvider.reportExposure(data);
    }
}
