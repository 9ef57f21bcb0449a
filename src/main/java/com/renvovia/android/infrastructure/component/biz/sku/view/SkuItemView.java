package com.renvovia.android.infrastructure.component.biz.sku.view;

import android.view.ViewGroup;

import com.renvovia.business.bean.sku.SkuItemAttributeBean;

/**
 * Contract for one SKU attribute view: setData binds the bean, and getData returns it.
 */
public interface SkuItemView {
    
    void clear();

    SkuItemAttributeBean getData();
    
    void refresh();

    void reset();
    
    void setData(SkuItemAttributeBean data);
    
    void setEnabledState(boolean enabled);
    
    void setItemSelected();
    
    void setViewId(int viewId);
    
    void setViewLayoutParams(ViewGroup.LayoutParams params);
}
