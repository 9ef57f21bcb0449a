/*
 * Binds a rating guide layout: a ConstraintLayout root with title and description texts, a close
 * icon, a LinearLayout image container and two images named good and bad. bind resolves the six
 * children in declaration order. It either returns a binding with every field set or throws,
 * naming the first absent id. inflate reaches bind only after the layout has been inflated and, if
 * requested, added to the parent.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;

public final class BizComponentRateGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id uses the biz_component_guide prefix, unlike its siblings' biz_component_rate_guide
   * prefix. The lookup in bind must use exactly that id.
   */
  @NonNull
  public final LinearLayout bizComponentGuideImageContainer;

  @NonNull
  public final ImageView bizComponentRateGuideClose;

  @NonNull
  public final TextView bizComponentRateGuideDesc;

  @NonNull
  public final ImageView bizComponentRateGuideImageBad;

  @NonNull
  public final ImageView bizComponentRateGuideImageGood;

  @NonNull
  public final TextView bizComponentRateGuideTitle;

  private BizComponentRateGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bizComponentGuideImageContainer,
      @NonNull ImageView bizComponentRateGuideClose,
      @NonNull TextView bizComponentRateGuideDesc,
      @NonNull ImageView bizComponentRateGuideImageBad,
      @NonNull ImageView bizComponentRateGuideImageGood,
      @NonNull TextView bizComponentRateGuideTitle) {
    this.rootView = rootView;
    this.bizComponentGuideImageContainer = bizComponentGuideImageContainer;
    this.bizComponentRateGuideClose = bizComponentRateGuideClose;
    this.bizComponentRateGuideDesc = bizComponentRateGuideDesc;
    this.bizComponentRateGuideImageBad = bizComponentRateGuideImageBad;
    this.bizComponentRateGuideImageGood = bizComponentRateGuideImageGood;
    this.bizComponentRateGuideTitle = bizComponentRateGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and returns a detached root. The caller must
   * add getRoot() to a hierarchy.
   */
  @NonNull
  public static BizComponentRateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given with attachToParent false is still passed to the inflater. The root's XML
   * layout params are then built for that parent type without the view being added.
   */
  @NonNull
  public static BizComponentRateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biz_component_rate_guide, parent, false);
    // Adding happens after inflation and before bind. If bind then throws, the root is already
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentRateGuideBinding bind(@NonNull View rootView) {
    int id;
    // There are six sequential lookups; on the first null, control falls to the lines after the
    // block with id naming that view.
    missingId: {
      id = R.id.biz_component_guide_image_container;
      LinearLayout bizComponentGuideImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentGuideImageContainer == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_guide_close;
      ImageView bizComponentRateGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateGuideClose == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_guide_desc;
      TextView bizComponentRateGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateGuideDesc == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_guide_image_bad;
      ImageView bizComponentRateGuideImageBad = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateGuideImageBad == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_guide_image_good;
      ImageView bizComponentRateGuideImageGood = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateGuideImageGood == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_guide_title;
      TextView bizComponentRateGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateGuideTitle == null) {
        break missingId;
      }

      // The views reach the constructor in lookup order, which matches the field order. The cast
      // to ConstraintLayout happens only at this point, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new BizComponentRateGuideBinding((ConstraintLayout) rootView,
          bizComponentGuideImageContainer, bizComponentRateGuideClose,
          bizComponentRateGuideDesc, bizComponentRateGuideImageBad,
          bizComponentRateGuideImageGood, bizComponentRateGuideTitle);
    }
    // The int id is converted to its resource name, so the NullPointerException message ends in
    // something like id/biz_component_rate_guide_title rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
