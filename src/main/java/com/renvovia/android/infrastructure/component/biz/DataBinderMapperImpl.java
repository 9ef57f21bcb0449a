/*
 * Answers data-binding lookups for this module. collectDependencies returns six other mappers.
 * getLayoutId and convertBrIdToString translate values through the BindingRegistry.registry and
 * DataBindingKeys.bindings tables. Both getDataBinder overloads only apply the requiredTagIds tag
 * rule and then return null, so no binding object is created here.
 */
package com.renvovia.android.infrastructure.component.biz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.BindingRegistry;
import databinding.DataBindingKeys;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds the layout ids whose views must carry a tag. It is created with capacity 0, and get
     * returns 0 for any id it does not hold, so the tag checks below pass for such ids.
     */
    public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // A fresh list is built on every call, holding the same six mappers in a fixed order.
        List result= new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.component.base.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.i18n.DataBinderMapperImpl());
        result.add(new com.renvovia.android.site.DataBinderMapperImpl());
        result.add(new com.renvovia.business.DataBinderMapperImpl());
        result.add(new com.renvovia.theme.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // verify it has a tag
        if (requiredTagIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag not found in the registry.
        if (tag == null) {
            return 0;
        }
        // The registry value is cast to Integer and unboxed only after the null check, so an
        // unknown tag yields 0 rather than a NullPointerException.
        final Integer tmpVal = (Integer) BindingRegistry.registry.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // verify it has a tag
        if (views == null || views.length == 0) {
            // A null or empty array ends here with null, before requiredTagIds is read.
            return null;
        }
        if (requiredTagIds.get(layoutId) > 0) {
            // Only the first view's tag is checked, even when the array holds several views.
            View view = views[0];
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Returns null for an id that has no entry in the bindings table.
        return (String) DataBindingKeys.bindings.get(id);
    }
}
