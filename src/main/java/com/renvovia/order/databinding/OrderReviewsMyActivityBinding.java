/*
 * Collects the eight required children of the order_reviews_my_activity layout, whose root is a
 * LinearLayout, into final typed fields. inflate creates the tree and passes it to bind, which can
 * also take a tree that is already inflated. bind resolves each child by id in a fixed sequence
 * and builds the binding only after all are found. Otherwise it throws with the resource name of
 * the first missing child.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class OrderReviewsMyActivityBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the ConstraintLayout roots of the item bindings, so
   * bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ThmGoodsImgCard banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final RenvoviaToolbar rToolbar;

  /**
   * A plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor, reached only from bind with nine verified references, the root included.
   */
  private OrderReviewsMyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ThmGoodsImgCard banner,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout llRule,
      @NonNull RenvoviaToolbar rToolbar, @NonNull View statusBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.coordinator = coordinator;
    this.llRule = llRule;
    this.rToolbar = rToolbar;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewsMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent exists yet; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewsMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the inflated LinearLayout, which bind
    // needs for its cast. Attaching is done by addView instead.
    View root = inflater.inflate(R.layout.order_reviews_my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static OrderReviewsMyActivityBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing: appbarLayout is checked
      // first and viewPager last.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ThmGoodsImgCard banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.llRule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.rToolbar;
      RenvoviaToolbar rToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rToolbar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new OrderReviewsMyActivityBinding((LinearLayout) rootView, appbarLayout, banner,
          coordinator, llRule, rToolbar, statusBar, tabLayout, viewPager);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
