/*
 * Draws one ordered goods item per row of the order-details goods list: picture, title, color and
 * size, tag labels, count, prices and discount, after-sales tips, return and cancel tips, and the
 * bottom action buttons. bindItem reads a single OrderSkuBean and sets most views to visible or
 * gone in both branches of each check, so a recycled row drops views the previous item needed. The
 * global AppConfig.responseHeader decides between the VIP and normal count and price views.
 * OrderGoodsListBinder assigns viewModel, pageTag and items, and several click listeners receive
 * this adapter together with the bean.
 */
package com.renvovia.order.details.widget.goodslist;

import util.StringUtils;
import com.lxj.xpopup.core.PopupInfo;
import image.ImageLoader;
import config.AppConfig;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.business.util.OrderActionHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.enums.PopupType;
import com.renvovia.basemodule.dialog.ReturnCenterDualDialog;
import com.renvovia.business.bean.order.details.AfterSales;
import com.renvovia.business.bean.order.details.OrderSkuBean;
import com.renvovia.common.net.model.ResponseHeaderBody;
import com.renvovia.order.base.ViewBindingAdapter;
import com.renvovia.order.databinding.PopupWindowOrderDetailsTipsBinding;
import com.renvovia.order.databinding.ViewOrderDetailsGoodsItemBinding;
import com.renvovia.order.details.OrderDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

final class OrderGoodsItemAdapter extends ViewBindingAdapter<ViewOrderDetailsGoodsItemBinding, OrderSkuBean> {
    /**
     * Assigned by OrderGoodsListBinder.bindViewBinding together with pageTag. bindItem never reads
     * either, but it passes this adapter to several click listeners.
     */
    public OrderDetailsViewModel viewModel;
    public String pageTag;
    public final OrderActionHelper actionHelper = new OrderActionHelper();

    private OrderGoodsItemAdapter() {}

    public OrderGoodsItemAdapter(int i) {
        this();
    }

    @Override
    public final Class<ViewOrderDetailsGoodsItemBinding> getBindingClass() {
        return ViewOrderDetailsGoodsItemBinding.class;
    }

