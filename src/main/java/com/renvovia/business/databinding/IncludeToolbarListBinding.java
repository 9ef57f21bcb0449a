/*
 * Binds the include_toolbar_list layout the same way as the plain toolbar binding, with two more
 * views: the cart count text and the wish dot. inflate creates the tree and calls bind. bind finds
 * all eight views by id in declaration order. It returns a binding only if none is missing;
 * otherwise it throws NullPointerException with the name of the first missing id.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;

/**
 * View binding for include_toolbar_list. Every listed view is required, so bind throws
 * instead of returning a binding with a null field.
 */
public final class IncludeToolbarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flToolbarRightCart;

  @NonNull
  public final FrameLayout flToolbarWish;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final ImageView ivToolbarSearch;

  @NonNull
  public final TextView tvToolbarTitle;

  /** The number of goods in the bag; hidden while the bag is empty. */
  @NonNull
  public final TextView tvToolbarCartNum;

  /** The dot on the wish-list button; hidden while the wish list is empty. */
  @NonNull
  public final ImageView ivToolbarWishNum;

  private IncludeToolbarListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flToolbarRightCart, @NonNull FrameLayout flToolbarWish,
      @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRight,
      @NonNull ImageView ivToolbarSearch, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvToolbarCartNum, @NonNull ImageView ivToolbarWishNum) {
    this.rootView = rootView;
    this.flToolbarRightCart = flToolbarRightCart;
    this.flToolbarWish = flToolbarWish;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.ivToolbarSearch = ivToolbarSearch;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarCartNum = tvToolbarCartNum;
    this.ivToolbarWishNum = ivToolbarWishNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout object bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static IncludeToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.include_toolbar_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarListBinding bind(@NonNull View rootView) {
    // Each lookup sets id before its null check, so breaking out leaves id pointing at the first
    // view that is missing.
    int id;
    missingId: {
      // Starts the lookups with the cart button frame; the order only decides which missing id
      // gets reported.
      id = R.id.fl_toolbar_right_cart;
      FrameLayout flToolbarRightCart = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarRightCart == null) {
        break missingId;
      }

      id = R.id.fl_toolbar_wish;
      FrameLayout flToolbarWish = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarWish == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_search;
      ImageView ivToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSearch == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The two badge lookups come last, so if a badge and tv_toolbar_title are both missing, the
      // message names tv_toolbar_title.
      id = R.id.tv_toolbar_cart_num;
      TextView tvToolbarCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarCartNum == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_wish_num;
      ImageView ivToolbarWishNum = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarWishNum == null) {
        break missingId;
      }

      // Every view was found; the cast still holds only when the given root is a RelativeLayout.
      return new IncludeToolbarListBinding((RelativeLayout) rootView, flToolbarRightCart,
          flToolbarWish, ivToolbarLeft, ivToolbarRight, ivToolbarSearch, tvToolbarTitle,
          tvToolbarCartNum, ivToolbarWishNum);
    }
    // id still holds the failing lookup's value, for example R.id.iv_toolbar_wish_num when only
    // the wish dot is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
