/*
 * Data-binding mapper for the feed module that builds no binding itself. Both getDataBinder
 * overloads only run a required-tag check and then return null. collectDependencies hands the
 * framework ten other mappers to consult. Layout ids and variable names come from the shared
 * LayoutCache and BindingVariables tables.
 */
package com.renvovia.feed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.bindings.BindingVariables;
import app.bindings.LayoutCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Created empty with capacity 0, so get returns 0 for every layout id and the tag checks below
   * cannot fire while it stays empty.
   */
  public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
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
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Throws only for a layout flagged in requiredTagIds whose root view has no tag; every other
    // case falls through to null.
    if(requiredTagIds.get(layoutId) > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the cache.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutCache.cache.get(tag);
    // A cached Integer is unboxed; a miss yields 0, meaning no known layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Maps a BR variable id to its name through the shared bindingNames table.
    return (String) BindingVariables.bindingNames.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array cannot throw here.
    if(views == null || views.length == 0) {
        return null;
    }
    if(requiredTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
