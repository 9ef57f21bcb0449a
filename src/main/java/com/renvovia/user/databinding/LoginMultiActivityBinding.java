/*
 * Wraps the login_multi_activity layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. inflate builds the view tree, attaches it to a parent
 * only if asked, and then hands the root to bind. bind can also be called directly on a tree that
 * already exists. bind resolves each required child by id in a fixed order and throws at the first
 * one that is absent. Only when every lookup succeeds does it call the private constructor, after
 * which getRoot returns the RelativeLayout at the top of the tree.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvovia.user.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for as long as it is held.
 */
public final class LoginMultiActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final LinearLayout llIconFacebookGoogle;

  @NonNull
  public final LinearLayout llPolicyContact;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final LinearLayout llTipsSplit;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries the status_bar id, and
   * callers get only View methods without casting.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvShippingPolicy;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvThirdTitle;

  /**
   * Private so instances come only from bind, which has already rejected every null, so the
   * NonNull markers hold by construction.
   */
  private LoginMultiActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTopBanner, @NonNull LinearLayout llIconFacebookGoogle,
      @NonNull LinearLayout llPolicyContact, @NonNull LinearLayout llTermsConditions,
      @NonNull LinearLayout llTipsSplit, @NonNull View statusBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvContact, @NonNull TextView tvPolicy, @NonNull TextView tvPolicyTitle,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvShippingPolicy,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLogo = ivLogo;
    this.ivTopBanner = ivTopBanner;
    this.llIconFacebookGoogle = llIconFacebookGoogle;
    this.llPolicyContact = llPolicyContact;
    this.llTermsConditions = llTermsConditions;
    this.llTipsSplit = llTipsSplit;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvContact = tvContact;
    this.tvPolicy = tvPolicy;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvShippingPolicy = tvShippingPolicy;
    this.tvTermsConditions = tvTermsConditions;
    this.tvThirdTitle = tvThirdTitle;
  }

  /**
   * Returns the exact view passed to bind; after inflate(inflater) this tree is not attached
   * anywhere until the caller adds it, for example with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater cannot build LayoutParams for the root and the layout
   * attributes on the root tag are dropped.
   */
  @NonNull
  public static LoginMultiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  @NonNull
  public static LoginMultiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies LayoutParams, and with
    // true the inflater would return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.login_multi_activity, parent, false);
    // Attaching by hand keeps root as the layout's own top view; addView places it after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of this layout, because the final cast assumes
   * it. The lookups search only rootView's descendants, so rootView itself never matches one of
   * these ids.
   */
  @NonNull
  public static LoginMultiActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, leaving id set to the
    // id that was not found. For example, if fragment_container is found but iv_back is not, id
    // ends as R.id.iv_back and no later id is checked.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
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

      id = R.id.ll_icon_facebook_google;
      LinearLayout llIconFacebookGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llIconFacebookGoogle == null) {
        break missingId;
      }

      id = R.id.ll_policy_contact;
      LinearLayout llPolicyContact = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyContact == null) {
        break missingId;
      }

      id = R.id.ll_terms_conditions;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      id = R.id.ll_tips_split;
      LinearLayout llTipsSplit = ViewBindings.findChildViewById(rootView, id);
      if (llTipsSplit == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_shipping_policy;
      TextView tvShippingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_third_title;
      TextView tvThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast still throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new LoginMultiActivityBinding((RelativeLayout) rootView, fragmentContainer, ivBack,
          ivFacebook, ivGoogle, ivLogo, ivTopBanner, llIconFacebookGoogle, llPolicyContact,
          llTermsConditions, llTipsSplit, statusBar, tabLayout, tvContact, tvPolicy, tvPolicyTitle,
          tvPrivacyPolicy, tvShippingPolicy, tvTermsConditions, tvThirdTitle);
    }
    // getResourceName returns the package:type/entry form, so the message names something ending
    // in id/iv_back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
