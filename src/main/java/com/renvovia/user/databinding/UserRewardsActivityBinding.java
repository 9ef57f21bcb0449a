/*
 * Binds the user_rewards_activity layout, which has a RelativeLayout root, to typed fields,
 * including a nested binding for an included toolbar layout. inflate builds the layout and hands
 * the root to bind. bind looks up eight children in order and throws a NullPointerException naming
 * the first absent id; otherwise it returns a binding whose fields are all non-null.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.business.widget.RoundImageView;
import com.renvovia.user.R;

public final class UserRewardsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RoundImageView ivBottomBanner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the IncludeToolbarBinding built from the view found under rl_toolbar, rather than that
   * view itself.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  /**
   * Typed as plain View because bind reads it with no narrower class, so any view class with this
   * id is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineSplit;

  private UserRewardsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull RoundImageView ivBottomBanner,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View statusBar, @NonNull TextView tvPriceTotal, @NonNull TextView tvTitle,
      @NonNull View viewLineSplit) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBottomBanner = ivBottomBanner;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTitle = tvTitle;
    this.viewLineSplit = viewLineSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRewardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRewardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and a possibly null parent; attaching, if requested, happens
    // through addView, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.user_rewards_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRewardsActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_bottom_banner;
      RoundImageView ivBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar comes from an included layout, so only its outer view is found here and its
      // inner views are bound next.
      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Called only after the null check, so IncludeToolbarBinding.bind never receives a null
      // root; whatever checks it makes on its own children happen there, not in this labelled
      // block.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_split;
      View viewLineSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSplit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another ViewGroup class passes
      // every lookup and fails at this point with ClassCastException.
      return new UserRewardsActivityBinding((RelativeLayout) rootView, ivBackground, ivBottomBanner,
          recyclerView, binding_rlToolbar, statusBar, tvPriceTotal, tvTitle, viewLineSplit);
    }
    // id still holds the failed lookup: if rl_toolbar was absent, for instance, the message names
    // rl_toolbar and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
