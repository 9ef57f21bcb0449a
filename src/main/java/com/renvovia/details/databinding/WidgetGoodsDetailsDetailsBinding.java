/*
 * Binds the details widget layout, whose root is a LinearLayout, to typed references for an image
 * list and a nested top-line binding. inflate creates the tree and passes its root to bind, which
 * checks both children in order and throws naming the first one that is absent.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class WidgetGoodsDetailsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvImgList;

  @NonNull
  public final GoodsDetailsWidgetSplitSpaceBinding vTopLine;

  /**
   * Private constructor with bind as its only caller, so both fields are set only after both
   * lookups succeed.
   */
  private WidgetGoodsDetailsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvImgList,
      @NonNull GoodsDetailsWidgetSplitSpaceBinding vTopLine) {
    this.rootView = rootView;
    this.rlvImgList = rlvImgList;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against,
    // and they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_goods_details_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rlv_img_list;
      RecyclerView rlvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rlvImgList == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // The nested binding is built before the constructor runs, so an exception from it prevents
      // this holder from being created.
      GoodsDetailsWidgetSplitSpaceBinding binding_vTopLine = GoodsDetailsWidgetSplitSpaceBinding.bind(vTopLine);

      return new WidgetGoodsDetailsDetailsBinding((LinearLayout) rootView, rlvImgList,
          binding_vTopLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
