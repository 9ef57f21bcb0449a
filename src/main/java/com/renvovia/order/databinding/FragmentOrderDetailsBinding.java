/*
 * Wraps the fragment_order_details layout, holding its ConstraintLayout root and ten child
 * references in final fields. One of these references is itself a binding for an included layout.
 * bind finds each view by ID in a fixed order. For the included layout, it passes the found view
 * to OrderDetailsRemainingTimePopupBinding.bind before going on, so an exception there ends this
 * bind too. Two fields are ViewStubs, and one has the app's own toolbar type, so the lookups cover
 * platform, library and project view classes alike.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.order.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirmOperation;

  /**
   * Holds the ViewStub itself. A ViewStub replaces itself in its parent when inflated, so
   * afterwards this field no longer refers to a view in the hierarchy, and the inflated content
   * must be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub clOrderPermissionsReject;

  /**
   * Also a stub reference, which does not follow the layout it later inflates into.
   */
  @NonNull
  public final ViewStub clPaymentLoading;

  /**
   * bind needs the view with this ID to be a RenvoviaToolbar or subclass, or the assignment from
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final RenvoviaToolbar clToolBar;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final OrderDetailsRemainingTimePopupBinding llOrderDetailsRemainingTime;

  @NonNull
  public final RecyclerView rlvPageContent;

  @NonNull
  public final View splitBottomBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfirmOperation, @NonNull ViewStub clOrderPermissionsReject,
      @NonNull ViewStub clPaymentLoading, @NonNull RenvoviaToolbar clToolBar,
      @NonNull OrderDetailsRemainingTimePopupBinding llOrderDetailsRemainingTime,
      @NonNull RecyclerView rlvPageContent, @NonNull View splitBottomBar, @NonNull View statusBar,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clConfirmOperation = clConfirmOperation;
    this.clOrderPermissionsReject = clOrderPermissionsReject;
    this.clPaymentLoading = clPaymentLoading;
    this.clToolBar = clToolBar;
    this.llOrderDetailsRemainingTime = llOrderDetailsRemainingTime;
    this.rlvPageContent = rlvPageContent;
    this.splitBottomBar = splitBottomBar;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. When attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clConfirmOperation;
      ConstraintLayout clConfirmOperation = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmOperation == null) {
        break missingId;
      }

      id = R.id.clOrderPermissionsReject;
      ViewStub clOrderPermissionsReject = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPermissionsReject == null) {
        break missingId;
      }

      id = R.id.clPaymentLoading;
      ViewStub clPaymentLoading = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentLoading == null) {
        break missingId;
      }

      id = R.id.clToolBar;
      RenvoviaToolbar clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.llOrderDetailsRemainingTime;
      // Found as a plain View, since here only its presence is checked. Its typed children come
      // from the nested bind below.
      View llOrderDetailsRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailsRemainingTime == null) {
        break missingId;
      }
      // Runs before the remaining five lookups. If the included layout lacks one of its own
      // required views, the exception comes from that bind and propagates out of this method, so
      // the message at the end of this method is never reached.
      OrderDetailsRemainingTimePopupBinding binding_llOrderDetailsRemainingTime = OrderDetailsRemainingTimePopupBinding.bind(llOrderDetailsRemainingTime);

      id = R.id.rlvPageContent;
      RecyclerView rlvPageContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvPageContent == null) {
        break missingId;
      }

      id = R.id.split_bottom_bar;
      View splitBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (splitBottomBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeed. The cast requires the root to
      // be a ConstraintLayout.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, clConfirmOperation,
          clOrderPermissionsReject, clPaymentLoading, clToolBar, binding_llOrderDetailsRemainingTime,
          rlvPageContent, splitBottomBar, statusBar, tvCancel, tvConfirm);
    }
    // The ID left in id is the first one not found, shown by its full resource name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
