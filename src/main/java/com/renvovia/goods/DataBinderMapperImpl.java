/*
 * Data-binding mapper for the goods module with the same shape as the feed mapper. It lists ten
 * dependency mappers and answers layout and variable lookups from the shared LayoutCache and
 * BindingVariables tables. Both getDataBinder overloads return null after a required-tag check.
 */
package com.renvovia.goods;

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
   * Empty SparseIntArray: each lookup returns the default 0, so no layout is treated as needing a
   * tagged root view.
   */
  public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the ten mapper instances appended below.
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
    // The check needs both conditions, a flagged layout and an untagged view, before it throws.
    if(requiredTagIds.get(layoutId) > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Treats a null tag like an unknown one and answers 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutCache.cache.get(tag);
    // Zero is the not-found answer whenever the cache holds no entry for the tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The table lookup result is cast to String and returned as the variable name.
    return (String) BindingVariables.bindingNames.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array yields null without touching the first element.
    if(views == null || views.length == 0) {
        return null;
    }
    if(requiredTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
