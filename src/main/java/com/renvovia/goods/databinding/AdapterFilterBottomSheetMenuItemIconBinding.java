/*
 * Binds a layout whose single view is a CircleImageView, so the root and civLabel refer to the
 * same object. inflate creates the view and passes it to bind, which checks it for null, casts it
 * and wraps it, without searching for any child ids.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterFilterBottomSheetMenuItemIconBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * Same object as rootView; the layout has no children to look up.
   */
  @NonNull
  public final CircleImageView civLabel;

  private AdapterFilterBottomSheetMenuItemIconBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView civLabel) {
    this.rootView = rootView;
    this.civLabel = civLabel;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterBottomSheetMenuItemIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterBottomSheetMenuItemIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CircleImageView itself comes back; adding it to parent is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_filter_bottom_sheet_menu_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterBottomSheetMenuItemIconBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check the binding would be built around null;
    // instead a NullPointerException naming rootView is thrown.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CircleImageView.
    CircleImageView civLabel = (CircleImageView) rootView;

    return new AdapterFilterBottomSheetMenuItemIconBinding((CircleImageView) rootView, civLabel);
  }
}
