/*
 * Top-level data binding mapper for the app module: it has no bindings of its own and hands
 * lookups to the mappers of the modules it lists. collectDependencies returns the mapper of each
 * feature and library module, and data binding consults them for layouts this class cannot bind.
 * Tag-to-layout and id-to-name lookups go through the shared LayoutIds and DataBindingKeys tables.
 * Both getDataBinder overloads only check the root view's tag and then return null, leaving
 * creation of any binding to the dependencies.
 */
package com.renvovia.india;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.DataBindingKeys;
import com.renvovia.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids whose root view must carry a tag; a positive value means required. Built empty in
     * the static block, so every lookup gets 0.
     */
    public static final SparseIntArray tagRequiredViews;

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // The capacity of 20 equals the number of mappers added below; add to it when a module is
        // added.
        ArrayList result = new ArrayList(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renvovia.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.component.base.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.component.biz.DataBinderMapperImpl());
        result.add(new com.renvovia.android.infrastructure.i18n.DataBinderMapperImpl());
        result.add(new com.renvovia.android.site.DataBinderMapperImpl());
        result.add(new com.renvovia.basemodule.DataBinderMapperImpl());
        result.add(new com.renvovia.business.DataBinderMapperImpl());
        result.add(new com.renvovia.cart.DataBinderMapperImpl());
        result.add(new com.renvovia.category.DataBinderMapperImpl());
        result.add(new com.renvovia.components.DataBinderMapperImpl());
        result.add(new com.renvovia.details.DataBinderMapperImpl());
        result.add(new com.renvovia.feed.DataBinderMapperImpl());
        result.add(new com.renvovia.goods.DataBinderMapperImpl());
        result.add(new com.renvovia.home.DataBinderMapperImpl());
        result.add(new com.renvovia.me.DataBinderMapperImpl());
        result.add(new com.renvovia.order.DataBinderMapperImpl());
        result.add(new com.renvovia.payment.DataBinderMapperImpl());
        result.add(new com.renvovia.theme.DataBinderMapperImpl());
        result.add(new com.renvovia.user.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // A tag missing from LayoutIds.layoutIds gives null, which is returned as 0 rather than
        // unboxed.
        Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        String s = (String) DataBindingKeys.idToName.get(localId);
        return s;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag check runs only for layouts marked as needing one; the binding itself is always
        // left to the dependency mappers.
        if (tagRequiredViews.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns before views[0] is read, so an empty array cannot cause an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredViews.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    static {
        // Nothing is put into this array, so tagRequiredViews.get returns the default 0 for every
        // id.
        SparseIntArray tempIdArray = new SparseIntArray(0);
        tagRequiredViews = tempIdArray;
    }
}
