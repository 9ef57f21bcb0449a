/*
 * Binds the empty-state item layout: a LinearLayout root holding a placeholder image, a content
 * text and two theme buttons. bind looks up each required child by ID in a fixed order inside a
 * labelled block. The first lookup that returns null breaks out of the block, and the ID left in
 * id is turned into its resource name for the thrown NullPointerException. llContainer is the root
 * itself, not a child.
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
import com.renvovia.theme.view.ThmPrimaryButton;
import com.renvovia.theme.view.ThmSecondaryButton;

public final class BaseModuleNoDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ThmPrimaryButton tpbShopping;

  @NonNull
  public final ThmSecondaryButton tsbAddFromFavorites;

  @NonNull
  public final TextView tvContent;

  private BaseModuleNoDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlaceHolder, @NonNull LinearLayout llContainer,
      @NonNull ThmPrimaryButton tpbShopping, @NonNull ThmSecondaryButton tsbAddFromFavorites,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivPlaceHolder = ivPlaceHolder;
    this.llContainer = llContainer;
    this.tpbShopping = tpbShopping;
    this.tsbAddFromFavorites = tsbAddFromFavorites;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleNoDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleNoDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_no_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleNoDataItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight past the constructor call. id is assigned
    // before each lookup, so at the break it names the view that was not found.
    missingId: {
      ImageView ivPlaceHolder;
      LinearLayout llContainer;
      ThmPrimaryButton tpbShopping;
      ThmSecondaryButton tsbAddFromFavorites;
      TextView tvContent;
      id = R.id.iv_place_holder;
      // ViewBindings.findChildViewById searches below the root and returns null, rather than
      // throwing, when no view with this ID exists.
      ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      // The container is the root LinearLayout, so it needs no lookup. A root of another type
      // throws ClassCastException here instead of the missing-ID exception.
      llContainer = (LinearLayout) rootView;

      id = R.id.tpb_shopping;
      tpbShopping = ViewBindings.findChildViewById(rootView, id);
      if (tpbShopping == null) {
        break missingId;
      }

      id = R.id.tsb_add_from_favorites;
      tsbAddFromFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tsbAddFromFavorites == null) {
        break missingId;
      }

      id = R.id.tv_content;
      tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new BaseModuleNoDataItemBinding((LinearLayout) rootView, ivPlaceHolder, llContainer,
          tpbShopping, tsbAddFromFavorites, tvContent);
    }
    // Example: if tv_content is absent, the first three lookups succeed, id still holds
    // R.id.tv_content, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
