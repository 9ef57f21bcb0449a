/*
 * Binds the bottom navigation layout: five LinearLayout containers and seven text views under a
 * LinearLayout root. HomeActivityBinding reaches it through bind, passing in the included view,
 * while inflate creates the layout itself. bind requires all twelve children and throws for the
 * first one it cannot find, so a layout that lacks any of them cannot produce a binding.
 */
package com.renvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.R;

public final class IncludeNavigationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRedPoint;

  /**
   * Stores the root and all twelve child views. bind calls this only after every lookup has
   * returned a non-null view, which is what makes the NonNull annotations hold.
   */
  private IncludeNavigationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBag, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llDiscover, @NonNull LinearLayout llMe, @NonNull LinearLayout llNew,
      @NonNull TextView tvBag, @NonNull TextView tvCartNum, @NonNull TextView tvCategory,
      @NonNull TextView tvDiscover, @NonNull TextView tvMe, @NonNull TextView tvNew,
      @NonNull TextView tvRedPoint) {
    this.rootView = rootView;
    this.llBag = llBag;
    this.llCategory = llCategory;
    this.llDiscover = llDiscover;
    this.llMe = llMe;
    this.llNew = llNew;
    this.tvBag = tvBag;
    this.tvCartNum = tvCartNum;
    this.tvCategory = tvCategory;
    this.tvDiscover = tvDiscover;
    this.tvMe = tvMe;
    this.tvNew = tvNew;
    this.tvRedPoint = tvRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root only when asked. Parent must be non-null if attachToParent
   * is true.
   */
  @NonNull
  public static IncludeNavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_navigation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five containers first (bag, category, discover, me, new), then the seven text views
   * (bag, cart num, category, discover, me, new, red point). The failure message always names the
   * earliest missing id in that sequence.
   */
  @NonNull
  public static IncludeNavigationBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every check sets id before its lookup, so a break carries the failing id out of this block.
    // For example, if tv_cart_num and tv_red_point are both absent, the search stops at the
    // seventh check and reports tv_cart_num.
    missingId: {
      id = R.id.ll_bag;
      LinearLayout llBag = ViewBindings.findChildViewById(rootView, id);
      if (llBag == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_discover;
      LinearLayout llDiscover = ViewBindings.findChildViewById(rootView, id);
      if (llDiscover == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.tv_bag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeNavigationBottomBinding((LinearLayout) rootView, llBag, llCategory,
          llDiscover, llMe, llNew, tvBag, tvCartNum, tvCategory, tvDiscover, tvMe, tvNew,
          tvRedPoint);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
