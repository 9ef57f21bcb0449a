/*
 * Binds business_sku_view_item, a layout made of a single TextView with no children. The root
 * itself is exposed as both the root and the content field.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.business.R;

public final class BusinessSkuViewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * rootView and tvContent are the same object, so text set through either one shows on the same
   * view.
   */
  private BusinessSkuViewItemBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessSkuViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessSkuViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_sku_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessSkuViewItemBinding bind(@NonNull View rootView) {
    // This check only matters for callers that ignore the non-null annotation and pass null; they
    // get an exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException, because there is no child
    // lookup to fall back on.
    TextView textView = (TextView) rootView;

    return new BusinessSkuViewItemBinding((TextView) rootView, textView);
  }
}
