/*
 * Listener with two separate callbacks: one for a changed SKU item attribute and one for a changed
 * SKU group.
 */
package com.renvovia.android.infrastructure.component.biz.sku;

import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.business.bean.sku.SkuItemAttributeBean;

public interface SkuSelectionListener {
    void onSkuItemChanged(SkuItemAttributeBean changedSkuItem);
    
    void onSkuGroupChanged(SkuGroupBean source);
}
