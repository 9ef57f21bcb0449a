/*
 * Serializable data bag that carries a SKU dialog's images, its selected SKU group and view data,
 * plus two int type codes. The setters only store what they are given, with no validation or
 * copying, and the getters return those same references.
 */
package com.renvovia.android.infrastructure.component.biz.sku.data;

import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.business.bean.sku.SkuViewMainBean;
import com.renvovia.business.body.details.DetailsGoodsImage;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if the runtime list, its elements and both bean objects are
 * Serializable too; otherwise writing this object throws NotSerializableException.
 */
public class SkuDialogBean implements Serializable {
    
    private List<DetailsGoodsImage> imageListData;
    
    private SkuGroupBean selectedSkuGroupBean;
    
    private SkuViewMainBean skuViewData;
    
    /**
     * Left unset, this stays at the int default of 0.
     */
    private int pageType;
    
    /**
     * Starts at 1 rather than 0, so a dialog built without setButtonType still gets button type 1.
     */
    private int buttonType = 1;
    
    
    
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
    
    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getImageListData.
     */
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
