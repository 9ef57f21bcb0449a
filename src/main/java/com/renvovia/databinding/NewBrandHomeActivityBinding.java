/*
 * Binds a screen layout rooted in a RelativeLayout that holds a fragment container, a status bar
 * view and two included layouts. bind finds each child by id, then wraps each included layout in
 * its own binding by calling that binding's bind on the included root. The nested bindings are
 * held as fields, so callers reach the navigation bar views through includeNavigationBottom
 * instead of looking them up again. Building this binding therefore also checks every required
 * view of the included navigation layout.
 */
package com.renvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.R;
import com.renvovia.business.databinding.BusinessTipsUnsafeLayoutBinding;

public final class NewBrandHomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Nested binding for the included bottom bar; its views live inside this screen's tree, not in a
   * separately inflated one.
   */
  @NonNull
  public final HomeNavigationBottomBinding includeNavigationBottom;

  @NonNull
  public final BusinessTipsUnsafeLayoutBinding includeTipsUnsafe;

  @NonNull
  public final View statusBar;

  /**
   * Private, so only bind can build it, after every child and nested binding has been resolved.
   */
  private NewBrandHomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull HomeNavigationBottomBinding includeNavigationBottom,
      @NonNull BusinessTipsUnsafeLayoutBinding includeTipsUnsafe, @NonNull View statusBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeNavigationBottom = includeNavigationBottom;
    this.includeTipsUnsafe = includeTipsUnsafe;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBrandHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBrandHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment under this method's control, so the returned root is the
    // RelativeLayout even when a parent is given.
    View root = inflater.inflate(R.layout.new_brand_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBrandHomeActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_navigation_bottom;
      // The include is located by the id on the include tag, which replaces the id of the included
      // layout's own root.
      View includeNavigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeNavigationBottom == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, this throws from
      // HomeNavigationBottomBinding.bind with that child's id, bypassing the missingId block
      // below. It also throws ClassCastException if the include root is not a ConstraintLayout.
      HomeNavigationBottomBinding binding_includeNavigationBottom = HomeNavigationBottomBinding.bind(includeNavigationBottom);

      id = R.id.include_tips_unsafe;
      View includeTipsUnsafe = ViewBindings.findChildViewById(rootView, id);
      if (includeTipsUnsafe == null) {
        break missingId;
      }
      // Failures inside this nested bind propagate directly, as with the navigation bar above.
      BusinessTipsUnsafeLayoutBinding binding_includeTipsUnsafe = BusinessTipsUnsafeLayoutBinding.bind(includeTipsUnsafe);

      id = R.id.status_bar;
      // Kept as a plain View, so any view type with this id is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root given to bind is a RelativeLayout.
      return new NewBrandHomeActivityBinding((RelativeLayout) rootView, fragmentContainer,
          binding_includeNavigationBottom, binding_includeTipsUnsafe, statusBar);
    }
    // Only the ids checked directly in this method can reach here; missing views inside the
    // included layouts are reported by their own bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
