package listhandler;

import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import exposure.ExposureListener;

import nb.HeaderProvider;

/** An activity tab's goods rows report their exposure data when first seen. */
public final class ActionExposureListener implements ExposureListener {
    private final ActionListTabLayoutFragment fragment;

    public ActionExposureListener(ActionListTabLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExposeStateChanged() {
    }

    @Override
    public void onItemExposed(Object data) {
        HeaderProvider.reportExposure(data);
    }
}
