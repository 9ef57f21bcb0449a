/*
 * Binds the comp_order_list_item_title layout, a LinearLayout root holding an ImageView, a
 * TextView and a LokiCountDownView. inflate inflates the layout unattached, adds it to the parent
 * on request and passes the root to bind. bind resolves the three children by ID in a fixed order
 * (icon, title, tv_remaining_time). It throws a NullPointerException naming the first one not
 * found.
 */
package com.renvovia.components.databinding;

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

import com.renvovia.components.R;
import com.renvovia.components.view.LokiCountDownView;

public final class CompOrderListItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LokiCountDownView tvRemainingTime;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private CompOrderListItemTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull LokiCountDownView tvRemainingTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_order_list_item_title, parent, false);
    // Needs a non-null parent; the view is added by hand because it was inflated with attachToRoot
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the failing lookup. For example, if icon and title are found but
    // tv_remaining_time is not, id is R.id.tv_remaining_time when the block exits.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      LokiCountDownView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CompOrderListItemTitleBinding((LinearLayout) rootView, icon, title,
          tvRemainingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
