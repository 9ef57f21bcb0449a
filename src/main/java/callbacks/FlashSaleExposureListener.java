package callbacks;

import com.renvovia.goods.list.view.FlashSaleTabLayoutFragment;

import exposure.ExposureListener;

import nb.HeaderProvider;

/** The FlashSale tab's goods rows report their exposure data when first seen. */
public final class FlashSaleExposureListener implements ExposureListener {
    private final FlashSaleTabLayoutFragment fragment;

    public FlashSaleExposureListener(FlashSaleTabLayoutFragment fragment) {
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
