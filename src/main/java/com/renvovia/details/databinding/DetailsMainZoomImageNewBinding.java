/*
 * Binds the details_main_zoom_image_new layout to typed fields for its FrameLayout root and seven
 * required views. inflate builds the tree and calls bind, which looks up six children by ID and
 * reuses the root itself as the zoomImageRoot field. Any absent child stops binding with an
 * exception naming its ID.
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

import com.renvovia.android.infrastructure.component.ui.view.UbcCircleIndicator;
import com.renvovia.details.R;
import com.renvovia.zoomimage.SmoothZoomImageView;

public final class DetailsMainZoomImageNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zoomImageBack;

  @NonNull
  public final ViewPager2 zoomImageBanner;

  @NonNull
  public final UbcCircleIndicator zoomImageIndicator;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of looking
   * it up.
   */
  @NonNull
  public final FrameLayout zoomImageRoot;

  @NonNull
  public final LinearLayout zoomImageSkuContainer;

  @NonNull
  public final HorizontalScrollView zoomImageSkuScroll;

  /**
   * Typed as SmoothZoomImageView, so the view under zoom_image_transform must be that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final SmoothZoomImageView zoomImageTransform;

  private DetailsMainZoomImageNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView zoomImageBack, @NonNull ViewPager2 zoomImageBanner,
      @NonNull UbcCircleIndicator zoomImageIndicator, @NonNull FrameLayout zoomImageRoot,
      @NonNull LinearLayout zoomImageSkuContainer,
      @NonNull HorizontalScrollView zoomImageSkuScroll,
      @NonNull SmoothZoomImageView zoomImageTransform) {
    this.rootView = rootView;
    this.zoomImageBack = zoomImageBack;
    this.zoomImageBanner = zoomImageBanner;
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
  public static DetailsMainZoomImageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's container-dependent layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsMainZoomImageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new root; attaching is handled below.
    View root = inflater.inflate(R.layout.details_main_zoom_image_new, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsMainZoomImageNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The last ID assigned before a break is the one reported as missing.
      id = R.id.zoom_image_back;
      ImageView zoomImageBack = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageBack == null) {
        break missingId;
      }

      id = R.id.zoom_image_banner;
      ViewPager2 zoomImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageBanner == null) {
        break missingId;
      }

      id = R.id.zoom_image_indicator;
      UbcCircleIndicator zoomImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageIndicator == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be reported missing. This
      // cast runs before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when a later child is also absent.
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

      // Passes the root twice, once as rootView and once as zoomImageRoot.
      return new DetailsMainZoomImageNewBinding((FrameLayout) rootView, zoomImageBack,
          zoomImageBanner, zoomImageIndicator, zoomImageRoot, zoomImageSkuContainer,
          zoomImageSkuScroll, zoomImageTransform);
    }
    // The message carries a package:id/entry name such as one ending in id/zoom_image_sku_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
