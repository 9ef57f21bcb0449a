package listeners;

import com.renvovia.goods.list.view.PushRecallActivity;

import exposure.ExposureListener;

import nb.HeaderProvider;

/** The PushRecall page's goods rows report their exposure data when first seen. */
public final class PushRecallExposureListener implements ExposureListener {
    private final PushRecallActivity activity;

    public PushRecallExposureListener(PushRecallActivity activity) {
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
