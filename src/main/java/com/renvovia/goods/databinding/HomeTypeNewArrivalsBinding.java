/*
 * Binds the home_type_new_arrivals layout, a RelativeLayout holding a tip container with its text,
 * a RecyclerView and a themed placeholder title view, to typed fields. The inflate overloads
 * produce the view tree from the layout resource and delegate to bind, which also accepts an
 * existing tree. bind looks up the four children in a fixed order and gives up at the first one
 * that is absent. A binding is therefore either complete or not built at all, and no field is ever
 * null.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmPlaceholderView;

public final class HomeTypeNewArrivalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThmPlaceholderView tpvTitle;

  @NonNull
  public final TextView tvTip;

  private HomeTypeNewArrivalsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTip, @NonNull RecyclerView recyclerView,
      @NonNull ThmPlaceholderView tpvTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.tpvTitle = tpvTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeNewArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeNewArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, a null parent
    // fails at the addView call that follows.
    View root = inflater.inflate(R.layout.home_type_new_arrivals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeNewArrivalsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_tip, recycler_view, tpv_title, tv_tip, and id is updated before
    // each one. If recycler_view and tv_tip were both absent, the exception would name only
    // recycler_view, since the first null breaks out of the block.
    missingId: {
      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tpv_title;
      ThmPlaceholderView tpvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new HomeTypeNewArrivalsBinding((RelativeLayout) rootView, llTip, recyclerView,
          tpvTitle, tvTip);
    }
    // getResourceName gives the full package:type/entry name, which helps tell which layout
    // variant lacked the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