    @Override
    public final void bindItem(@NonNull ViewOrderDetailsGoodsItemBinding binding, @NonNull OrderSkuBean item) {
        ViewOrderDetailsGoodsItemBinding v = (ViewOrderDetailsGoodsItemBinding) binding;
        OrderSkuBean data = (OrderSkuBean) item;
        Context context = v.getRoot().getContext();
        v.gicGoodsPic.loadImage(data.getCoverImage(), null);
        v.tvGoodsName.setText(data.getTitle());
        // Color is shown either as a swatch image when colorPic is set, or as text from the first
        // SKU value, never both; e.g. skuValues ["Red", "M"] with no colorPic puts "Red" in
        // tvColor.
        if (TextUtils.isEmpty(data.getColorPic())) {
            v.ucivColor.setVisibility(View.GONE);
            v.tvColor.setVisibility(View.VISIBLE);
            if (data.getSkuValues() != null && data.getSkuValues().size() >= 1) {
                v.tvColor.setText(data.getSkuValues().get(0));
            }
        } else {
            v.ucivColor.setVisibility(View.VISIBLE);
            v.tvColor.setVisibility(View.GONE);
            v.ucivColor.setImageNetUrl(data.getColorPic());
            ImageLoader.getInstance().loadImage(v.ucivColor, data.getColorPic());
        }
        // The second SKU value is the size, and the slash between color and size shows only when
        // that value exists.
        if (data.getSkuValues() != null && data.getSkuValues().size() >= 2) {
            v.tvSize.setText(data.getSkuValues().get(1));
            v.tvSkuSlash.setVisibility(View.VISIBLE);
        } else {
            v.tvSkuSlash.setVisibility(View.GONE);
        }
        // Each non-empty tag list gets a fresh TagLabelAdapter on every bind. A null or empty list
        // hides its label row instead.
        if (data.getServiceTag() == null || data.getServiceTag().isEmpty()) {
            v.rvServiceLabels.setVisibility(View.GONE);
        } else {
            v.rvServiceLabels.setVisibility(View.VISIBLE);
            TagLabelAdapter adapter = new TagLabelAdapter(
                    context,
                    data.getServiceTag(),
                    OrderGoodsViewType.VIEW_TYPE_LABEL_Service
            );
            v.rvServiceLabels.setAdapter(adapter);
        }
        if (data.getMarketingTag() == null || data.getMarketingTag().isEmpty()) {
            v.rvSaleLabels.setVisibility(View.GONE);
        } else {
            v.rvSaleLabels.setVisibility(View.VISIBLE);
            TagLabelAdapter adapter = new TagLabelAdapter(
                    context,
                    data.getMarketingTag(),
                    OrderGoodsViewType.VIEW_TYPE_LABEL_Service
            );
            v.rvSaleLabels.setAdapter(adapter);
        }
        // A null header counts as normal mode. VIP mode shows the count as "x" plus skuCnt, e.g.
        // "x3".
        ResponseHeaderBody header = AppConfig.responseHeader;
        if (header != null && header.isVipPrice()) {
            v.tvGoodsCountVip.setText("x" + data.getSkuCnt());
            v.tvGoodsCountVip.setVisibility(View.VISIBLE);
            v.tvGoodsCount.setVisibility(View.GONE);
        } else {
            // getQuantityString picks the plural form by skuCnt and also formats skuCnt into it,
            // so counts 1 and 3 can get different wording.
            v.tvGoodsCount.setText(context.getResources().getQuantityString(2114519042, data.getSkuCnt(), data.getSkuCnt()));
            v.tvGoodsCount.setVisibility(View.VISIBLE);
            v.tvGoodsCountVip.setVisibility(View.GONE);
        }
        final View tvGoodsTips = v.tvGoodsTips;
        PopupWindowOrderDetailsTipsBinding binding2 = v.popGoodsTips;
        AfterSales afterSales = data.getAfterSales();
        final View tipsView = binding2.getRoot();
        // The popup starts hidden on every bind, so a recycled row does not keep an open tips
        // popup from another item.
        tipsView.setVisibility(View.GONE);
        // Each bean must carry an AfterSales object. Its four counts decide whether the tips link
        // shows at all.
        int cancelCnt = afterSales.getCancelCnt();
        int erpCancelCnt = afterSales.getErpCancelCnt();
        int returnCnt = afterSales.getReturnCnt();
        int shortCnt = afterSales.getShortCnt();
        // The link shows when at least one count is positive; e.g. cancel 0 and return 2 show it
        // with a single line.
        if (cancelCnt <= 0 && erpCancelCnt <= 0 && returnCnt <= 0 && shortCnt <= 0) {
            tvGoodsTips.setVisibility(View.GONE);
        } else {
            tvGoodsTips.setVisibility(View.VISIBLE);

            Context tipsContext = tvGoodsTips.getContext();
            final List<String> contentList = new ArrayList<>();
            // Lines are added in a fixed order: short, cancel, return, then erpCancelCnt. There is
            // one line per positive count, and each line formats its count. Cancel 1 and return 2
            // give two lines.
            if (shortCnt > 0) {
                contentList.add(tipsContext.getResources().getString(2114584743, shortCnt));
            }
            if (cancelCnt > 0) {
                contentList.add(tipsContext.getResources().getString(2114584740, cancelCnt));
            }
            if (returnCnt > 0) {
                contentList.add(tipsContext.getResources().getString(2114584742, returnCnt));
            }
            if (erpCancelCnt > 0) {
                contentList.add(tipsContext.getResources().getString(2114584741, erpCancelCnt));
            }

            GoodsTipsItemAdapter goodsTipsAdapter;
            // A recycled row reuses the tips adapter already on its popup list. Only a row without
            // one gets the layout manager and a new adapter.
            if (binding2.rlvTipContents.getAdapter() instanceof GoodsTipsItemAdapter) {
                goodsTipsAdapter = (GoodsTipsItemAdapter) binding2.rlvTipContents.getAdapter();
            } else {
                binding2.rlvTipContents.setLayoutManager(new LinearLayoutManager(tipsContext));
                goodsTipsAdapter = new GoodsTipsItemAdapter(0);
                binding2.rlvTipContents.setAdapter(goodsTipsAdapter);
            }
            if (goodsTipsAdapter.items != contentList) {
                // The items are replaced as a whole and the full list is redrawn.
                goodsTipsAdapter.items.clear();
                goodsTipsAdapter.items.addAll(contentList);
                goodsTipsAdapter.notifyDataSetChanged();
            }

            tvGoodsTips.setOnClickListener(new TipsClickListener(binding2));

            tipsView.setOnClickListener(new NoOpClickListener());
        }

        ImageView ivReturnTipsIcon = v.ivReturnTipsIcon;
        TextView tvViewReturnProgress = v.tvViewReturnProgress;
        TextView tvCancel = v.tvCancel;
        Context buttonContext = tvCancel.getContext();

        // Statuses 10 and 120 both hide the progress link and show tvCancel with the same label.
        // They differ only in the listener: 10 gets one holding this adapter and the bean, 120 one
        // built from the context alone. Any other status lets the bean's salesReturn flags, each
        // compared to 1, choose the progress link and the return button, so getSalesReturn must be
        // non-null there.
        int afterSalesStatus = data.getAfterSalesStatus();
        if (afterSalesStatus == 10) {
            tvViewReturnProgress.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(buttonContext.getResources().getString(2114584719));
            tvCancel.setOnClickListener(new CancelClickListener(this, data));
        } else if (afterSalesStatus == 120) {
            tvViewReturnProgress.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(buttonContext.getResources().getString(2114584719));
            tvCancel.setOnClickListener(new CancelHintClickListener(buttonContext));
        } else {
            if (data.getSalesReturn().getShowProgressButton() == 1) {
                tvViewReturnProgress.setVisibility(View.VISIBLE);
                tvViewReturnProgress.setOnClickListener(new ReturnProgressClickListener(this, data, tvViewReturnProgress));
            } else {
                tvViewReturnProgress.setVisibility(View.GONE);
            }
            if (data.getSalesReturn().getShowButton() == 1) {
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(buttonContext.getResources().getString(2114584725));
                tvCancel.setOnClickListener(new ReturnButtonClickListener(this, data, tvCancel));
            } else {
                tvCancel.setVisibility(View.GONE);
            }

        }

        // This block must stay after the status block. When return tips have content, it reuses
        // the progress link: it replaces the text and shows the link even where the status block
        // hid it.
        OrderSkuBean.ReturnTipsBean returnTips = data.getReturnTips();
        if (returnTips != null && !TextUtils.isEmpty(returnTips.getContent())) {
            tvViewReturnProgress.setText(returnTips.getContent());
            if (TextUtils.isEmpty(returnTips.getIconUrl())) {
                ivReturnTipsIcon.setVisibility(View.GONE);
            } else {
                ImageLoader.getInstance().loadImage(ivReturnTipsIcon, returnTips.getIconUrl());
                ivReturnTipsIcon.setVisibility(View.VISIBLE);
            }
            tvViewReturnProgress.setVisibility(View.VISIBLE);
            // A center dialog and listener are attached only for a positive showViewFlag.
            // Otherwise the link keeps the listener it already had, for example one set by the
            // status block.
            if (returnTips.getShowViewFlag() > 0) {
                PopupInfo popupInfo = new PopupInfo();
                ReturnCenterDualDialog dialog = new ReturnCenterDualDialog(buttonContext);
                PopupType type = PopupType.Center;
                dialog.popupInfo = popupInfo;
                tvViewReturnProgress.setOnClickListener(new ReturnTipsClickListener(returnTips, buttonContext, dialog));
            }
        } else {
            ivReturnTipsIcon.setVisibility(View.GONE);
        }

        View tvReviews = v.tvReviews;
        if (data.getCommentFlag() == 0) {
            tvReviews.setVisibility(View.VISIBLE);
            tvReviews.setOnClickListener(new ReviewClickListener(data));
        } else {
            tvReviews.setVisibility(View.GONE);
        }

        // This check must run after every bottom-bar child has its visibility set. If every child
        // is gone, the bar and splitLine hide too. A visibility change moved below this loop would
        // not be counted.
        boolean allHidden = true;
        for (int i = 0; i < v.rlBottomBar.getChildCount(); i++) {
            View child = v.rlBottomBar.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                allHidden = false;
                break;
            }
        }
        if (allHidden) {
            v.rlBottomBar.setVisibility(View.GONE);
            v.splitLine.setVisibility(View.GONE);
        } else {
            v.rlBottomBar.setVisibility(View.VISIBLE);
            v.splitLine.setVisibility(View.VISIBLE);
        }

