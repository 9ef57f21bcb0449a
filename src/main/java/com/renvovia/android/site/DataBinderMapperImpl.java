/*
 * Data-binding mapper for the site module that answers androidx lookups from static tables.
 * collectDependencies hands back the base adapters mapper. Names come from
 * SiteBindingKeys.bindingNames and layout ids from SiteLayoutIds.layoutIds. layoutIdLookup starts
 * empty, so neither getDataBinder overload finds a layout unless entries are added.
 */
package com.renvovia.android.site;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // Only id 0 is registered, as "_all"; any other id gets null from SparseArray.get.
        return (String) SiteBindingKeys.bindingNames.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A missing key reads as 0 and returns null; only a known id whose view has no tag throws.
        if (layoutIdLookup.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = (Integer) SiteLayoutIds.layoutIds.get(str);
        // Unknown names, like a null name, map to 0.
        return num != null ? num.intValue() : 0;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // Evaluated left to right, so a null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0 || layoutIdLookup.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
