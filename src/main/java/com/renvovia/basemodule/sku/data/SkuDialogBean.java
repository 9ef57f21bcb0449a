/*
 * Holds the data a SKU dialog is built from: the main SKU view data, the goods images, a page
 * type, a button type and the SKU group currently selected. Callers fill it through setters and
 * read it back through getters, with no logic in between.
 */
package com.renvovia.basemodule.sku.data;

import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.business.bean.sku.SkuViewMainBean;
import com.renvovia.business.body.details.DetailsGoodsImage;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null referenced object, including
 * the image list and its elements, is serializable too.
 */
public class SkuDialogBean implements Serializable {
    private SkuViewMainBean skuViewData;
    private List<DetailsGoodsImage> imageListData;
    private int pageType;
    /**
     * Starts at 1 rather than the int default of 0, so a dialog whose button type is never set
     * still reads 1, while pageType reads 0.
     */
    private int buttonType = 1;

    private SkuGroupBean selectedSkuGroupBean;

    public int getButtonType() {
        return buttonType;
    }

    public List<DetailsGoodsImage> getImageListData() {
        return imageListData;
    }

    public int getPageType() {
        return pageType;
    }

    public SkuGroupBean getSelectedSkuGroupBean() {
        return selectedSkuGroupBean;
    }

    public SkuViewMainBean getSkuViewData() {
        return skuViewData;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setImageListData(List<DetailsGoodsImage> imageListData) {
        this.imageListData = imageListData;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setSelectedSkuGroupBean(SkuGroupBean selectedSkuGroupBean) {
        this.selectedSkuGroupBean = selectedSkuGroupBean;
    }

    public void setSkuViewData(SkuViewMainBean skuViewData) {
        this.skuViewData = skuViewData;
    }
}
