/*
 * Binds a layout whose ConstraintLayout root holds a single ThmGoodsImgCard. The inflate overloads
 * inflate the layout, optionally attach it to the given parent, and return bind's result. bind
 * returns a binding only when the card is found, so gicAction is never null. Otherwise bind throws
 * a NullPointerException naming gic_action.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class DetailsItemRecommendActionImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicAction;

  private DetailsItemRecommendActionImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThmGoodsImgCard gicAction) {
    this.rootView = rootView;
    this.gicAction = gicAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemRecommendActionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container and supply
    // its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemRecommendActionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; a true attachToParent is handled by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.details_item_recommend_action_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemRecommendActionImageBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gic_action;
      // gic_action is the same ID value used by the action-image-multi binding. The lookup is
      // limited to this root, so each binding finds only the card in its own layout.
      ThmGoodsImgCard gicAction = ViewBindings.findChildViewById(rootView, id);
      if (gicAction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DetailsItemRecommendActionImageBinding((ConstraintLayout) rootView, gicAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
