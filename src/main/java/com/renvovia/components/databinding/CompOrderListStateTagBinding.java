/*
 * Binds the comp_order_list_state_tag layout, whose LinearLayout root is also exposed as
 * llFilterTopBar. inflate inflates unattached, adds the root to the parent when asked and calls
 * bind. bind takes the root as llFilterTopBar without a lookup, then resolves separator_more,
 * tl_options and tv_more in that order. It throws a NullPointerException naming the first ID not
 * found.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvovia.components.R;

public final class CompOrderListStateTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llFilterTopBar;

  /**
   * Typed as plain View, so a view of any class may carry the separator_more ID.
   */
  @NonNull
  public final View separatorMore;

  @NonNull
  public final TabLayout tlOptions;

  @NonNull
  public final TextView tvMore;

  private CompOrderListStateTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterTopBar, @NonNull View separatorMore,
      @NonNull TabLayout tlOptions, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llFilterTopBar = llFilterTopBar;
    this.separatorMore = separatorMore;
    this.tlOptions = tlOptions;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListStateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListStateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_order_list_state_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListStateTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when every child exists.
      LinearLayout llFilterTopBar = (LinearLayout) rootView;

      id = R.id.separator_more;
      View separatorMore = ViewBindings.findChildViewById(rootView, id);
      if (separatorMore == null) {
        break missingId;
      }

      id = R.id.tl_options;
      TabLayout tlOptions = ViewBindings.findChildViewById(rootView, id);
      if (tlOptions == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llFilterTopBar.
      return new CompOrderListStateTagBinding(llFilterTopBar, llFilterTopBar, separatorMore,
          tlOptions, tvMore);
    }
    // id holds whichever of separator_more, tl_options or tv_more failed first; for example, with
    // separator_more present but tl_options absent, it is R.id.tl_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
