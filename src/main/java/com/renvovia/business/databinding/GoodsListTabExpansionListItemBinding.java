/*
 * Wraps the goods_list_tab_expansion_list_item layout, whose root is itself the only bound view, a
 * TextView. bind does no child lookup, so it never reports a missing ID; it only rejects a null
 * view and casts.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.business.R;

public final class GoodsListTabExpansionListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so changing its text or visibility changes the root itself.
   */
  @NonNull
  public final TextView tvItem;

  private GoodsListTabExpansionListItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListTabExpansionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListTabExpansionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list_tab_expansion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListTabExpansionListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException, instead of the
    // missing-view error the other bindings use.
    TextView tvItem = (TextView) rootView;

    return new GoodsListTabExpansionListItemBinding((TextView) rootView, tvItem);
  }
}
