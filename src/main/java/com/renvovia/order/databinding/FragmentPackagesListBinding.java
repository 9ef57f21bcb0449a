/*
 * Binds the packages list fragment layout, a ConstraintLayout holding a toolbar, a RecyclerView
 * for packages, a status bar view and a reminder TextView. inflate builds the tree and bind
 * resolves each child by id in that order, so the first missing child is the one reported in the
 * NullPointerException.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.order.R;

public final class FragmentPackagesListBinding implements ViewBinding {
  /**
   * Root view typed as ConstraintLayout, so bind casts the inflated root to that class and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RenvoviaToolbar clToolBar;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvRemind;

  private FragmentPackagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenvoviaToolbar clToolBar, @NonNull RecyclerView rvPackages, @NonNull View statusBar,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.rvPackages = rvPackages;
    this.statusBar = statusBar;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so bind always receives the inflated root itself; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_packages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. If
    // rv_packages is absent, for example, the message names rv_packages and tv_remind is never
    // searched.
    missingId: {
      id = R.id.cl_tool_bar;
      RenvoviaToolbar clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.rv_packages;
      RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new FragmentPackagesListBinding((ConstraintLayout) rootView, clToolBar, rvPackages,
          statusBar, tvRemind);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
