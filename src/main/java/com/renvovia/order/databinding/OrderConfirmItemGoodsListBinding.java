/*
 * Wraps the order_confirm_item_goods_list layout so callers reach its views through fields instead
 * of repeated lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up each required child view by ID and passes them all to the private constructor,
 * which stores them in final public fields. Both entry paths end in bind, which either returns an
 * instance with every field filled or throws naming the first missing ID. An instance holds only
 * view references and changes nothing after it is built.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class OrderConfirmItemGoodsListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's root element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view found under the ID of the same name in snake case, e.g. flFast01
   * under R.id.fl_fast_01 and ivFastMore04 under R.id.iv_fast_more_04. bind never passes null, so
   * every field is non-null for the life of the instance.
   */
  @NonNull
  public final FrameLayout flFast01;

  @NonNull
  public final FrameLayout flFast02;

  @NonNull
  public final FrameLayout flFast03;

  @NonNull
  public final FrameLayout flFast04;

  @NonNull
  public final FrameLayout flStandard01;

  @NonNull
  public final FrameLayout flStandard02;

  @NonNull
  public final FrameLayout flStandard03;

  @NonNull
  public final FrameLayout flStandard04;

  /**
   * The gic fields are typed ThmGoodsImgCard. A view of another class under one of those IDs fails
   * the cast at assignment in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ThmGoodsImgCard gicFast01;

  @NonNull
  public final ThmGoodsImgCard gicFast02;

  @NonNull
  public final ThmGoodsImgCard gicFast03;

  @NonNull
  public final ThmGoodsImgCard gicFast04;

  @NonNull
  public final ThmGoodsImgCard gicStandard01;

  @NonNull
  public final ThmGoodsImgCard gicStandard02;

  @NonNull
  public final ThmGoodsImgCard gicStandard03;

  @NonNull
  public final ThmGoodsImgCard gicStandard04;

  @NonNull
  public final ImageView ivFastDeliveryIcon;

  @NonNull
  public final ImageView ivFastMore04;

  @NonNull
  public final ImageView ivStandardDeliveryIcon;

  @NonNull
  public final ImageView ivStandardMore04;

  /**
   * Held as a plain View, so any view class under line_split_fast satisfies bind.
   */
  @NonNull
  public final View lineSplitFast;

  @NonNull
  public final LinearLayout llFastDeliveryTime;

  @NonNull
  public final LinearLayout llFastItemContainer;

  @NonNull
  public final LinearLayout llMethodFast;

  @NonNull
  public final LinearLayout llMethodStandard;

  @NonNull
  public final LinearLayout llStandardDeliveryTime;

  @NonNull
  public final LinearLayout llStandardItemContainer;

  @NonNull
  public final TextView tvFastAmount01;

  @NonNull
  public final TextView tvFastAmount02;

  @NonNull
  public final TextView tvFastAmount03;

  @NonNull
  public final TextView tvFastAmount04;

  @NonNull
  public final TextView tvFastDeliveryTime;

  @NonNull
  public final TextView tvFastItemAmount;

  @NonNull
  public final TextView tvMethodFast;

  @NonNull
  public final TextView tvMethodFastContent;

  @NonNull
  public final TextView tvMethodStandard;

  @NonNull
  public final TextView tvMethodStandardContent;

  @NonNull
  public final TextView tvParcel01;

  @NonNull
  public final TextView tvParcel02;

  @NonNull
  public final TextView tvStandardAmount01;

  @NonNull
  public final TextView tvStandardAmount02;

  @NonNull
  public final TextView tvStandardAmount03;

  @NonNull
  public final TextView tvStandardAmount04;

  @NonNull
  public final TextView tvStandardDeliveryTime;

  @NonNull
  public final TextView tvStandardItemAmount;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many neighbouring parameters
   * share a type, so swapped arguments would still compile and silently bind a field to the wrong
   * view; the argument order in bind must match this list exactly.
   */
  private OrderConfirmItemGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFast01, @NonNull FrameLayout flFast02, @NonNull FrameLayout flFast03,
      @NonNull FrameLayout flFast04, @NonNull FrameLayout flStandard01,
      @NonNull FrameLayout flStandard02, @NonNull FrameLayout flStandard03,
      @NonNull FrameLayout flStandard04, @NonNull ThmGoodsImgCard gicFast01,
      @NonNull ThmGoodsImgCard gicFast02, @NonNull ThmGoodsImgCard gicFast03,
      @NonNull ThmGoodsImgCard gicFast04, @NonNull ThmGoodsImgCard gicStandard01,
      @NonNull ThmGoodsImgCard gicStandard02, @NonNull ThmGoodsImgCard gicStandard03,
      @NonNull ThmGoodsImgCard gicStandard04, @NonNull ImageView ivFastDeliveryIcon,
      @NonNull ImageView ivFastMore04, @NonNull ImageView ivStandardDeliveryIcon,
      @NonNull ImageView ivStandardMore04, @NonNull View lineSplitFast,
      @NonNull LinearLayout llFastDeliveryTime, @NonNull LinearLayout llFastItemContainer,
      @NonNull LinearLayout llMethodFast, @NonNull LinearLayout llMethodStandard,
      @NonNull LinearLayout llStandardDeliveryTime, @NonNull LinearLayout llStandardItemContainer,
      @NonNull TextView tvFastAmount01, @NonNull TextView tvFastAmount02,
      @NonNull TextView tvFastAmount03, @NonNull TextView tvFastAmount04,
      @NonNull TextView tvFastDeliveryTime, @NonNull TextView tvFastItemAmount,
      @NonNull TextView tvMethodFast, @NonNull TextView tvMethodFastContent,
      @NonNull TextView tvMethodStandard, @NonNull TextView tvMethodStandardContent,
      @NonNull TextView tvParcel01, @NonNull TextView tvParcel02,
      @NonNull TextView tvStandardAmount01, @NonNull TextView tvStandardAmount02,
      @NonNull TextView tvStandardAmount03, @NonNull TextView tvStandardAmount04,
      @NonNull TextView tvStandardDeliveryTime, @NonNull TextView tvStandardItemAmount) {
    this.rootView = rootView;
    this.flFast01 = flFast01;
    this.flFast02 = flFast02;
    this.flFast03 = flFast03;
    this.flFast04 = flFast04;
    this.flStandard01 = flStandard01;
    this.flStandard02 = flStandard02;
    this.flStandard03 = flStandard03;
    this.flStandard04 = flStandard04;
    this.gicFast01 = gicFast01;
    this.gicFast02 = gicFast02;
    this.gicFast03 = gicFast03;
    this.gicFast04 = gicFast04;
    this.gicStandard01 = gicStandard01;
    this.gicStandard02 = gicStandard02;
    this.gicStandard03 = gicStandard03;
    this.gicStandard04 = gicStandard04;
    this.ivFastDeliveryIcon = ivFastDeliveryIcon;
    this.ivFastMore04 = ivFastMore04;
    this.ivStandardDeliveryIcon = ivStandardDeliveryIcon;
    this.ivStandardMore04 = ivStandardMore04;
    this.lineSplitFast = lineSplitFast;
    this.llFastDeliveryTime = llFastDeliveryTime;
    this.llFastItemContainer = llFastItemContainer;
    this.llMethodFast = llMethodFast;
    this.llMethodStandard = llMethodStandard;
    this.llStandardDeliveryTime = llStandardDeliveryTime;
    this.llStandardItemContainer = llStandardItemContainer;
    this.tvFastAmount01 = tvFastAmount01;
    this.tvFastAmount02 = tvFastAmount02;
    this.tvFastAmount03 = tvFastAmount03;
    this.tvFastAmount04 = tvFastAmount04;
    this.tvFastDeliveryTime = tvFastDeliveryTime;
    this.tvFastItemAmount = tvFastItemAmount;
    this.tvMethodFast = tvMethodFast;
    this.tvMethodFastContent = tvMethodFastContent;
    this.tvMethodStandard = tvMethodStandard;
    this.tvMethodStandardContent = tvMethodStandardContent;
    this.tvParcel01 = tvParcel01;
    this.tvParcel02 = tvParcel02;
    this.tvStandardAmount01 = tvStandardAmount01;
    this.tvStandardAmount02 = tvStandardAmount02;
    this.tvStandardAmount03 = tvStandardAmount03;
    this.tvStandardAmount04 = tvStandardAmount04;
    this.tvStandardDeliveryTime = tvStandardDeliveryTime;
    this.tvStandardItemAmount = tvStandardItemAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself, the view a caller adds to a hierarchy or hands to a host.
    return rootView;
  }

  @NonNull
  public static OrderConfirmItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to resolve against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout's own root rather
    // than parent. A non-null parent still supplies LayoutParams for that root, and attachment is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.order_confirm_item_goods_list, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException, so callers
    // must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView via findChildViewById, so an ID set on rootView
   * itself never satisfies a lookup.
   */
  @NonNull
  public static OrderConfirmItemGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the ID that failed. Checks run in field order and stop at the first
    // miss, so a second missing view is reported only after the first is present.
    missingId: {
      // Example: if the layout lacks gic_fast_02, the eight fl_ lookups and gic_fast_01 succeed.
      // id then becomes R.id.gic_fast_02, its lookup returns null, and the break jumps to the
      // throw below with that ID.
      id = R.id.fl_fast_01;
      FrameLayout flFast01 = ViewBindings.findChildViewById(rootView, id);
      if (flFast01 == null) {
        break missingId;
      }

      id = R.id.fl_fast_02;
      FrameLayout flFast02 = ViewBindings.findChildViewById(rootView, id);
      if (flFast02 == null) {
        break missingId;
      }

      id = R.id.fl_fast_03;
      FrameLayout flFast03 = ViewBindings.findChildViewById(rootView, id);
      if (flFast03 == null) {
        break missingId;
      }

      id = R.id.fl_fast_04;
      FrameLayout flFast04 = ViewBindings.findChildViewById(rootView, id);
      if (flFast04 == null) {
        break missingId;
      }

      id = R.id.fl_standard_01;
      FrameLayout flStandard01 = ViewBindings.findChildViewById(rootView, id);
      if (flStandard01 == null) {
        break missingId;
      }

      id = R.id.fl_standard_02;
      FrameLayout flStandard02 = ViewBindings.findChildViewById(rootView, id);
      if (flStandard02 == null) {
        break missingId;
      }

      id = R.id.fl_standard_03;
      FrameLayout flStandard03 = ViewBindings.findChildViewById(rootView, id);
      if (flStandard03 == null) {
        break missingId;
      }

      id = R.id.fl_standard_04;
      FrameLayout flStandard04 = ViewBindings.findChildViewById(rootView, id);
      if (flStandard04 == null) {
        break missingId;
      }

      id = R.id.gic_fast_01;
      ThmGoodsImgCard gicFast01 = ViewBindings.findChildViewById(rootView, id);
      if (gicFast01 == null) {
        break missingId;
      }

      id = R.id.gic_fast_02;
      ThmGoodsImgCard gicFast02 = ViewBindings.findChildViewById(rootView, id);
      if (gicFast02 == null) {
        break missingId;
      }

      id = R.id.gic_fast_03;
      ThmGoodsImgCard gicFast03 = ViewBindings.findChildViewById(rootView, id);
      if (gicFast03 == null) {
        break missingId;
      }

      id = R.id.gic_fast_04;
      ThmGoodsImgCard gicFast04 = ViewBindings.findChildViewById(rootView, id);
      if (gicFast04 == null) {
        break missingId;
      }

      id = R.id.gic_standard_01;
      ThmGoodsImgCard gicStandard01 = ViewBindings.findChildViewById(rootView, id);
      if (gicStandard01 == null) {
        break missingId;
      }

      id = R.id.gic_standard_02;
      ThmGoodsImgCard gicStandard02 = ViewBindings.findChildViewById(rootView, id);
      if (gicStandard02 == null) {
        break missingId;
      }

      id = R.id.gic_standard_03;
      ThmGoodsImgCard gicStandard03 = ViewBindings.findChildViewById(rootView, id);
      if (gicStandard03 == null) {
        break missingId;
      }

      id = R.id.gic_standard_04;
      ThmGoodsImgCard gicStandard04 = ViewBindings.findChildViewById(rootView, id);
      if (gicStandard04 == null) {
        break missingId;
      }

      id = R.id.iv_fast_delivery_icon;
      ImageView ivFastDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFastDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.iv_fast_more_04;
      ImageView ivFastMore04 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastMore04 == null) {
        break missingId;
      }

      id = R.id.iv_standard_delivery_icon;
      ImageView ivStandardDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.iv_standard_more_04;
      ImageView ivStandardMore04 = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardMore04 == null) {
        break missingId;
      }

      id = R.id.line_split_fast;
      View lineSplitFast = ViewBindings.findChildViewById(rootView, id);
      if (lineSplitFast == null) {
        break missingId;
      }

      id = R.id.ll_fast_delivery_time;
      LinearLayout llFastDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llFastDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ll_fast_item_container;
      LinearLayout llFastItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFastItemContainer == null) {
        break missingId;
      }

      id = R.id.ll_method_fast;
      LinearLayout llMethodFast = ViewBindings.findChildViewById(rootView, id);
      if (llMethodFast == null) {
        break missingId;
      }

      id = R.id.ll_method_standard;
      LinearLayout llMethodStandard = ViewBindings.findChildViewById(rootView, id);
      if (llMethodStandard == null) {
        break missingId;
      }

      id = R.id.ll_standard_delivery_time;
      LinearLayout llStandardDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llStandardDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ll_standard_item_container;
      LinearLayout llStandardItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStandardItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_fast_amount_01;
      TextView tvFastAmount01 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAmount01 == null) {
        break missingId;
      }

      id = R.id.tv_fast_amount_02;
      TextView tvFastAmount02 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAmount02 == null) {
        break missingId;
      }

      id = R.id.tv_fast_amount_03;
      TextView tvFastAmount03 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAmount03 == null) {
        break missingId;
      }

      id = R.id.tv_fast_amount_04;
      TextView tvFastAmount04 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAmount04 == null) {
        break missingId;
      }

      id = R.id.tv_fast_delivery_time;
      TextView tvFastDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_fast_item_amount;
      TextView tvFastItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_method_fast;
      TextView tvMethodFast = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodFast == null) {
        break missingId;
      }

      id = R.id.tv_method_fast_content;
      TextView tvMethodFastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodFastContent == null) {
        break missingId;
      }

      id = R.id.tv_method_standard;
      TextView tvMethodStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodStandard == null) {
        break missingId;
      }

      id = R.id.tv_method_standard_content;
      TextView tvMethodStandardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodStandardContent == null) {
        break missingId;
      }

      id = R.id.tv_parcel_01;
      TextView tvParcel01 = ViewBindings.findChildViewById(rootView, id);
      if (tvParcel01 == null) {
        break missingId;
      }

      id = R.id.tv_parcel_02;
      TextView tvParcel02 = ViewBindings.findChildViewById(rootView, id);
      if (tvParcel02 == null) {
        break missingId;
      }

      id = R.id.tv_standard_amount_01;
      TextView tvStandardAmount01 = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardAmount01 == null) {
        break missingId;
      }

      id = R.id.tv_standard_amount_02;
      TextView tvStandardAmount02 = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardAmount02 == null) {
        break missingId;
      }

      id = R.id.tv_standard_amount_03;
      TextView tvStandardAmount03 = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardAmount03 == null) {
        break missingId;
      }

      id = R.id.tv_standard_amount_04;
      TextView tvStandardAmount04 = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardAmount04 == null) {
        break missingId;
      }

      id = R.id.tv_standard_delivery_time;
      TextView tvStandardDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_standard_item_amount;
      TextView tvStandardItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardItemAmount == null) {
        break missingId;
      }

      // Reached only when all 45 lookups found a view. The cast still throws ClassCastException if
      // rootView is not a LinearLayout, even though every child was found.
      return new OrderConfirmItemGoodsListBinding((LinearLayout) rootView, flFast01, flFast02,
          flFast03, flFast04, flStandard01, flStandard02, flStandard03, flStandard04, gicFast01,
          gicFast02, gicFast03, gicFast04, gicStandard01, gicStandard02, gicStandard03,
          gicStandard04, ivFastDeliveryIcon, ivFastMore04, ivStandardDeliveryIcon,
          ivStandardMore04, lineSplitFast, llFastDeliveryTime, llFastItemContainer, llMethodFast,
          llMethodStandard, llStandardDeliveryTime, llStandardItemContainer, tvFastAmount01,
          tvFastAmount02, tvFastAmount03, tvFastAmount04, tvFastDeliveryTime, tvFastItemAmount,
          tvMethodFast, tvMethodFastContent, tvMethodStandard, tvMethodStandardContent, tvParcel01,
          tvParcel02, tvStandardAmount01, tvStandardAmount02, tvStandardAmount03, tvStandardAmount04,
          tvStandardDeliveryTime, tvStandardItemAmount);
    }
    // Reached only through a break. Converts the failing integer ID into its resource name, in
    // package:type/entry form, so the message says which view is absent rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching only other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
