/*
 * Binds a FrameLayout-rooted layout to seven typed fields: a ViewPager2, an ImageView, a
 * RectangleIndicator, a LinearLayout, a HorizontalScrollView, a SmoothZoomImageView and the root
 * itself. Both inflate overloads end in bind, which resolves the six children by id in a fixed
 * order and throws a NullPointerException naming the first absent one. Each child is declared with
 * its widget type, so a view with the right id but a different class fails during binding.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvovia.details.R;
import com.renvovia.zoomimage.SmoothZoomImageView;
import com.youth.banner.indicator.RectangleIndicator;

public final class DetailsMainZoomImageBinding implements ViewBinding {
  /**
   * This is the same object as zoomImageRoot, since bind fills both from the one FrameLayout cast
   * of its argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 zoomImageBanner;

  @NonNull
  public final ImageView zoomImageClose;

  @NonNull
  public final RectangleIndicator zoomImageIndicator;

  /**
   * Not looked up by id. It is the root view itself, so getRoot() and this field always return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout zoomImageRoot;

  @NonNull
  public final LinearLayout zoomImageSkuContainer;

  @NonNull
  public final HorizontalScrollView zoomImageSkuScroll;

  @NonNull
  public final SmoothZoomImageView zoomImageTransform;

  private DetailsMainZoomImageBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 zoomImageBanner, @NonNull ImageView zoomImageClose,
      @NonNull RectangleIndicator zoomImageIndicator, @NonNull FrameLayout zoomImageRoot,
      @NonNull LinearLayout zoomImageSkuContainer, @NonNull HorizontalScrollView zoomImageSkuScroll,
      @NonNull SmoothZoomImageView zoomImageTransform) {
    this.rootView = rootView;
    this.zoomImageBanner = zoomImageBanner;
    this.zoomImageClose = zoomImageClose;
    this.zoomImageIndicator = zoomImageIndicator;
    this.zoomImageRoot = zoomImageRoot;
    this.zoomImageSkuContainer = zoomImageSkuContainer;
    this.zoomImageSkuScroll = zoomImageSkuScroll;
    this.zoomImageTransform = zoomImageTransform;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsMainZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed at false so that the root, not parent, reaches bind. parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static DetailsMainZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_main_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsMainZoomImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.zoom_image_banner;
      // findChildViewById is generic, so the returned view is cast to ViewPager2 at this
      // assignment. A different class under this id throws ClassCastException here rather than
      // being reported as missing.
      ViewPager2 zoomImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageBanner == null) {
        break missingId;
      }

      id = R.id.zoom_image_close;
      ImageView zoomImageClose = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageClose == null) {
        break missingId;
      }

      id = R.id.zoom_image_indicator;
      RectangleIndicator zoomImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageIndicator == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, because findChildViewById searches only the
      // root's descendants. A root that is not a FrameLayout throws ClassCastException here,
      // before the remaining three lookups run.
      FrameLayout zoomImageRoot = (FrameLayout) rootView;

      id = R.id.zoom_image_sku_container;
      LinearLayout zoomImageSkuContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageSkuContainer == null) {
        break missingId;
      }

      id = R.id.zoom_image_sku_scroll;
      HorizontalScrollView zoomImageSkuScroll = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageSkuScroll == null) {
        break missingId;
      }

      id = R.id.zoom_image_transform;
      SmoothZoomImageView zoomImageTransform = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageTransform == null) {
        break missingId;
      }

      return new DetailsMainZoomImageBinding((FrameLayout) rootView, zoomImageBanner, zoomImageClose,
          zoomImageIndicator, zoomImageRoot, zoomImageSkuContainer, zoomImageSkuScroll,
          zoomImageTransform);
    }
    // For example, if zoom_image_close is absent, the break happens at the second lookup and the
    // message names zoom_image_close, even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
