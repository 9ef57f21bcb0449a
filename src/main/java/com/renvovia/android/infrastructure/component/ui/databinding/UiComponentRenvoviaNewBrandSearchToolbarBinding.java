/*
 * Binds the brand search toolbar layout. Either inflate overload creates the view tree and passes
 * its root to bind. bind resolves four children by id and wraps them together with the
 * LinearLayout root. Lookup stops at the first absent id, and no instance exists unless all four
 * were found.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;
import com.renvovia.business.widget.EditTextSuper;

/**
 * Binds ui_component_renvovia_new_brand_search_toolbar. ivToolbarRight is a TextView despite its
 * prefix, so callers must treat it as text, not as an image.
 */
public final class UiComponentRenvoviaNewBrandSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's EditTextSuper, so the layout must declare that class for et_toolbar_search.
   * With any other class, the generic lookup throws ClassCastException when its result is
   * assigned.
   */
  @NonNull
  public final EditTextSuper etToolbarSearch;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final TextView ivToolbarRight;

  @NonNull
  public final LinearLayout llSearch;

  private UiComponentRenvoviaNewBrandSearchToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSuper etToolbarSearch, @NonNull ImageView ivToolbarLeft,
      @NonNull TextView ivToolbarRight, @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.etToolbarSearch = etToolbarSearch;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentRenvoviaNewBrandSearchToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiComponentRenvoviaNewBrandSearchToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; any attachment happens
    // through addView below.
    View root = inflater.inflate(R.layout.ui_component_renvovia_new_brand_search_toolbar, parent,
        false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiComponentRenvoviaNewBrandSearchToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.et_toolbar_search;
      EditTextSuper etToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (etToolbarSearch == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      // The local type matches the field's TextView type. If this view's class changes in the
      // layout, both declarations must change together.
      TextView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all four children are found.
      return new UiComponentRenvoviaNewBrandSearchToolbarBinding((LinearLayout) rootView,
          etToolbarSearch, ivToolbarLeft, ivToolbarRight, llSearch);
    }
    // Only the first missing id in lookup order is reported: et_toolbar_search, then
    // iv_toolbar_left, iv_toolbar_right and ll_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
