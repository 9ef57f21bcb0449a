/*
 * Binds a single coupon list row: a LinearLayout root with text views for amount, condition, date
 * and name. inflate creates the row against an optional parent and attaches it only when asked. It
 * then passes the row to bind, which looks up the four text views by id in a fixed order. The
 * first missing one ends the lookup with a NullPointerException naming its resource. A root that
 * is not a LinearLayout fails at the final cast.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;

public final class BizComponentCouponListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponName;

  private BizComponentCouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponDate, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment happens below, so the row itself is
    // returned and bound.
    View root = inflater.inflate(R.layout.biz_component_coupon_list_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentCouponListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if tv_amount is found but tv_coupon_condition is not, id still holds
    // R.id.tv_coupon_condition at the break, so the message names it and the date and name views
    // are never checked.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a wrong root type is only detected once all four text
      // views exist.
      return new BizComponentCouponListItemBinding((LinearLayout) rootView, tvAmount,
          tvCouponCondition, tvCouponDate, tvCouponName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
