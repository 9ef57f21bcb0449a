/*
 * View binding for the base_module_bottom_country_code_select_pop layout, a RelativeLayout root
 * with a close image, a RecyclerView, a title text and a title-line View. Both inflate overloads
 * end in bind, which resolves the four children in a fixed order and stops at the first one it
 * cannot find.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleBottomCountryCodeSelectPopBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a RelativeLayout; bind casts to that type, so a
   * layout with any other root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomSelectClose;

  @NonNull
  public final RecyclerView bottomSelectRecycler;

  @NonNull
  public final TextView bottomSelectTitle;

  @NonNull
  public final View bottomSelectTitleLine;

  private BaseModuleBottomCountryCodeSelectPopBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleBottomCountryCodeSelectPopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleBottomCountryCodeSelectPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_bottom_country_code_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleBottomCountryCodeSelectPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, recycler, title, then title line; if both the recycler and the title line
    // were absent, only bottom_select_recycler would be reported, since the block breaks at the
    // first miss.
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

      return new BaseModuleBottomCountryCodeSelectPopBinding((RelativeLayout) rootView,
          bottomSelectClose, bottomSelectRecycler, bottomSelectTitle, bottomSelectTitleLine);
    }
    // getResourceName returns the full package:id/name form, so the message identifies the id
    // resource by name instead of by its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
