/*
 * Binds a flash-sale banner layout whose views are inflated straight into the caller's parent,
 * which then serves as the binding root. inflate adds the layout's children to parent and calls
 * bind on parent, so getRoot returns that parent. bind looks up the background image, a
 * UucCountDownView and a subtitle in that order. It throws a NullPointerException naming the first
 * one that is absent.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.widget.UucCountDownView;

public final class BizComponentDetailFlashBannerBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. The binding does not
   * create this view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView detailFlashBannerBg;

  @NonNull
  public final UucCountDownView detailFlashBannerCountDown;

  @NonNull
  public final TextView detailFlashBannerSubTitle;

  private BizComponentDetailFlashBannerBinding(@NonNull View rootView,
      @NonNull ImageView detailFlashBannerBg,
      @NonNull UucCountDownView detailFlashBannerCountDown,
      @NonNull TextView detailFlashBannerSubTitle) {
    this.rootView = rootView;
    this.detailFlashBannerBg = detailFlashBannerBg;
    this.detailFlashBannerCountDown = detailFlashBannerCountDown;
    this.detailFlashBannerSubTitle = detailFlashBannerSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentDetailFlashBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflating. The layout's views have
    // nowhere else to go, and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why parent, not a
    // separate root, is passed to bind.
    inflater.inflate(R.layout.biz_component_detail_flash_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static BizComponentDetailFlashBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if detail_flash_banner_bg is found but detail_flash_banner_countDown is not, id
    // holds R.id.detail_flash_banner_countDown at the break, so the message names it and the
    // subtitle is never checked.
    missingId: {
      id = R.id.detail_flash_banner_bg;
      ImageView detailFlashBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (detailFlashBannerBg == null) {
        break missingId;
      }

      id = R.id.detail_flash_banner_countDown;
      // The view under this id must be a UucCountDownView, or the assignment fails with
      // ClassCastException.
      UucCountDownView detailFlashBannerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (detailFlashBannerCountDown == null) {
        break missingId;
      }

      id = R.id.detail_flash_banner_subTitle;
      TextView detailFlashBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailFlashBannerSubTitle == null) {
        break missingId;
      }

      return new BizComponentDetailFlashBannerBinding(rootView, detailFlashBannerBg,
          detailFlashBannerCountDown, detailFlashBannerSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
