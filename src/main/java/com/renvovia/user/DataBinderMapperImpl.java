/*
 * Acts as this module's mapper in the data binding chain. collectDependencies lists the other
 * modules' mappers. getLayoutId and convertBrIdToString answer from the LayoutIdMap and BrIdLookup
 * tables. Neither getDataBinder overload builds a binding; each only enforces the tag rule kept in
 * tagRequirements.
 */
package com.renvovia.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A positive value means that layout's root must carry a tag. The array starts empty, so
     * SparseIntArray.get returns its default 0 and the tag checks below do not fire.
     */
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // Capacity 10 matches the ten mappers added below, in the order the list returns them.
        ArrayList result = new ArrayList(10);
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
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null) {
            return 0;
        }
        // A null tag and a tag absent from the map both give 0, and while the map holds no entries
        // every tag does.
        tmpVal = (Integer) LayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Ids 0 to 6 give their BrIdLookup name; any other id gives null.
        return (String) BrIdLookup.idToName.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only layouts that need a tag are checked; the null result means this mapper has no
        // binding for the id.
        if (tagRequirements.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the check, and only the first view's tag is tested.
        if (views != null && views.length != 0 && tagRequirements.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
