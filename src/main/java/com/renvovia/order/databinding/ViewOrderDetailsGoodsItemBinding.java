/*
 * Holds typed references to the 28 child views of one goods row in the order details layout. This
 * lets UI code fill in the name, prices, counts, SKU color and size, labels and the cancel or
 * return tips without its own lookups. inflate builds the ConstraintLayout from
 * view_order_details_goods_item and hands it to bind, which looks the children up in a fixed
 * order. It also binds the included tips popup through PopupWindowOrderDetailsTipsBinding. Either
 * every lookup succeeds and one holder is returned, or bind throws naming the first id it could
 * not find, so no partly filled holder is ever handed out.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RenvoviaCircleImageView;
import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class ViewOrderDetailsGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicGoodsPic;

  @NonNull
  public final ImageView ivCancelTipsIcon;

  @NonNull
  public final ImageView ivReturnTipsIcon;

  @NonNull
  public final LinearLayout llCancelTips;

  @NonNull
  public final LinearLayout llSku;

  /**
   * A nested holder rather than a view; use popGoodsTips.getRoot() for the popup view and
   * popGoodsTips.rlvTipContents for its list.
   */
  @NonNull
  public final PopupWindowOrderDetailsTipsBinding popGoodsTips;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RecyclerView rvSaleLabels;

  @NonNull
  public final RecyclerView rvServiceLabels;

  /**
   * Bound as a plain View, so only generic View properties such as visibility or background are
   * reachable; the same holds for vSplitLine.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelTipsContent;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsCountVip;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceOriginal;

  @NonNull
  public final TextView tvGoodsPriceOriginalVip;

  @NonNull
  public final TextView tvGoodsPriceVip;

  /**
   * Typed as ImageView, matching how bind looks it up, so TextView methods are not available on
   * it.
   */
  @NonNull
  public final ImageView tvGoodsTips;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSkuSlash;

  @NonNull
  public final TextView tvViewReturnProgress;

  /**
   * Uses the custom RenvoviaCircleImageView type; bind would fail to compile if the declared type
   * did not fit what findChildViewById is assigned to.
   */
  @NonNull
  public final RenvoviaCircleImageView ucivColor;

  @NonNull
  public final View vSplitLine;

  /**
   * Private so holders come only from bind after all lookups have passed; the argument order here
   * must match the call at the end of bind, since many parameters share a type and a swap would
   * still compile.
   */
  private ViewOrderDetailsGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThmGoodsImgCard gicGoodsPic, @NonNull ImageView ivCancelTipsIcon,
      @NonNull ImageView ivReturnTipsIcon, @NonNull LinearLayout llCancelTips,
      @NonNull LinearLayout llSku, @NonNull PopupWindowOrderDetailsTipsBinding popGoodsTips,
      @NonNull RelativeLayout rlBottomBar, @NonNull RecyclerView rvSaleLabels,
      @NonNull RecyclerView rvServiceLabels, @NonNull View splitLine, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelTipsContent, @NonNull TextView tvColor,
      @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsCountVip, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceOriginal,
      @NonNull TextView tvGoodsPriceOriginalVip, @NonNull TextView tvGoodsPriceVip,
      @NonNull ImageView tvGoodsTips, @NonNull TextView tvReviews, @NonNull TextView tvSize,
      @NonNull TextView tvSkuSlash, @NonNull TextView tvViewReturnProgress,
      @NonNull RenvoviaCircleImageView ucivColor, @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.gicGoodsPic = gicGoodsPic;
    this.ivCancelTipsIcon = ivCancelTipsIcon;
    this.ivReturnTipsIcon = ivReturnTipsIcon;
    this.llCancelTips = llCancelTips;
    this.llSku = llSku;
    this.popGoodsTips = popGoodsTips;
    this.rlBottomBar = rlBottomBar;
    this.rvSaleLabels = rvSaleLabels;
    this.rvServiceLabels = rvServiceLabels;
    this.splitLine = splitLine;
    this.tvCancel = tvCancel;
    this.tvCancelTipsContent = tvCancelTipsContent;
    this.tvColor = tvColor;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsCountVip = tvGoodsCountVip;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    this.tvGoodsPriceOriginalVip = tvGoodsPriceOriginalVip;
    this.tvGoodsPriceVip = tvGoodsPriceVip;
    this.tvGoodsTips = tvGoodsTips;
    this.tvReviews = tvReviews;
    this.tvSize = tvSize;
    this.tvSkuSlash = tvSkuSlash;
    this.tvViewReturnProgress = tvViewReturnProgress;
    this.ucivColor = ucivColor;
    this.vSplitLine = vSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, which is the view to add to a container or
    // return from an adapter.
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row gets layout params suited to it, but it is never attached
    // here; the attach step below runs only on request.
    View root = inflater.inflate(R.layout.view_order_details_goods_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsGoodsItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and id is written before each search. When a search returns
      // null, the break leaves id holding that lookup's id, which the code after the block
      // reports.
      id = R.id.gic_goods_pic;
      ThmGoodsImgCard gicGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (gicGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_cancel_tips_icon;
      ImageView ivCancelTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_return_tips_icon;
      ImageView ivReturnTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTipsIcon == null) {
        break missingId;
      }

      id = R.id.ll_cancel_tips;
      LinearLayout llCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (llCancelTips == null) {
        break missingId;
      }

      id = R.id.ll_sku;
      LinearLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.pop_goods_tips;
      // Found as a plain View because its children are bound by the nested binding on the next
      // line, which only needs the view to wrap.
      View popGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (popGoodsTips == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If rlv_tip_contents is missing inside
      // the popup, the exception comes from that inner bind with the inner id, and this method's
      // own error path is not used.
      PopupWindowOrderDetailsTipsBinding binding_popGoodsTips = PopupWindowOrderDetailsTipsBinding.bind(popGoodsTips);

      id = R.id.rl_bottom_bar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.rv_sale_labels;
      RecyclerView rvSaleLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleLabels == null) {
        break missingId;
      }

      id = R.id.rv_service_labels;
      RecyclerView rvServiceLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceLabels == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_tips_content;
      TextView tvCancelTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_discountNum;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_count_vip;
      TextView tvGoodsCountVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCountVip == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      id = R.id.tv_goods_price_original_vip;
      TextView tvGoodsPriceOriginalVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginalVip == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_vip;
      TextView tvGoodsPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceVip == null) {
        break missingId;
      }

      id = R.id.tv_goods_tips;
      // Looked up as ImageView; a layout that puts another view type under tv_goods_tips fails
      // with a ClassCastException here rather than the missing-view message.
      ImageView tvGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTips == null) {
        break missingId;
      }

      id = R.id.tv_reviews;
      TextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sku_slash;
      TextView tvSkuSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSlash == null) {
        break missingId;
      }

      id = R.id.tv_view_return_progress;
      TextView tvViewReturnProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReturnProgress == null) {
        break missingId;
      }

      id = R.id.uciv_color;
      RenvoviaCircleImageView ucivColor = ViewBindings.findChildViewById(rootView, id);
      if (ucivColor == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout, which getRoot then returns
      // without further checks.
      return new ViewOrderDetailsGoodsItemBinding((ConstraintLayout) rootView, gicGoodsPic,
          ivCancelTipsIcon, ivReturnTipsIcon, llCancelTips, llSku, binding_popGoodsTips, rlBottomBar,
          rvSaleLabels, rvServiceLabels, splitLine, tvCancel, tvCancelTipsContent, tvColor,
          tvDiscountNum, tvGoodsCount, tvGoodsCountVip, tvGoodsName, tvGoodsPrice,
          tvGoodsPriceOriginal, tvGoodsPriceOriginalVip, tvGoodsPriceVip, tvGoodsTips, tvReviews,
          tvSize, tvSkuSlash, tvViewReturnProgress, ucivColor, vSplitLine);
    }
    // Reached only through a break. For example, a layout without tv_size stops the lookups there
    // with id equal to R.id.tv_size, so the message ends with that resource's full name and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
