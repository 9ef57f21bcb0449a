/*
 * Binds the details_title_layout layout, whose views are inflated directly into a container
 * supplied by the caller instead of under a root of their own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that container, not a view from the
 * layout. bind looks up eight child views by ID and throws, naming the first one that is absent.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView;
import com.renvovia.details.R;

public final class DetailsTitleLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were added to; bind makes
   * no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView detailsLeftIcon;

  @NonNull
  public final ImageView detailsRightIcon;

  @NonNull
  public final TextView detailsRightText;

  @NonNull
  public final UucSearchEntranceView detailsSearchEntrance;

  @NonNull
  public final ImageView detailsShareIcon;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivCustomerUnreadDot;

  @NonNull
  public final RelativeLayout rlCustomerService;

  private DetailsTitleLayoutBinding(@NonNull View rootView, @NonNull ImageView detailsLeftIcon,
      @NonNull ImageView detailsRightIcon, @NonNull TextView detailsRightText,
      @NonNull UucSearchEntranceView detailsSearchEntrance, @NonNull ImageView detailsShareIcon,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivCustomerUnreadDot,
      @NonNull RelativeLayout rlCustomerService) {
    this.rootView = rootView;
    this.detailsLeftIcon = detailsLeftIcon;
    this.detailsRightIcon = detailsRightIcon;
    this.detailsRightText = detailsRightText;
    this.detailsSearchEntrance = detailsSearchEntrance;
    this.detailsShareIcon = detailsShareIcon;
    this.ivCustomerService = ivCustomerService;
    this.ivCustomerUnreadDot = ivCustomerUnreadDot;
    this.rlCustomerService = rlCustomerService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so the views always end up inside parent.
   */
  @NonNull
  public static DetailsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so after this call they are
    // its descendants and bind can find them there.
    inflater.inflate(R.layout.details_title_layout, parent);
    // Binds the container rather than the inflated result, because the layout's views now sit
    // under parent.
    return bind(parent);
  }

  @NonNull
  public static DetailsTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id naming the first missing view.
    // Lookups run in declaration order: if details_right_icon and iv_customer_service are both
    // absent, the error names details_right_icon.
    missingId: {
      id = R.id.details_left_icon;
      ImageView detailsLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsLeftIcon == null) {
        break missingId;
      }

      id = R.id.details_right_icon;
      ImageView detailsRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsRightIcon == null) {
        break missingId;
      }

      id = R.id.details_right_text;
      TextView detailsRightText = ViewBindings.findChildViewById(rootView, id);
      if (detailsRightText == null) {
        break missingId;
      }

      id = R.id.details_search_entrance;
      UucSearchEntranceView detailsSearchEntrance = ViewBindings.findChildViewById(rootView, id);
      if (detailsSearchEntrance == null) {
        break missingId;
      }

      id = R.id.details_share_icon;
      ImageView detailsShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_customer_unread_dot;
      ImageView ivCustomerUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerUnreadDot == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      RelativeLayout rlCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerService == null) {
        break missingId;
      }

      return new DetailsTitleLayoutBinding(rootView, detailsLeftIcon, detailsRightIcon,
          detailsRightText, detailsSearchEntrance, detailsShareIcon, ivCustomerService,
          ivCustomerUnreadDot, rlCustomerService);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
