/*
 * Data-binding mapper for this module that answers androidx lookups from static tables.
 * collectDependencies hands back the base adapters mapper. Binding names come from
 * DataBindingKeys.bindings and layout ids from BindingRegistry.registry. layoutIdLookup is created
 * empty, so neither getDataBinder overload finds a layout unless entries are added to it.
 */
package com.renvovia.android.infrastructure.i18n;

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
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        return (String) DataBindingKeys.bindings.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get yields 0 for a missing key, so an unknown id returns null; a known id
        // with a tagged view also returns null, and only a known id with an untagged view throws.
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
        Integer num = (Integer) BindingRegistry.registry.get(str);
        // A name missing from the registry gets 0, the same answer as a null name.
        return num != null ? num.intValue() : 0;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // The checks run left to right, so a null or empty array returns null before views[0] is
        // read.
        if (views == null || views.length == 0 || layoutIdLookup.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
