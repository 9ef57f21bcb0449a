/*
 * Binds R.layout.login_brand_activity, a FrameLayout root holding a fragment container, a nested
 * scroll view, a Material TabLayout, a plain View with id status_bar and three images. inflate
 * builds the tree from the layout and hands it to bind. bind looks up the seven children in a
 * fixed order, from fragment_container to tab_layout. Either all seven are stored in final fields,
 * or an exception names the first one that is missing.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvovia.user.R;

/**
 * Holds the seven child views of R.layout.login_brand_activity under a FrameLayout root; bind
 * fails if any one is absent.
 */
@SuppressWarnings("all")
public final class LoginBrandActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so bind is the only caller; the arguments arrive in the order bind resolves them, and
   * each one has already been checked for null.
   */
  private LoginBrandActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull ImageView ivTopBanner, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivTopBanner = ivTopBanner;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBrandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root therefore gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBrandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root by hand only when asked; passing attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.login_brand_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBrandActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each of the seven checks below breaks out with id set to the view being sought; only a pass
    // through all seven reaches the constructor.
    missingId: {
      id = R.id.fragment_container;
      // findChildViewById returns the type of the receiving variable, so a view with this id that
      // is not a FragmentContainerView fails with ClassCastException on assignment rather than
      // taking the missing-id path.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_top_banner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Last lookup; if it fails, the six views already found are discarded and the error names
      // tab_layout.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws even when all seven children
      // exist.
      return new LoginBrandActivityBinding((FrameLayout) rootView, fragmentContainer, ivBack, ivLogo,
          ivTopBanner, scrollView, statusBar, tabLayout);
    }
    // Example: a layout that lacks iv_logo stops at the third lookup, leaves id as R.id.iv_logo,
    // and throws with that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
