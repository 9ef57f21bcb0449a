/*
 * View binding for the base_module_bottom_select_pop layout: a ConstraintLayout root with a close
 * image, a RecyclerView, a title text and a title-line View, all of which must exist. Both inflate
 * overloads lead to bind, so a binding returned from either path has every field found and
 * non-null.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleBottomSelectPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSelectClose;

  @NonNull
  public final RecyclerView bottomSelectRecycler;

  @NonNull
  public final TextView bottomSelectTitle;

  @NonNull
  public final View bottomSelectTitleLine;

  private BaseModuleBottomSelectPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSelectClose, @NonNull RecyclerView bottomSelectRecycler,
      @NonNull TextView bottomSelectTitle, @NonNull View bottomSelectTitleLine) {
    this.rootView = rootView;
    this.bottomSelectClose = bottomSelectClose;
    this.bottomSelectRecycler = bottomSelectRecycler;
    this.bottomSelectTitle = bottomSelectTitle;
    this.bottomSelectTitleLine = bottomSelectTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleBottomSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached and without parent layout params; the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleBottomSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_bottom_select_pop, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleBottomSelectPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id is the id of the missing view; for
    // example, a layout lacking only bottom_select_title passes the first two checks and reports
    // that id.
    missingId: {
      id = R.id.bottom_select_close;
      ImageView bottomSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectClose == null) {
        break missingId;
      }

      id = R.id.bottom_select_recycler;
      RecyclerView bottomSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectRecycler == null) {
        break missingId;
      }

      id = R.id.bottom_select_title;
      TextView bottomSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectTitle == null) {
        break missingId;
      }

      id = R.id.bottom_select_title_line;
      View bottomSelectTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectTitleLine == null) {
        break missingId;
      }

      return new BaseModuleBottomSelectPopBinding((ConstraintLayout) rootView, bottomSelectClose,
          bottomSelectRecycler, bottomSelectTitle, bottomSelectTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id's resource name and is thrown from bind, and so also
    // from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
