/*
 * Maps layouts and binding tags for this module's data binding and lists the mappers of the
 * modules it depends on. Its own getDataBinder overloads never build a binding: after an optional
 * tag check they return null, so any real binding must come from the mappers that
 * collectDependencies returns. Tag and id lookups go through the shared BindingRegistry and
 * DataBindingKeys tables.
 */
package com.renvovia.order;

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
   * Holds layout ids whose root view must carry a tag. It is created empty, so get returns 0 for
   * every id and the tag checks below pass unless entries are added.
   */
  public static final SparseIntArray noTagLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive value marks the layout as needing a tag, so an untagged view fails at once
    // instead of yielding null.
    if(noTagLayouts.get(layoutId) > 0) {
      if(view.getTag() == null) throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unregistered tag maps to 0, the same value returned for a null tag.
    final Integer tmpVal = (Integer) BindingRegistry.registry.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view of a multi-root layout is checked for the tag.
    if(noTagLayouts.get(layoutId) > 0) {
      if(views[0].getTag() == null) throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingKeys.bindings.get(localId);
    return tmpVal;
  }
}
