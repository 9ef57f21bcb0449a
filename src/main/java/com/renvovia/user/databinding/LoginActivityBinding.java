/*
 * Gives the login screen's code typed references to fifteen named views in login_activity: a
 * FrameLayout container, four images, four LinearLayout rows, a statusBar view and five text
 * views. inflate builds the tree and bind resolves each view by ID in field order. bind stops at
 * the first absent view and throws a NullPointerException carrying its resource name. The root
 * itself is cast, not looked up, so the layout's top element must be a RelativeLayout.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * This is the inflated layout itself, not one of the looked-up children; it is reached through
   * getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llIconFacebookGoogle;

  @NonNull
  public final LinearLayout llPolicyContact;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final LinearLayout llTipsSplit;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvShippingPolicy;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * The parameter order matches the lookups in bind and the field list; several parameters share a
   * type, so swapping two of them would compile without error.
   */
  private LoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llIconFacebookGoogle, @NonNull LinearLayout llPolicyContact,
      @NonNull LinearLayout llTermsConditions, @NonNull LinearLayout llTipsSplit,
      @NonNull View statusBar, @NonNull TextView tvContact, @NonNull TextView tvPolicy,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvShippingPolicy,
      @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLogo = ivLogo;
    this.llIconFacebookGoogle = llIconFacebookGoogle;
    this.llPolicyContact = llPolicyContact;
    this.llTermsConditions = llTermsConditions;
    this.llTipsSplit = llTipsSplit;
    this.statusBar = statusBar;
    this.tvContact = tvContact;
    this.tvPolicy = tvPolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvShippingPolicy = tvShippingPolicy;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the returned view is always the layout's
    // own root, which bind needs; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      // Lookups stop at the first absent view; if both ivGoogle and tvPolicy were missing, only
      // ivGoogle would be reported.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llIconFacebookGoogle;
      LinearLayout llIconFacebookGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llIconFacebookGoogle == null) {
        break missingId;
      }

      id = R.id.llPolicyContact;
      LinearLayout llPolicyContact = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyContact == null) {
        break missingId;
      }

      id = R.id.llTermsConditions;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      id = R.id.llTipsSplit;
      LinearLayout llTipsSplit = ViewBindings.findChildViewById(rootView, id);
      if (llTipsSplit == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvShippingPolicy;
      TextView tvShippingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeed; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new LoginActivityBinding((RelativeLayout) rootView, fragmentContainer, ivBack,
          ivFacebook, ivGoogle, ivLogo, llIconFacebookGoogle, llPolicyContact, llTermsConditions,
          llTipsSplit, statusBar, tvContact, tvPolicy, tvPrivacyPolicy, tvShippingPolicy,
          tvTermsConditions);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
