/*
 * Wraps the flex-box text label layout, whose root is a single TextView that also serves as
 * tvLabel, so both fields always point to the same object. Inflating and binding follow one path:
 * inflate, optionally attach, then bind.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class BaseModuleLabelItemFlexBoxTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private BaseModuleLabelItemFlexBoxTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleLabelItemFlexBoxTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleLabelItemFlexBoxTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, so the
    // returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.base_module_label_item_flex_box_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleLabelItemFlexBoxTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast fails with ClassCastException if the layout root is not a TextView.
    TextView tvLabel = (TextView) rootView;

    return new BaseModuleLabelItemFlexBoxTextBinding((TextView) rootView, tvLabel);
  }
}
