/*
 * Holds the views of the layout_sku_style_clazz layout: a ConstraintLayout root with a
 * LinearLayout, a RecyclerView and two TextViews, all required. inflate builds the tree and hands
 * its root to bind. bind resolves the four children by ID in a fixed order. It either returns a
 * holder with every field set or throws, naming the first ID it could not find.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class LayoutSkuStyleClazzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llvExtraOp;

  @NonNull
  public final RecyclerView rlvSkuClazzContainer;

  @NonNull
  public final TextView tvExtraOpText;

  @NonNull
  public final TextView tvStyleTitle;

  /**
   * Private, so the only way in is bind, which passes four non-null children and the root it was
   * given.
   */
  private LayoutSkuStyleClazzBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llvExtraOp, @NonNull RecyclerView rlvSkuClazzContainer,
      @NonNull TextView tvExtraOpText, @NonNull TextView tvStyleTitle) {
    this.rootView = rootView;
    this.llvExtraOp = llvExtraOp;
    this.rlvSkuClazzContainer = rlvSkuClazzContainer;
    this.tvExtraOpText = tvExtraOpText;
    this.tvStyleTitle = tvStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkuStyleClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkuStyleClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching goes through addView so that
    // bind receives the layout root. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_sku_style_clazz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkuStyleClazzBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // If llv_extra_op is present but rlv_sku_clazz_container is absent, the second lookup breaks
    // out with id set to rlv_sku_clazz_container, and the last two IDs are never searched.
    missingId: {
      id = R.id.llv_extra_op;
      LinearLayout llvExtraOp = ViewBindings.findChildViewById(rootView, id);
      if (llvExtraOp == null) {
        break missingId;
      }

      id = R.id.rlv_sku_clazz_container;
      RecyclerView rlvSkuClazzContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlvSkuClazzContainer == null) {
        break missingId;
      }

      id = R.id.tv_extra_op_text;
      TextView tvExtraOpText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraOpText == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSkuStyleClazzBinding((ConstraintLayout) rootView, llvExtraOp,
          rlvSkuClazzContainer, tvExtraOpText, tvStyleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
