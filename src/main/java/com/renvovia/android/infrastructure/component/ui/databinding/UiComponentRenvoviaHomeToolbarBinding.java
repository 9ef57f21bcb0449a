/*
 * Inflates the home toolbar layout, or attaches it to a parent, and resolves its nine child views
 * into typed public fields. Both inflate overloads lead into bind. bind looks up each child by id
 * in a fixed order, and only then casts the root to LinearLayout and builds the instance. Fields
 * are final, so a binding keeps the same view references for its whole life.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;
import com.youth.banner.Banner;

/**
 * Binds the ui_component_renvovia_home_toolbar layout, whose root must be a LinearLayout. Every
 * field is non-null once bind returns, because bind throws rather than leave one unset.
 */
public final class UiComponentRenvoviaHomeToolbarBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it; it is not one
   * of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerHotWord;

  @NonNull
  public final FrameLayout belSearch;

  @NonNull
  public final FrameLayout flIm;

  @NonNull
  public final FrameLayout flWish;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final ImageView ivWishNum;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvImNum;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null promise for
   * every field.
   */
  private UiComponentRenvoviaHomeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerHotWord, @NonNull FrameLayout belSearch, @NonNull FrameLayout flIm,
      @NonNull FrameLayout flWish, @NonNull ImageView ivIm, @NonNull ImageView ivWish,
      @NonNull ImageView ivWishNum, @NonNull LinearLayout llSearch, @NonNull TextView tvImNum) {
    this.rootView = rootView;
    this.bannerHotWord = bannerHotWord;
    this.belSearch = belSearch;
    this.flIm = flIm;
    this.flWish = flWish;
    this.ivIm = ivIm;
    this.ivWish = ivWish;
    this.ivWishNum = ivWishNum;
    this.llSearch = llSearch;
    this.tvImNum = tvImNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentRenvoviaHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's XML layout params, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiComponentRenvoviaHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, so bind gets this layout's own root and not parent.
    View root = inflater.inflate(R.layout.ui_component_renvovia_home_toolbar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiComponentRenvoviaHomeToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.banner_hot_word;
      Banner bannerHotWord = ViewBindings.findChildViewById(rootView, id);
      if (bannerHotWord == null) {
        break missingId;
      }

      id = R.id.bel_search;
      FrameLayout belSearch = ViewBindings.findChildViewById(rootView, id);
      if (belSearch == null) {
        break missingId;
      }

      id = R.id.fl_im;
      FrameLayout flIm = ViewBindings.findChildViewById(rootView, id);
      if (flIm == null) {
        break missingId;
      }

      id = R.id.fl_wish;
      FrameLayout flWish = ViewBindings.findChildViewById(rootView, id);
      if (flWish == null) {
        break missingId;
      }

      id = R.id.iv_im;
      ImageView ivIm = ViewBindings.findChildViewById(rootView, id);
      if (ivIm == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      ImageView ivWish = ViewBindings.findChildViewById(rootView, id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.iv_wish_num;
      ImageView ivWishNum = ViewBindings.findChildViewById(rootView, id);
      if (ivWishNum == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_im_num;
      TextView tvImNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImNum == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found. A root of another type
      // therefore shows up as a ClassCastException, not as the missing-view error.
      return new UiComponentRenvoviaHomeToolbarBinding((LinearLayout) rootView, bannerHotWord,
          belSearch, flIm, flWish, ivIm, ivWish, ivWishNum, llSearch, tvImNum);
    }
    // id still holds the lookup that failed. For example, if bel_search is absent, banner_hot_word
    // resolves and id becomes R.id.bel_search. The message then ends with that id's resource name,
    // such as <package>:id/bel_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
