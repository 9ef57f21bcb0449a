package uf;

import com.renvovia.goods.list.view.ProductCategoryListActivity;

import exposure.ExposureListener;

import nb.HeaderProvider;

/** The category list's goods rows report their exposure data when first seen. */
public final class ProductExposureListener implements ExposureListener {
    private final ProductCategoryListActivity activity;

    public ProductExposureListener(ProductCategoryListActivity activity) {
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
