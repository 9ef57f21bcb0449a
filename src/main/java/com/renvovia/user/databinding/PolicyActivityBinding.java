/*
 * Binds the policy_activity layout, whose root is a LinearLayout, to typed fields for eight
 * LinearLayout children, two separator views, a status bar and an included toolbar. Callers get an
 * instance either from an inflate overload or by passing an inflated root to bind, the only path
 * to the private constructor. bind checks each child in turn and throws as soon as one is absent,
 * so a returned binding has every field set. The toolbar view is wrapped in IncludeToolbarBinding
 * rather than kept as a View.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class PolicyActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutP;

  @NonNull
  public final LinearLayout llCancellationsP;

  @NonNull
  public final LinearLayout llConditionP;

  @NonNull
  public final LinearLayout llEmailP;

  @NonNull
  public final LinearLayout llPaymentP;

  @NonNull
  public final LinearLayout llPrivacyPolicyP;

  @NonNull
  public final LinearLayout llReturnP;

  @NonNull
  public final LinearLayout llShippingP;

  /**
   * Binding of the included toolbar, built in bind from the view with ID rl_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View separatorAboveCancellations;

  @NonNull
  public final View separatorAboveEmail;

  @NonNull
  public final View statusBar;

  /**
   * Private; bind supplies every argument after finding it, so no null checks are made here.
   */
  private PolicyActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAboutP,
      @NonNull LinearLayout llCancellationsP, @NonNull LinearLayout llConditionP,
      @NonNull LinearLayout llEmailP, @NonNull LinearLayout llPaymentP,
      @NonNull LinearLayout llPrivacyPolicyP, @NonNull LinearLayout llReturnP,
      @NonNull LinearLayout llShippingP, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View separatorAboveCancellations, @NonNull View separatorAboveEmail,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.llAboutP = llAboutP;
    this.llCancellationsP = llCancellationsP;
    this.llConditionP = llConditionP;
    this.llEmailP = llEmailP;
    this.llPaymentP = llPaymentP;
    this.llPrivacyPolicyP = llPrivacyPolicyP;
    this.llReturnP = llReturnP;
    this.llShippingP = llShippingP;
    this.rlToolbar = rlToolbar;
    this.separatorAboveCancellations = separatorAboveCancellations;
    this.separatorAboveEmail = separatorAboveEmail;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no container-specific layout params and stays
   * detached.
   */
  @NonNull
  public static PolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets LayoutInflater use the parent for layout params only. Attaching is
    // done by hand so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.policy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id still holds the ID that was not found. Example: if ll_about_p through
    // ll_payment_p are found but ll_privacy_policy_p is not, id is R.id.ll_privacy_policy_p when
    // the message is built.
    missingId: {
      id = R.id.ll_about_p;
      LinearLayout llAboutP = ViewBindings.findChildViewById(rootView, id);
      if (llAboutP == null) {
        break missingId;
      }

      id = R.id.ll_cancellations_p;
      LinearLayout llCancellationsP = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationsP == null) {
        break missingId;
      }

      id = R.id.ll_condition_p;
      LinearLayout llConditionP = ViewBindings.findChildViewById(rootView, id);
      if (llConditionP == null) {
        break missingId;
      }

      id = R.id.ll_email_p;
      LinearLayout llEmailP = ViewBindings.findChildViewById(rootView, id);
      if (llEmailP == null) {
        break missingId;
      }

      id = R.id.ll_payment_p;
      LinearLayout llPaymentP = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentP == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy_p;
      LinearLayout llPrivacyPolicyP = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicyP == null) {
        break missingId;
      }

      id = R.id.ll_return_p;
      LinearLayout llReturnP = ViewBindings.findChildViewById(rootView, id);
      if (llReturnP == null) {
        break missingId;
      }

      id = R.id.ll_shipping_p;
      LinearLayout llShippingP = ViewBindings.findChildViewById(rootView, id);
      if (llShippingP == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found; an exception from IncludeToolbarBinding.bind
      // escapes before the separators are looked up.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.separator_above_cancellations;
      View separatorAboveCancellations = ViewBindings.findChildViewById(rootView, id);
      if (separatorAboveCancellations == null) {
        break missingId;
      }

      id = R.id.separator_above_email;
      View separatorAboveEmail = ViewBindings.findChildViewById(rootView, id);
      if (separatorAboveEmail == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PolicyActivityBinding((LinearLayout) rootView, llAboutP, llCancellationsP,
          llConditionP, llEmailP, llPaymentP, llPrivacyPolicyP, llReturnP, llShippingP,
          binding_rlToolbar, separatorAboveCancellations, separatorAboveEmail, statusBar);
    }
    // getResourceName yields the package:type/entry form, and throws Resources.NotFoundException
    // for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
