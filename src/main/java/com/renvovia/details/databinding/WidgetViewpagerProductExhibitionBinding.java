/*
 * Binds the product exhibition widget: a FrameLayout root holding a single-image view and a
 * ViewPager2, and both are required. inflate loads the layout and delegates to bind. bind looks up
 * the image first and the pager second, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class WidgetViewpagerProductExhibitionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final ViewPager2 vpProductExhibition;

  private WidgetViewpagerProductExhibitionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSingleImage, @NonNull ViewPager2 vpProductExhibition) {
    // Reached only from bind, after both child references were checked non-null.
    this.rootView = rootView;
    this.ivSingleImage = ivSingleImage;
    this.vpProductExhibition = vpProductExhibition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewpagerProductExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewpagerProductExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params; the view is attached
    // afterward only on request, and then parent must be non-null.
    View root = inflater.inflate(com.renvovia.details.R.layout.widget_viewpager_product_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewpagerProductExhibitionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      id = com.renvovia.details.R.id.ivSingleImage;
      ImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.vpProductExhibition;
      // findChildViewById is generic, so its result takes the ViewPager2 type by assignment; a
      // view with this ID of another type throws a ClassCastException here rather than returning
      // null.
      ViewPager2 vpProductExhibition = ViewBindings.findChildViewById(rootView, id);
      if (vpProductExhibition == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; other root types fail here.
      return new WidgetViewpagerProductExhibitionBinding((FrameLayout) rootView, ivSingleImage,
          vpProductExhibition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
