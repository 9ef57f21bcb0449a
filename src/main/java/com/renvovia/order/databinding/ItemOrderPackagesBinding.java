/*
 * Gives typed access to the seven required views of the item_order_packages layout, whose root is
 * a LinearLayout and which includes a RecyclerView. Both inflate overloads produce the view tree
 * and pass it to bind. bind resolves each child by id in order and creates the binding only when
 * every one is present. Otherwise it throws at the first missing view, naming its resource. All
 * references are final and set once, so each binding belongs to one inflated tree.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ItemOrderPackagesBinding implements ViewBinding {
  /**
   * Unlike the other fields this is private, and callers get it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTrackingNo;

  @NonNull
  public final RelativeLayout rlTrackingName;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrackingNo;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ItemOrderPackagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llTrackingNo, @NonNull RelativeLayout rlTrackingName,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTrackingNo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llTrackingNo = llTrackingNo;
    this.rlTrackingName = rlTrackingName;
    this.rvGoodsList = rvGoodsList;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTrackingNo = tvTrackingNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The declared return type is LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ItemOrderPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only lends layout params, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_order_packages, for example a row view kept by an adapter.
   */
  @NonNull
  public static ItemOrderPackagesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failing one survives the break. Checks go from
      // iv_logo to tv_tracking_no, so with tv_count and tv_name both missing, tv_count is
      // reported.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_tracking_no;
      LinearLayout llTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (llTrackingNo == null) {
        break missingId;
      }

      id = R.id.rl_tracking_name;
      RelativeLayout rlTrackingName = ViewBindings.findChildViewById(rootView, id);
      if (rlTrackingName == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tracking_no;
      TextView tvTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemOrderPackagesBinding((LinearLayout) rootView, ivLogo, llTrackingNo,
          rlTrackingName, rvGoodsList, tvCount, tvName, tvTrackingNo);
    }
    // Converts the remaining id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
