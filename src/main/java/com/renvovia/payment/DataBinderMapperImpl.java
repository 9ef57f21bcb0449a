/*
 * Data binding mapper with no binding classes of its own. VIEW_TAG_IDS is empty as built, so both
 * getDataBinder overloads return null. Layout tags and binding variable ids are answered from the
 * LayoutCache and BindingVariables tables. collectDependencies lists the mappers of the other
 * modules, and the data binding framework asks those mappers for what this one cannot resolve.
 */
package com.renvovia.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.webpayment.BindingVariables;
import app.webpayment.LayoutCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so while the array is empty the tag checks
     * below never throw.
     */
    public static final SparseIntArray VIEW_TAG_IDS = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int tag_id = VIEW_TAG_IDS.get(layoutId);
        // A positive tag id means the layout needs a tagged root view, so an untagged root is an
        // error. A null return tells the caller that this mapper does not own the layout.
        if (tag_id > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked. A null or empty array skips the check and also
        // returns null.
        if (views != null && views.length != 0) {
            int tag_id = VIEW_TAG_IDS.get(layoutId);
            if (tag_id > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag, or a tag missing from LayoutCache, gives 0, which data binding reads as no
        // layout.
        if (tag == null || (tmpVal = (Integer) LayoutCache.cache.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // Returns null for an id that has no name in BindingVariables.
        String tmpVal = (String) BindingVariables.bindingNames.get(localId);
        return tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // The capacity of 11 matches the eleven mappers added below.
        ArrayList result = new ArrayList(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renvovia.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.component.base.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.component.biz.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.i18n.DataBinderMapperImpl());
        result.add(new com.renvovia.android.site.DataBinderMapperImpl());
        result.add(new com.renvovia.basemodule.DataBinderMapperImpl());
        result.add(new com.renvovia.business.DataBinderMapperImpl());
        result.add(new com.renvovia.components.DataBinderMapperImpl());
        result.add(new com.renvovia.theme.DataBinderMapperImpl());
        result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
        return result;
    }
}
