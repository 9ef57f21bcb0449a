/*
 * Wraps one inflated category_item layout, a RelativeLayout holding an image, a title and four
 * line views, so callers reach those children through final fields instead of repeated lookups.
 * Callers create it through either inflate overload or through bind on an existing view. Both
 * inflate paths end in bind, which resolves every child once and builds the instance through the
 * private constructor.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class CategoryItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The field is private, so callers reach the layout root only through
   * that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvTitle;

  private CategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull View lineBottom, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull View lineTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent false yields a detached view, whose layout params the caller
   * sets when it adds the view somewhere.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes can be resolved against it.
    // Attaching is done separately below because inflating with attach set to true would return
    // the parent, not the item root that bind needs.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    // attachToParent true requires a non-null parent, since the parent's addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id. Only the
    // first missing view in this order is reported, and the views after it are never searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new CategoryItemBinding((RelativeLayout) rootView, ivImage, lineBottom, lineLeft,
          lineRight, lineTop, tvTitle);
    }
    // Turns the numeric id into its full resource name, for example the iv_image entry when the
    // image is absent, so the exception text names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
