/*
 * Binds the order list screen layout: a loading include, a content frame, a status bar view, a
 * toolbar and two view stubs for error states. bind finds each child by id in that order, wraps
 * the loading include in its own binding, and throws NullPointerException naming the first id it
 * cannot find. inflate either leaves the root detached or adds it to the given parent before
 * binding.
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

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.order.R;

public final class ActivityLokiOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included loading layout rather than a raw view; callers reach its children
   * through it.
   */
  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final FrameLayout myContent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RenvoviaToolbar toolBar;

  /**
   * Held as ViewStub references, because this class does not inflate the error layouts.
   */
  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  private ActivityLokiOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading, @NonNull FrameLayout myContent,
      @NonNull View statusBar, @NonNull RenvoviaToolbar toolBar,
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
  public static ActivityLokiOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLokiOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loki_order_list, parent, false);
    // The root is added here rather than through the inflater, so a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLokiOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The include was checked for null just above, so the nested bind only ever receives a view
      // that was found.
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
      RenvoviaToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityLokiOrderListBinding((LinearLayout) rootView, binding_includeLoading,
          myContent, statusBar, toolBar, viewStubErrorData, viewStubErrorNet);
    }
    // Reached only through a break, when id holds the id whose lookup returned null, for example
    // view_stub_error_net if only that stub is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
