/*
 * Typed access to a payment-option row. It exposes a checkbox, name, description, discount, icon,
 * rich text, an action text, a flow layout of tags and a frame for sub-options, all under a
 * LinearLayout root. inflate builds the tree detached, attaches it to the parent if asked, and
 * always passes the new root to bind. bind looks up nine children in a fixed order and treats the
 * root itself as payContent. It throws on the first missing child, naming its resource.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.TextFlowLayout;
import com.renvovia.components.R;

public final class CompOrderPreviewPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView discount;

  @NonNull
  public final FrameLayout flSubOptions;

  @NonNull
  public final TextFlowLayout flowLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout payContent;

  @NonNull
  public final TextView richText;

  @NonNull
  public final TextView tvAction;

  private CompOrderPreviewPaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView desc, @NonNull TextView discount,
      @NonNull FrameLayout flSubOptions, @NonNull TextFlowLayout flowLayout,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull LinearLayout payContent,
      @NonNull TextView richText, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.desc = desc;
    this.discount = discount;
    this.flSubOptions = flSubOptions;
    this.flowLayout = flowLayout;
    this.icon = icon;
    this.name = name;
    this.payContent = payContent;
    this.richText = richText;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderPreviewPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderPreviewPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.comp_order_preview_payment_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderPreviewPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here to the throw; id still names that view, so later
    // lookups are never tried.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.fl_sub_options;
      FrameLayout flSubOptions = ViewBindings.findChildViewById(rootView, id);
      if (flSubOptions == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TextFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // payContent is the root view itself, not a child lookup. It has no null check, and id is
      // left unchanged at R.id.name, so a cast failure here throws ClassCastException, not the
      // missing-view error.
      LinearLayout payContent = (LinearLayout) rootView;

      id = R.id.rich_text;
      TextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // rootView and payContent refer to the same LinearLayout object, so changes made through
      // either field affect the same view.
      return new CompOrderPreviewPaymentOptionBinding((LinearLayout) rootView, checkbox, desc,
          discount, flSubOptions, flowLayout, icon, name, payContent, richText, tvAction);
    }
    // For example, if checkbox through name are all present but rich_text is absent, id is
    // R.id.rich_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
