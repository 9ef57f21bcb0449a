/*
 * Data binding mapper for this module: it maps layout tags to layout ids and binding ids to names
 * through shared lookup tables, and lists the other modules' mappers that the data binding
 * framework should consult as well. Both getDataBinder overloads either return null or throw.
 */
package com.renvovia.basemodule;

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
   * Starts empty; get returns 0 for any layout id never put in, which the <= 0 checks treat as an
   * unknown layout.
   */
  public static final SparseIntArray dataBindingIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int dataBindingId = dataBindingIds.get(layoutId);
    if (dataBindingId <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      // A known layout whose root view has no tag is an error rather than a null result.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int dataBindingId = dataBindingIds.get(layoutId);
    if (dataBindingId <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) BindingRegistry.registry.get(tag);
    // An unknown tag, like a null one, maps to layout id 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingKeys.bindings.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvovia.android.infrastructure.component.biz.DataBinderMapperImpl());
    result.add(new com.renvovia.android.infrastructure.i18n.DataBinderMapperImpl());
    result.add(new com.renvovia.android.site.DataBinderMapperImpl());
    result.add(new com.renvovia.business.DataBinderMapperImpl());
    result.add(new com.renvovia.theme.DataBinderMapperImpl());
    return result;
  }
}
