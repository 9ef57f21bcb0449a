/*
 * Callback for a selected SKU group that also passes a trigger key string and an int trigger
 * value.
 */
package com.renvovia.android.infrastructure.component.biz.sku;

import com.renvovia.business.bean.sku.SkuGroupBean;

public interface SkuGroupSelectListener {
    void onSkuGroupSelected(SkuGroupBean group, String triggerKey, int triggerValue);
}
