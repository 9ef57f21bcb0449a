/*
 * Binds the brand variant of the empty-state item: a LinearLayout root with a placeholder image
 * and two text views, one for content and one for the description, and no buttons. bind resolves
 * the children in the order placeholder, content, description. It stops at the first one that is
 * absent and reports that view's resource name in a NullPointerException.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleNoDataItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  private BaseModuleNoDataItemBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlaceHolder, @NonNull LinearLayout llContainer,
      @NonNull TextView tvContent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivPlaceHolder = ivPlaceHolder;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleNoDataItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleNoDataItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout differs from the other inflate paths. The parent supplies layout params, and
    // the root is added to it only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_module_no_data_item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleNoDataItemBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivPlaceHolder;
      LinearLayout llContainer;
      TextView tvContent;
      TextView tvDesc;
      id = R.id.iv_place_holder;
      ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      // llContainer is the root cast to LinearLayout, so the root must be of that type. This cast
      // runs after the placeholder lookup, so a missing placeholder is reported first.
      llContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new BaseModuleNoDataItemBrandBinding((LinearLayout) rootView, ivPlaceHolder,
          llContainer, tvContent, tvDesc);
    }
    // Example: with the placeholder and content present but tv_desc missing, id holds R.id.tv_desc
    // when the block is left, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
