/*
 * Acts as the data binding mapper of the cart package. It resolves layout ids from tags through
 * BindingRegistry.registry and binding ids to names through DataBindingKeys.bindings.
 * collectDependencies hands the data binding library the mappers of the other modules so it can
 * consult them as well. Before binding, a view whose layout id has a positive entry in
 * emptyLayoutIds must carry a tag.
 */
package com.renvovia.cart;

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
    public DataBinderMapperImpl() {
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = emptyLayoutIds.get(layoutId);
        // A layout id with a positive entry requires the view to have a tag, or a RuntimeException
        // is thrown.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag, or one not in the registry, gives 0.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = (Integer) BindingRegistry.registry.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the check, and only the first view's tag is checked.
        if (views != null && views.length != 0) {
            int localizedLayoutId = emptyLayoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return (String) DataBindingKeys.bindings.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The AndroidX base adapters mapper and nine project mappers come back in a new list on
        // every call.
        ArrayList list = new ArrayList(10);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.renvovia.DataBinderMapperImpl());
        list.add(new com.renvovia.android.infrastructure.component.base.DataBinderMapperImpl());
        list.add(new com.renvovia.android.infrastructure.component.biz.DataBinderMapperImpl());
        list.add(new com.renvovia.android.infrastructure.i18n.DataBinderMapperImpl());
        list.add(new com.renvovia.android.site.DataBinderMapperImpl());
        list.add(new com.renvovia.basemodule.DataBinderMapperImpl());
        list.add(new com.renvovia.business.DataBinderMapperImpl());
        list.add(new com.renvovia.components.DataBinderMapperImpl());
        list.add(new com.renvovia.theme.DataBinderMapperImpl());
        return list;
    }

    /**
     * Maps a layout id to a positive value when its view must carry a tag; SparseIntArray.get
     * yields 0 for an absent id, and 0 skips the check.
     */
    public static final SparseIntArray emptyLayoutIds;
    static {
        emptyLayoutIds = new SparseIntArray(0);
    }

}
