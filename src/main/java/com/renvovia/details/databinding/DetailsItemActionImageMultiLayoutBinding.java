/*
 * Binds a layout whose LinearLayout root wraps a single ThmGoodsImgCard. The inflate overloads
 * inflate the layout, optionally attach it, and delegate to bind. bind either returns a binding
 * whose gicAction is non-null or throws a NullPointerException naming the missing ID. This binding
 * uses the same gic_action ID as the recommend-action binding, but each lookup searches only its
 * own root.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class DetailsItemActionImageMultiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicAction;

  private DetailsItemActionImageMultiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThmGoodsImgCard gicAction) {
    this.rootView = rootView;
    this.gicAction = gicAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemActionImageMultiLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemActionImageMultiLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A true attachToParent is handled by addView below and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.details_item_action_image_multi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemActionImageMultiLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gic_action;
      ThmGoodsImgCard gicAction = ViewBindings.findChildViewById(rootView, id);
      if (gicAction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DetailsItemActionImageMultiLayoutBinding((LinearLayout) rootView, gicAction);
    }
    // With only one lookup, id can only be gic_action here, so the message ends in id/gic_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
