/*
 * A data-binding mapper that creates no bindings itself. Both getDataBinder overloads return null,
 * so layouts are handled by the base-adapters mapper listed in collectDependencies. Layout tags
 * and BR ids are resolved through the BindingRegistry and DataBindingKeys lookup tables.
 */
package com.renvovia.android.infrastructure.component.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.BindingRegistry;
import databinding.DataBindingKeys;

/**
 * DataBinding 的布局 id 与 BR id 映射入口，并依赖基础库的 DataBinderMapperImpl。
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so the tag checks below trigger only for layout
   * ids added to this table.
   */
  public static final SparseIntArray emptyIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (emptyIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returning null tells the data-binding framework to try the other mappers it knows of.
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty view arrays return null early, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (emptyIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unregistered tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) BindingRegistry.registry.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when localId has no entry in the bindings table.
    String tmpVal = (String) DataBindingKeys.bindings.get(localId);
    return tmpVal;
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registering the base-adapters mapper lets its layouts and BR ids be resolved through this
    // mapper's dependency chain.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
