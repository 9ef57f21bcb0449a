/*
 * Binds the pop header layout into a parent the caller supplies. inflate adds the layout's views
 * straight into parent and then binds parent itself, so getRoot returns that parent and not a view
 * created here. bind resolves three children by id and fails on the first one missing.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;

public final class UiComponentRenvoviaPopHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed, not a view this
   * layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private UiComponentRenvoviaPopHeaderBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because this layout's views are attached into parent
   * while it is inflated.
   */
  @NonNull
  public static UiComponentRenvoviaPopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so this check fails fast, naming the argument,
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ui_component_renvovia_pop_header, parent);
    // Lookups run across all of parent, so each id is searched among every child parent holds, not
    // only the views this call added.
    return bind(parent);
  }

  @NonNull
  public static UiComponentRenvoviaPopHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiComponentRenvoviaPopHeaderBinding(rootView, ivBack, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
