/*
 * Binds the cart no-data layout by inflating it straight into a parent the caller supplies, then
 * binding against that parent. Because of this, getRoot returns the caller's parent, not a
 * separate root. bind looks up two LokiNextActionButton views, an ImageView and a TextView in a
 * fixed order. It throws on the first one not found.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;
import com.renvovia.components.view.LokiNextActionButton;

public final class CompCartNoDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LokiNextActionButton action0Btn;

  @NonNull
  public final LokiNextActionButton action1Btn;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvContent;

  private CompCartNoDataBinding(@NonNull View rootView, @NonNull LokiNextActionButton action0Btn,
      @NonNull LokiNextActionButton action1Btn, @NonNull ImageView topImg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.action0Btn = action0Btn;
    this.action1Btn = action1Btn;
    this.topImg = topImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompCartNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because inflation always attaches into parent here, and the parent is then
    // used as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's content to parent. bind therefore searches parent
    // itself, and a view with a matching id elsewhere under parent could be picked up instead.
    inflater.inflate(R.layout.comp_cart_no_data, parent);
    return bind(parent);
  }

  @NonNull
  public static CompCartNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // action0_btn is checked before action1_btn. If both are absent, the exception names
      // action0_btn.
      id = R.id.action0_btn;
      LokiNextActionButton action0Btn = ViewBindings.findChildViewById(rootView, id);
      if (action0Btn == null) {
        break missingId;
      }

      id = R.id.action1_btn;
      LokiNextActionButton action1Btn = ViewBindings.findChildViewById(rootView, id);
      if (action1Btn == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root, including the
      // caller's ViewGroup from inflate.
      return new CompCartNoDataBinding(rootView, action0Btn, action1Btn, topImg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
