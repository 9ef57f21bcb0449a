/*
 * View binding for the category list layout, which holds a fragment container and a status bar
 * view under a LinearLayout root. inflate builds activity_category_list and passes it to bind.
 * bind finds both children by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentCategory;

  @NonNull
  public final View statusBar;

  /**
   * Private; bind is the only caller, and only once both views have been found.
   */
  private ActivityCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentCategory, @NonNull View statusBar) {
    this.rootView = rootView;
    this.fragmentCategory = fragmentCategory;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so that root stays the layout's own top view even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and falls through to the error path.
    missingId: {
      id = R.id.fragment_category;
      FragmentContainerView fragmentCategory = ViewBindings.findChildViewById(rootView, id);
      // fragment_category is checked first, so when both views are missing the error names this
      // one.
      if (fragmentCategory == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a LinearLayout.
      return new ActivityCategoryListBinding((LinearLayout) rootView, fragmentCategory, statusBar);
    }
    // id still holds the failed lookup, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
