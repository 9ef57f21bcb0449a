/*
 * Binds the layout layout_count_view by inflating it straight into a caller-supplied parent, so
 * parent, not a new view, becomes the binding root. bind then finds two image views and a count
 * text view under that root.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class LayoutCountViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvCount;

  private LayoutCountViewBinding(@NonNull View rootView, @NonNull ImageView ivPlus,
      @NonNull ImageView ivSub, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.ivSub = ivSub;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it; the annotation alone
    // does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, and
    // bind(parent) then finds them there, so getRoot returns parent.
    inflater.inflate(R.layout.layout_count_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCountViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container holding the three ids
      // can be bound.
      return new LayoutCountViewBinding(rootView, ivPlus, ivSub, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
