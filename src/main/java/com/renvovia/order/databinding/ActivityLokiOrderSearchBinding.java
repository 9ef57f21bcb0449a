/*
 * Binds the order search screen layout and gives callers typed access to its loading include,
 * content frame, status bar, search toolbar and two error stubs. inflate creates the tree from
 * activity_loki_order_search and passes it to bind. bind looks children up by id in field order,
 * stops at the first missing one and throws with its resource name. The loading include is turned
 * into its own binding object before the remaining lookups.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaSearchToolbar;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.order.R;

/**
 * Same view set as the order list screen, except that toolBar is an RenvoviaSearchToolbar. The
 * toolBar id must point at that type.
 */
public final class ActivityLokiOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final FrameLayout myContent;

  @NonNull
  public final View statusBar;

  /**
   * findChildViewById takes its result type from the assignment, so a view of another class under
   * this id throws ClassCastException inside bind rather than later when the field is used.
   */
  @NonNull
  public final RenvoviaSearchToolbar toolBar;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  private ActivityLokiOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading, @NonNull FrameLayout myContent,
      @NonNull View statusBar, @NonNull RenvoviaSearchToolbar toolBar,
      @NonNull ViewStub viewStubErrorData, @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.myContent = myContent;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.viewStubErrorData = viewStubErrorData;
    this.viewStubErrorNet = viewStubErrorNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLokiOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLokiOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_loki_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLokiOrderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step sets id first, so after a break id holds the id that was not found. If only
    // toolBar is missing, for example, the exception names toolBar's resource.
    missingId: {
      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // Reached only after the include view has been found non-null.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.my_content;
      FrameLayout myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RenvoviaSearchToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_stub_error_data;
      ViewStub viewStubErrorData = ViewBindings.findChildViewById(rootView, id);
      if (viewStubErrorData == null) {
        break missingId;
      }

      id = R.id.view_stub_error_net;
      ViewStub viewStubErrorNet = ViewBindings.findChildViewById(rootView, id);
      if (viewStubErrorNet == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityLokiOrderSearchBinding((LinearLayout) rootView, binding_includeLoading,
          myContent, statusBar, toolBar, viewStubErrorData, viewStubErrorNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
