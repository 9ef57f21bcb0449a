package listeners;

import com.renvovia.goods.list.view.PromoteListActivity;

import exposure.ExposureListener;

import nb.HeaderProvider;

/** The PromoteList page's goods rows report their exposure data when first seen. */
public final class PromoteExposureListener implements ExposureListener {
    private final PromoteListActivity activity;

    public PromoteExposureListener(PromoteListActivity activity) {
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
