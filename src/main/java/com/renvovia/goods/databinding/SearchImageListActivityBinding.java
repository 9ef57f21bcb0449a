/*
 * Builds a typed holder for the views of the image search results screen, including a nested
 * binding for the included tab filter. inflate inflates search_image_list_activity and hands the
 * root to bind. bind finds the eight children in order, wraps the include in its own binding, and
 * only then calls the private constructor. getRoot returns the root passed to bind.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeTabFilterListBinding;
import com.renvovia.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for search_image_list_activity. Every listed view is required, so bind throws
 * instead of returning a binding with a null field.
 */
public final class SearchImageListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flPhoto;

  /**
   * Not a View but the binding of the included layout, created in bind from the view with id
   * include_tab_filter.
   */
  @NonNull
  public final IncludeTabFilterListBinding includeTabFilter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private SearchImageListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCamera, @NonNull FrameLayout flImage, @NonNull FrameLayout flPhoto,
      @NonNull IncludeTabFilterListBinding includeTabFilter, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flCamera = flCamera;
    this.flImage = flImage;
    this.flPhoto = flPhoto;
    this.includeTabFilter = includeTabFilter;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchImageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchImageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_image_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchImageListActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id before its null check, so breaking out leaves id pointing at the first
    // view that is missing.
    int id;
    missingId: {
      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      // The include is looked up as a plain View, since its own binding is built from it right
      // after the null check.
      id = R.id.include_tab_filter;
      View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeTabFilter == null) {
        break missingId;
      }
      IncludeTabFilterListBinding binding_includeTabFilter = IncludeTabFilterListBinding.bind(includeTabFilter);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is cast to LinearLayout, so
      // another root type throws ClassCastException.
      return new SearchImageListActivityBinding((LinearLayout) rootView, flCamera, flImage,
          flPhoto, binding_includeTabFilter, ivClose, ivImage, recyclerView, refreshLayout);
    }
    // Only the first missing view is named: if fl_camera and fl_image are both absent, the message
    // names fl_camera alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
