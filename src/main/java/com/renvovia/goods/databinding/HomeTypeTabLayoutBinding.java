/*
 * Gives typed access to the home_type_tab_layout layout: a BeeExposureLayout root holding a
 * MagicIndicator under the tab_layout ID. The inflate overloads build the tree from the layout
 * resource and pass it to bind. bind casts the root, looks up the indicator below it and throws
 * naming tab_layout if it is absent. The binding is only returned once the indicator is found.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.library.expose.view.BeeExposureLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeTypeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final BeeExposureLayout rootView;

  @NonNull
  public final BeeExposureLayout belRoot;

  @NonNull
  public final MagicIndicator tabLayout;

  private HomeTypeTabLayoutBinding(@NonNull BeeExposureLayout rootView,
      @NonNull BeeExposureLayout belRoot, @NonNull MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.belRoot = belRoot;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public BeeExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. The parent still provides its
    // layout params, and the manual addView below handles the attach.
    View root = inflater.inflate(R.layout.home_type_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeTabLayoutBinding bind(@NonNull View rootView) {
    // belRoot is simply the root, cast up front, so getRoot and belRoot return the same
    // BeeExposureLayout.
    BeeExposureLayout belRoot = (BeeExposureLayout) rootView;

    int id;
    // tab_layout is the only ID checked, so whenever the break is taken, id still holds it and the
    // message ends in id/tab_layout.
    missingId: {
      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HomeTypeTabLayoutBinding((BeeExposureLayout) rootView, belRoot, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
