/*
 * Binds the user_settings_group layout, which is inflated straight into a caller's parent, so the
 * parent itself becomes the binding's root. bind then finds the divider, the item list and the
 * title under that root. It stops with a NullPointerException at the first absent id.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class UserSettingsGroupBinding implements ViewBinding {
  /**
   * Plain View, since the root is whatever parent was supplied to inflate and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineSplitTitle;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView title;

  private UserSettingsGroupBinding(@NonNull View rootView, @NonNull View lineSplitTitle,
      @NonNull RecyclerView rvItems, @NonNull TextView title) {
    this.rootView = rootView;
    this.lineSplitTitle = lineSplitTitle;
    this.rvItems = rvItems;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so its result is ignored and
    // parent is bound instead; calling this twice on one parent adds the views twice.
    inflater.inflate(R.layout.user_settings_group, parent);
    return bind(parent);
  }

  @NonNull
  public static UserSettingsGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.line_split_title;
      View lineSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineSplitTitle == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike the other bindings, so a root of any View class
      // is accepted.
      return new UserSettingsGroupBinding(rootView, lineSplitTitle, rvItems, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
