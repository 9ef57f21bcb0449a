/*
 * Wraps the search_image_list_dialog layout, giving typed access to its FrameLayout root and eight
 * required child views, one of which is held as a nested binding for an included tab filter. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and either returns a fully populated, immutable instance or throws naming the
 * first id it could not find.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView;
import com.renvovia.goods.R;

public final class SearchImageListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flPhoto;

  /**
   * Holds the result of IncludeTabFilterCategoryNewBinding.bind on the included view rather than
   * the view itself.
   */
  @NonNull
  public final IncludeTabFilterCategoryNewBinding includeTabFilter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ParentNestedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SearchImageListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCamera, @NonNull FrameLayout flImage, @NonNull FrameLayout flPhoto,
      @NonNull IncludeTabFilterCategoryNewBinding includeTabFilter, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull ParentNestedRecyclerView recyclerView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchImageListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchImageListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root, which
    // bind expects; the parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.search_image_list_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchImageListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view; e.g. if
    // fl_camera and fl_image are found but fl_photo is not, id is R.id.fl_photo at the throw.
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

      id = R.id.include_tab_filter;
      View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeTabFilter == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the remaining lookups run.
      IncludeTabFilterCategoryNewBinding binding_includeTabFilter = IncludeTabFilterCategoryNewBinding.bind(includeTabFilter);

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
      ParentNestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new SearchImageListDialogBinding((FrameLayout) rootView, flCamera, flImage, flPhoto,
          binding_includeTabFilter, ivClose, ivImage, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
