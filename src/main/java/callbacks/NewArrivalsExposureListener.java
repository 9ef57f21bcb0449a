package callbacks;

import com.renvovia.goods.list.view.NewArrivalsTabLayoutFragment;

import exposure.ExposureListener;

import nb.HeaderProvider;

/** The NewArrivals tab's goods rows report their exposure data when first seen. */
public final class NewArrivalsExposureListener implements ExposureListener {
    private final NewArrivalsTabLayoutFragment fragment;

    public NewArrivalsExposureListener(NewArrivalsTabLayoutFragment fragment) {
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
