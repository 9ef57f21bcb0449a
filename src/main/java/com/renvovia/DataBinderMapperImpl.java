/*
 * App-level data-binding mapper that binds no layouts of its own and lists nine module mappers in
 * collectDependencies for the library to consult. Both getDataBinder overloads return null, which
 * leaves bindings to those mappers. getLayoutId reads the empty LayoutIds table and
 * convertBrIdToString reads DataBindingKeys.
 */
package com.renvovia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds no entries, so get returns the default 0 for every layoutId and the tag checks below
     * never run.
     */
    public static final SparseIntArray emptyIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.component.base.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.component.biz.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.i18n.DataBinderMapperImpl());
        result.add(new com.renvovia.android.site.DataBinderMapperImpl());
        result.add(new com.renvovia.basemodule.DataBinderMapperImpl());
        result.add(new com.renvovia.business.DataBinderMapperImpl());
        result.add(new com.renvovia.components.DataBinderMapperImpl());
        result.add(new com.renvovia.theme.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = emptyIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag, or one missing from LayoutIds, yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, so a null or empty array returns null instead of
        // throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = emptyIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id outside 0 to 6.
        String tmpVal = DataBindingKeys.idToName.get(localId);
        return tmpVal;
    }
}
