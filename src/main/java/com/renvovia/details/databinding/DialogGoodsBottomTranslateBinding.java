/*
 * Binds the dialog_goods_bottom_translate layout, whose RelativeLayout root holds ivClose, a
 * VerticalRecyclerView and the TextView tvTitleTranslate. inflate creates the tree and passes its
 * root to bind. bind finds the three children by ID in a fixed order and either builds the
 * instance or throws, naming the first missing ID.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.renvovia.details.R;

public final class DialogGoodsBottomTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleTranslate;

  private DialogGoodsBottomTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull VerticalRecyclerView recyclerView,
      @NonNull TextView tvTitleTranslate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitleTranslate = tvTitleTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsBottomTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBottomTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only influences layout params; attaching is a separate step, so the binding's
    // root remains the RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_goods_bottom_translate, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBottomTranslateBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path can report which ID failed. For example,
    // if recycler_view is absent, iv_close has already passed, id is recycler_view at the break,
    // and tv_title_translate is never searched.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_translate;
      TextView tvTitleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTranslate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogGoodsBottomTranslateBinding((RelativeLayout) rootView, ivClose, recyclerView,
          tvTitleTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
