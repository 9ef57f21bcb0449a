package uf;

import com.renvovia.goods.list.view.CategoryListNewActivity;

import exposure.ExposureListener;

import nb.HeaderProvider;

/** The category page's goods rows report their exposure data when first seen. */
public final class ExposureCallback implements ExposureListener {
    private final CategoryListNewActivity activity;

    public ExposureCallback(CategoryListNewActivity activity) {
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
