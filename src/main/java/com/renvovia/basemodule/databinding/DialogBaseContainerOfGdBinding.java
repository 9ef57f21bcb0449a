/*
 * Wraps the dialog_base_container_of_gd layout, keeping only its LinearLayout root with no child
 * view fields. inflate builds the tree and bind wraps it.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class DialogBaseContainerOfGdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogBaseContainerOfGdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseContainerOfGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseContainerOfGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, and asking to
    // attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_container_of_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseContainerOfGdBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null. A root that is not a LinearLayout fails with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBaseContainerOfGdBinding((LinearLayout) rootView);
  }
}
