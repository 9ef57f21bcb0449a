/*
 * Binds the home screen layout: a fragment container, a status bar view and two included layouts,
 * each of which gets its own nested binding. bind finds the children in turn and stops at the
 * first missing id, then throws with that id's name. Each included root goes to its own binding's
 * bind, so an error thrown inside one of those passes straight out of this method instead of
 * through the missing-id path.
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

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final IncludeNavigationBottomBinding includeNavigationBottom;

  @NonNull
  public final BusinessTipsUnsafeLayoutBinding includeTipsUnsafe;

  @NonNull
  public final View statusBar;

  private HomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull IncludeNavigationBottomBinding includeNavigationBottom,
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
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand, so a null parent with attachToParent
   * true fails at addView. The one-argument overload avoids this by passing null and false.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is container, navigation include, tips include, status bar. The message
   * reports only the first of these that is absent.
   */
  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, and the code below turns
    // it into the error message.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The include's id is used to find the root of the included layout. Its children are then
      // resolved inside that root by the nested bind.
      id = R.id.include_navigation_bottom;
      View navBottomView = ViewBindings.findChildViewById(rootView, id);
      if (navBottomView == null) {
        break missingId;
      }
      // This nested bind does its own lookups and throws for its own missing views, so it can fail
      // even though navBottomView was found.
      IncludeNavigationBottomBinding includeNavigationBottom = IncludeNavigationBottomBinding.bind(navBottomView);

      id = R.id.include_tips_unsafe;
      View tipsUnsafeView = ViewBindings.findChildViewById(rootView, id);
      if (tipsUnsafeView == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly, and the status bar lookup is
      // never reached.
      BusinessTipsUnsafeLayoutBinding includeTipsUnsafe = BusinessTipsUnsafeLayoutBinding.bind(tipsUnsafeView);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or the cast throws ClassCastException.
      return new HomeActivityBinding((RelativeLayout) rootView, fragmentContainer,
          includeNavigationBottom, includeTipsUnsafe, statusBar);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
