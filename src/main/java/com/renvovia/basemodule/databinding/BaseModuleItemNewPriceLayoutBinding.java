/*
 * Binds the new-price item layout to typed references for seven required children: a bottom
 * LinearLayout, top and bottom icons, and four text views for top text, join text, bottom text and
 * top tips. The inflate overloads create the view from R.layout.base_module_item_new_price_layout
 * and pass it to bind, which checks every child before building the instance. A returned binding
 * therefore has no null field, and a failed check surfaces as NullPointerException rather than a
 * partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleItemNewPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout newPriceBottomLinear;

  @NonNull
  public final ImageView newPriceIconBottom;

  @NonNull
  public final ImageView newPriceIconTop;

  @NonNull
  public final TextView newPriceTextBottom;

  @NonNull
  public final TextView newPriceTextJoin;

  @NonNull
  public final TextView newPriceTextTop;

  @NonNull
  public final TextView newPriceTipsTop;

  /**
   * Private, so the only path to an instance is through bind, after all seven lookups have passed.
   */
  private BaseModuleItemNewPriceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout newPriceBottomLinear, @NonNull ImageView newPriceIconBottom,
      @NonNull ImageView newPriceIconTop, @NonNull TextView newPriceTextBottom,
      @NonNull TextView newPriceTextJoin, @NonNull TextView newPriceTextTop,
      @NonNull TextView newPriceTipsTop) {
    this.rootView = rootView;
    this.newPriceBottomLinear = newPriceBottomLinear;
    this.newPriceIconBottom = newPriceIconBottom;
    this.newPriceIconTop = newPriceIconTop;
    this.newPriceTextBottom = newPriceTextBottom;
    this.newPriceTextJoin = newPriceTextJoin;
    this.newPriceTextTop = newPriceTextTop;
    this.newPriceTipsTop = newPriceTipsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleItemNewPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and its root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleItemNewPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to build layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.base_module_item_new_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleItemNewPriceLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Seven lookups run in field order, each preceded by setting id. For example, if the first
    // five are found and new_price_text_top is absent, the break leaves id equal to
    // R.id.new_price_text_top and new_price_tips_top is never searched.
    missingId: {
      id = R.id.new_price_bottom_linear;
      LinearLayout newPriceBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (newPriceBottomLinear == null) {
        break missingId;
      }

      id = R.id.new_price_icon_bottom;
      ImageView newPriceIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (newPriceIconBottom == null) {
        break missingId;
      }

      id = R.id.new_price_icon_top;
      ImageView newPriceIconTop = ViewBindings.findChildViewById(rootView, id);
      if (newPriceIconTop == null) {
        break missingId;
      }

      id = R.id.new_price_text_bottom;
      TextView newPriceTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextBottom == null) {
        break missingId;
      }

      id = R.id.new_price_text_join;
      TextView newPriceTextJoin = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextJoin == null) {
        break missingId;
      }

      id = R.id.new_price_text_top;
      TextView newPriceTextTop = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextTop == null) {
        break missingId;
      }

      id = R.id.new_price_tips_top;
      TextView newPriceTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTipsTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // all lookups have succeeded.
      return new BaseModuleItemNewPriceLayoutBinding((ConstraintLayout) rootView,
          newPriceBottomLinear, newPriceIconBottom, newPriceIconTop, newPriceTextBottom,
          newPriceTextJoin, newPriceTextTop, newPriceTipsTop);
    }
    // Reachable only through a break; getResourceName converts the kept id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
