/*
 * Serves as the home module's data binding mapper: collectDependencies hands the framework mappers
 * of ten other modules, while the module's own lookups read the static tables in LayoutIdMap,
 * BrIdNames and tagLayoutIds. Both getDataBinder overloads return null on every path, after
 * possibly checking a view tag.
 */
package com.renvovia.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagLayoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below.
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
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so unmapped layout ids skip the tag
        // check.
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // A tag absent from the map yields null here, which becomes 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 6 return null, since SparseArray.get returns null for absent keys.
        String localizedName = BrIdNames.brIdNames.get(localId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns early so views[0] below is never read from an empty or null array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
