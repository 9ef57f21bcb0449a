/*
 * Binds the list_flash_sale_type_time layout, a LinearLayout that holds a CountDownView and a
 * title text. The inflate overloads finish in bind, which finds both children by id and builds the
 * instance only if both are present. Otherwise it throws, naming the first missing id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.CountDownView;
import com.renvovia.goods.R;

public final class ListFlashSaleTypeTimeBinding implements ViewBinding {
  /**
   * Root kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final TextView tvTitle;

  private ListFlashSaleTypeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countDownView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFlashSaleTypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlashSaleTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens in the following check.
    View root = inflater.inflate(R.layout.list_flash_sale_type_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlashSaleTypeTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // countDownView is checked before tvTitle, so if both are missing the countdown id is the one
    // reported.
    missingId: {
      id = R.id.countDownView;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ListFlashSaleTypeTimeBinding((LinearLayout) rootView, countDownView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