        ResponseHeaderBody discountHeader = AppConfig.responseHeader;
        // The discount badge needs an original price above the unit price and non-VIP mode; e.g.
        // original 100 and unit 80 shows "-" followed by the text getDiscount returns.
        if (data.getOriginalPrice() > data.getUnitPrice() && !(discountHeader != null && discountHeader.isVipPrice())) {
            v.tvDiscountNum.setText(String.format("-%s", CurrencyFormatUtil.getDiscount(data.getUnitPrice(), data.getOriginalPrice())));
            v.tvDiscountNum.setVisibility(View.VISIBLE);
        } else {
            v.tvDiscountNum.setVisibility(View.GONE);
        }
        // Both price views get the same text. VIP mode only chooses which of them is visible.
        v.tvGoodsPrice.setText(CurrencyFormatUtil.formatPrice(data.getUnitPrice()));
        v.tvGoodsPriceVip.setText(CurrencyFormatUtil.formatPrice(data.getUnitPrice()));
        ResponseHeaderBody priceHeader = AppConfig.responseHeader;
        if (priceHeader != null && priceHeader.isVipPrice()) {
            v.tvGoodsPrice.setVisibility(View.GONE);
            v.tvGoodsPriceVip.setVisibility(View.VISIBLE);
        } else {
            v.tvGoodsPrice.setVisibility(View.VISIBLE);
            v.tvGoodsPriceVip.setVisibility(View.GONE);
        }
        // The original price depends only on getDiscount returning non-empty text, not on the
        // badge's checks above. It passes through an (int) cast, so formatWholePrice always
        // receives a whole number.
        if (StringUtils.isEmpty(CurrencyFormatUtil.getDiscount(data.getUnitPrice(), data.getOriginalPrice()))) {
            v.tvGoodsPriceOriginal.setVisibility(View.GONE);
            v.tvGoodsPriceOriginalVip.setVisibility(View.GONE);
        } else {
            ResponseHeaderBody originalHeader = AppConfig.responseHeader;
            if (originalHeader != null && originalHeader.isVipPrice()) {
                v.tvGoodsPriceOriginalVip.setVisibility(View.VISIBLE);
                v.tvGoodsPriceOriginal.setVisibility(View.GONE);

                v.tvGoodsPriceOriginalVip.setText(CurrencyFormatUtil.formatWholePrice((int) data.getOriginalPrice()));
            } else {
                v.tvGoodsPriceOriginalVip.setVisibility(View.GONE);
                v.tvGoodsPriceOriginal.setVisibility(View.VISIBLE);
                v.tvGoodsPriceOriginal.setText(CurrencyFormatUtil.formatWholePrice((int) data.getOriginalPrice()));
            }
        }

        // The cancel-tips box needs non-empty content, and its icon shows only when an icon URL is
        // present.
        if (data.getCancelTips() != null && !TextUtils.isEmpty(data.getCancelTips().getContent())) {
            OrderSkuBean.CancelTipsBean bean = data.getCancelTips();
            if (TextUtils.isEmpty(bean.getIconUrl())) {
                v.ivCancelTipsIcon.setVisibility(View.GONE);
            } else {
                ImageLoader.getInstance().loadImage(v.ivCancelTipsIcon, bean.getIconUrl());
                v.ivCancelTipsIcon.setVisibility(View.VISIBLE);
            }
            v.tvCancelTipsContent.setText(bean.getContent());
            v.llCancelTips.setVisibility(View.VISIBLE);
        } else {
            v.llCancelTips.setVisibility(View.GONE);
        }
        // The picture listener is rebuilt on each bind, so it holds the bean this row now shows.
        v.gicGoodsPic.setOnClickListener(new GoodsPicClickListener(data));
    }
}
