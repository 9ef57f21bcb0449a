/*
 * Wraps the action_item_type_horizontal_two layout: a LinearLayout root holding a
 * RecyclerViewIndicator, an ImageView ivTop and a RecyclerView. The inflate overloads build the
 * tree and pass it to bind. bind looks up the three children in a fixed order and returns a
 * binding holding all of them. A missing child ends the lookup with a NullPointerException that
 * names the resource id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RecyclerViewIndicator;
import com.renvovia.goods.R;

public final class ActionItemTypeHorizontalTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewIndicator indicatorContainer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  private ActionItemTypeHorizontalTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewIndicator indicatorContainer, @NonNull ImageView ivTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens manually afterwards,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.action_item_type_horizontal_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the exit below reports exactly the first view
    // not found. For example, if indicatorContainer and iv_top exist but recyclerView does not, id
    // is R.id.recyclerView when the block is left.
    missingId: {
      id = R.id.indicatorContainer;
      // The lookup's return type is inferred from the variable, so a view with this id but a
      // different class fails with ClassCastException rather than returning null.
      RecyclerViewIndicator indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three children must be found before the root is cast to LinearLayout; a different root
      // type throws ClassCastException.
      return new ActionItemTypeHorizontalTwoBinding((LinearLayout) rootView, indicatorContainer,
          ivTop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
