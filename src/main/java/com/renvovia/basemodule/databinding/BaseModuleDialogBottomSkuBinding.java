/*
 * Binds the base_module_dialog_bottom_sku layout: its root FrameLayout plus thirteen child views,
 * among them the bottom button, the close icon, a RecyclerView, an old price RelativeLayout and a
 * ViewStub for a newer price layout. inflate parses the layout and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all thirteen are
 * present. The first missing id aborts with a NullPointerException that names it.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;
import com.renvovia.business.widget.sku.SkuSelectDialogScrollView;

public final class BaseModuleDialogBottomSkuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * the View that the interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Declared as plain View, so a widget of any type carrying the line_bottom id satisfies bind,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SkuSelectDialogScrollView skuContainer;

  /**
   * Holds the stub object itself. ViewStub.inflate removes the stub from the hierarchy and returns
   * the new view, so after inflation the price layout must be reached through that return value.
   * Calling bind again on the same root no longer finds a ViewStub at this id.
   */
  @NonNull
  public final ViewStub skuPriceLayoutNewStub;

  @NonNull
  public final RelativeLayout skuPriceLayoutOld;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvFlashSaleLimitTips;

  @NonNull
  public final TextView tvFlashSaleLimitTipsEnd;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceOriginal;

  @NonNull
  public final TextView tvNotifyTips;

  private BaseModuleDialogBottomSkuBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBottom, @NonNull ImageView ivCloseDialog, @NonNull View lineBottom,
      @NonNull RecyclerView recyclerView, @NonNull SkuSelectDialogScrollView skuContainer,
      @NonNull ViewStub skuPriceLayoutNewStub, @NonNull RelativeLayout skuPriceLayoutOld,
      @NonNull TextView tvDiscountNum, @NonNull TextView tvFlashSaleLimitTips,
      @NonNull TextView tvFlashSaleLimitTipsEnd, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceOriginal, @NonNull TextView tvNotifyTips) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.ivCloseDialog = ivCloseDialog;
    this.lineBottom = lineBottom;
    this.recyclerView = recyclerView;
    this.skuContainer = skuContainer;
    this.skuPriceLayoutNewStub = skuPriceLayoutNewStub;
    this.skuPriceLayoutOld = skuPriceLayoutOld;
    this.tvDiscountNum = tvDiscountNum;
    this.tvFlashSaleLimitTips = tvFlashSaleLimitTips;
    this.tvFlashSaleLimitTipsEnd = tvFlashSaleLimitTipsEnd;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    this.tvNotifyTips = tvNotifyTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleDialogBottomSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleDialogBottomSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it. Attachment is done on the
    // next line, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.base_module_dialog_bottom_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleDialogBottomSkuBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on any break, it still names the view that was not
    // found. The lookups follow the constructor's argument order.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sku_container;
      SkuSelectDialogScrollView skuContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuContainer == null) {
        break missingId;
      }

      id = R.id.sku_price_layout_new_stub;
      ViewStub skuPriceLayoutNewStub = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceLayoutNewStub == null) {
        break missingId;
      }

      id = R.id.sku_price_layout_old;
      RelativeLayout skuPriceLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceLayoutOld == null) {
        break missingId;
      }

      id = R.id.tv_discount_num;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_limit_tips;
      TextView tvFlashSaleLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleLimitTips == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_limit_tips_end;
      TextView tvFlashSaleLimitTipsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleLimitTipsEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_original;
      TextView tvGoodsPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginal == null) {
        break missingId;
      }

      // This is the last of thirteen lookups. If only tv_notify_tips were absent, the twelve
      // earlier lookups succeed, the break leaves id set to R.id.tv_notify_tips, and the exception
      // reports that name.
      id = R.id.tv_notify_tips;
      TextView tvNotifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast fails with
      // ClassCastException unless the layout root is a FrameLayout.
      return new BaseModuleDialogBottomSkuBinding((FrameLayout) rootView, btnBottom, ivCloseDialog,
          lineBottom, recyclerView, skuContainer, skuPriceLayoutNewStub, skuPriceLayoutOld,
          tvDiscountNum, tvFlashSaleLimitTips, tvFlashSaleLimitTipsEnd, tvGoodsPrice,
          tvGoodsPriceOriginal, tvNotifyTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like package:id/btn_bottom rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
