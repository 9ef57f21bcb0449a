/*
 * Binds the newer cart no-data layout. As with the older variant, it inflates straight into a
 * caller-supplied parent and binds against that parent, so getRoot returns it. This version
 * expects a single TextView action button plus an ImageView and a content TextView, found in that
 * order.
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

public final class CompCartNoDataNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvContent;

  private CompCartNoDataNewBinding(@NonNull View rootView, @NonNull TextView actionBtn,
      @NonNull ImageView topImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.topImg = topImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompCartNoDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent and then searches parent for ids. Calling this twice on the
    // same parent adds a second copy, and lookups may then return views from either copy.
    inflater.inflate(R.layout.comp_cart_no_data_new, parent);
    return bind(parent);
  }

  @NonNull
  public static CompCartNoDataNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // action_btn is typed as a TextView here, so whatever view carries this id in the layout
      // must be a TextView or a subclass of it.
      id = R.id.action_btn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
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

      // No cast on rootView, so the binding accepts whatever View the layout was inflated into.
      return new CompCartNoDataNewBinding(rootView, actionBtn, topImg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
