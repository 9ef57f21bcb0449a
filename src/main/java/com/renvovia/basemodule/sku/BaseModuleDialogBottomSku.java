/*
 * Shows a bottom-sheet dialog where the user picks product variants, with a price header, a
 * horizontal strip of product images and a bottom action button. The constructor stores the dialog
 * data, and onCreate does all the view work. It chooses the older price layout or an inflated VIP
 * price layout from the global response header, then fills prices and scrolls the image strip to
 * the chosen color's picture. It then wires the variant scroll view's callbacks, which update
 * prices, button state and the selection flags before forwarding each event to outerListener. The
 * bottom button reads that shared state and reports a fully matched variant group to
 * groupSelectListener.
 */
package com.renvovia.basemodule.sku;

import util.DensityUtils;
import util.ListUtils;
import util.StringUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.basemodule.R;
import com.renvovia.basemodule.sku.data.SkuDialogBean;
import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.bean.sku.SkuItemBean;
import com.renvovia.business.bean.sku.SkuViewMainBean;
import com.renvovia.business.body.details.DetailsGoodsImage;
import com.renvovia.business.widget.sku.SkuItemLayoutView;
import com.renvovia.business.widget.sku.SkuSelectDialogScrollView;
import com.renvovia.common.net.model.ResponseHeaderBody;
import com.xiaojinzi.component.impl.Router;

import gc.Analytics;

import java.util.List;

import skuselect.SkuSelectListener;
import config.AppConfig;

public class BaseModuleDialogBottomSku extends BottomPopupView {
    /**
     * Index 0 is the fallback picture when no match is found, and it also marks the case where the
     * strip scrolls with a zero offset.
     */
    public static final int DEFAULT_PIC_INDEX = 0;
    /**
     * The selected variant group inside this object changes as the user selects: it is set on a
     * group match and cleared on any attribute change, and the bottom button reads it.
     */
    public final SkuDialogBean dialogData;
    /**
     * Called only from the bottom button, and only once a variant group is both selected and
     * matched.
     */
    public OnSkuGroupSelectListener groupSelectListener;
    public SkuItemLayoutView.OnOversizeButtonClickListener skuItemListener;
    public SkuItemLayoutView.OnRecommendTextViewClickListener skuItemCallback;
    public SkuSelectDialogScrollView skuScrollView;
    /**
     * Receives every variant-selection event after the dialog has applied its own updates.
     */
    public SkuSelectListener outerListener;
    public OnSizeChartListener sizeChartListener;

    /**
     * These VIP price views stay null unless onCreate runs in VIP mode, so updateVipPrice must
     * only run when vipMode is true.
     */
    public View newPriceLayout;
    public ImageView topPriceIcon;
    public TextView topPriceText;
    public TextView bottomPriceText;
    public TextView limitTipsText;
    public TextView joinVipText;
    public ImageView bottomPriceIcon;

    /**
     * Taken from AppConfig.responseHeader during onCreate; a null header means non-VIP.
     */
    public boolean vipMode;

    /**
     * Starts as the product image, then is replaced by the preselected group's image or by the
     * image of a newly selected color; it is passed to groupSelectListener.
     */
    public String imageUrl;

    /**
     * Set to true in onCreate only when the data already has a checked color or size, and
     * overwritten by the color and size callbacks; the bottom button needs both, unless the
     * product lacks color or size.
     */
    public boolean hasColorSelected = false;
    public boolean hasSizeSelected = false;

    // Interface for group selection callback
    public interface OnSkuGroupSelectListener {
        /**
         * picId is the selected group's own picId, and imageUrl is the dialog's current imageUrl
         * field.
         */
        void onSkuGroupSelected(SkuGroupBean groupBean, String imageUrl, int picId);
    }

    // Interface for size chart click callback
    public interface OnSizeChartListener {
        void onSizeChartSelected(int goodsId, String sizeChartUrl);
    }

    /**
     * data must be non-null and must hold non-null variant view data, because the constructor
     * dereferences both right away.
     */
    public BaseModuleDialogBottomSku(@NonNull Context context, SkuDialogBean data) {
        super(context);
        dialogData = data;
        // Content setup runs here, before onCreate looks up any views; imageUrl is assigned only
        // after it.
        addInnerContent();
        this.imageUrl = data.getSkuViewData().getImageUrl();

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_dialog_bottom_sku;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView bottomBtn = findViewById(R.id.btn_bottom);
        TextView tvNotifyTips = findViewById(R.id.tv_notify_tips);
        TextView tvOldPromotion = findViewById(R.id.tv_discount_num);
        TextView tvOldPrice = findViewById(R.id.tv_goods_price);
        TextView tvOriginalPrice = findViewById(R.id.tv_goods_price_original);
        TextView tvLimitTipsEnd = findViewById(R.id.tv_flash_sale_limit_tips_end);
        TextView limitTipsBottom = findViewById(R.id.tv_flash_sale_limit_tips);
        skuScrollView = findViewById(R.id.sku_container);
        RecyclerView imageRecyclerView = findViewById(R.id.recycler_view);
        ImageView ivClose = findViewById(R.id.iv_close_dialog);
        // 默认旧文本字号
        tvOldPromotion.setTextSize(Dimension.SP, 23); // 折扣
        tvOldPrice.setTextSize(Dimension.SP, 23); // 价格


        ResponseHeaderBody header = AppConfig.responseHeader;
        boolean vipPrice = header != null && header.isVipPrice();
        // 是否开启VIP-Price模式
        vipMode = vipPrice;

        if (vipMode) {
            // 展示新文本
            // 隐藏旧文本布局
            findViewById(R.id.sku_price_layout_old).setVisibility(GONE);
            // 显示新文本布局
            ViewStub newPriceStub = findViewById(R.id.sku_price_layout_new_stub);
            // Inflating replaces the stub, so the VIP child views can only be found by
            // findViewById after this call.
            newPriceLayout = newPriceStub.inflate();
            newPriceLayout.setVisibility(VISIBLE);

            // 创建唯一ID
            int newStubId = View.generateViewId();
            // A fresh id lets the RelativeLayout rule below place skuScrollView beneath the
            // inflated layout.
            newPriceLayout.setId(newStubId); // 设置布局ID

            topPriceText = findViewById(R.id.new_price_text_top);
            bottomPriceText = findViewById(R.id.new_price_text_bottom);
            limitTipsText = findViewById(R.id.new_price_tips_top);
            joinVipText = findViewById(R.id.new_price_text_join);
            topPriceIcon = findViewById(R.id.new_price_icon_top);
            bottomPriceIcon = findViewById(R.id.new_price_icon_bottom);
            // 动态设置新的布局参数
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) skuScrollView.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, newStubId);  // 让 skuScrollView 位于新布局下方
            // 应用新的布局参数
            skuScrollView.setLayoutParams(params);
        }
        // The starting button state depends only on buttonType; the sold-out and notify states
        // come later from the selection callbacks.
        updateBottomButton(bottomBtn, tvNotifyTips, dialogData.getButtonType());
        ivClose.setOnClickListener(v -> dismiss());
        //初始化横向滑动的选中的图片
        final SkuImageHorizontalAdapter mAdapter = new SkuImageHorizontalAdapter(dialogData.getImageListData());
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The image list for the adapter is taken once here and is not replaced anywhere in this
        // class.
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setLayoutManager(horizontalLayoutManager);
        imageRecyclerView.setAdapter(mAdapter);
        // 智能匹配商详图片，如果商详有Sku商品的图片存在，则取出索引更新头部展示的图片
        if (dialogData.getSelectedSkuGroupBean() != null) {
            if (vipMode) {
                updateVipPrice(dialogData.getSelectedSkuGroupBean().getSalePriceText(), dialogData.getSelectedSkuGroupBean().getOriginalPriceText());
            } else {
                tvOldPrice.setText(dialogData.getSelectedSkuGroupBean().getSalePriceText());
                // The discount check reads the product-level discount value even though the prices
                // come from the group.
                if (StringUtils.isEmpty(dialogData.getSkuViewData().getDiscountValue())) {
                    tvOldPromotion.setVisibility(View.GONE);
                    tvOriginalPrice.setVisibility(View.GONE);
                } else {
                    tvOldPromotion.setVisibility(View.VISIBLE);
                    tvOriginalPrice.setVisibility(View.VISIBLE);
                    tvOldPromotion.setText(dialogData.getSkuViewData().getDiscountValue());
                    tvOriginalPrice.setText(StringUtils.formatPrice(dialogData.getSelectedSkuGroupBean().getOriginalPriceText()));
                }
                // This branch always puts the limit tip in tvLimitTipsEnd; updateNormalPrice
                // instead picks the view based on a "-" in the sale price.
                if (StringUtils.isEmpty(dialogData.getSkuViewData().getLimitTips())) {
                    tvLimitTipsEnd.setVisibility(View.GONE);
                    limitTipsBottom.setVisibility(View.GONE);
                } else {
                    tvLimitTipsEnd.setVisibility(View.VISIBLE);
                    limitTipsBottom.setVisibility(View.GONE);
                    tvLimitTipsEnd.setText(dialogData.getSkuViewData().getLimitTips());
                }
            }
            // For example, with image picIds [11, 12, 13] and a group picId of 13, the index is 2,
            // and the strip scrolls there with a 10dp offset; a picId that is not found gives 0
            // with no offset.
            int selectIndex = findPicIndex(dialogData.getSelectedSkuGroupBean().getPicId(),dialogData.getImageListData());
            horizontalLayoutManager.scrollToPositionWithOffset(selectIndex, selectIndex == DEFAULT_PIC_INDEX ? DEFAULT_PIC_INDEX : DensityUtils.dp2px(getContext(), 10));
            this.imageUrl = dialogData.getSelectedSkuGroupBean().getSkuGroupImageUrl();
        } else {
            // 更新价格文本并匹配头部图片索引
            updateNormalPrice(tvOldPromotion, tvOldPrice, tvOriginalPrice, tvLimitTipsEnd, limitTipsBottom);
            // Uses the first checked color's picture, or 0 when there is no color or no checked
            // color.
            int skuDetailsPicIndex = getMatchGoodsDetailsPicIndex();
            horizontalLayoutManager.scrollToPositionWithOffset(skuDetailsPicIndex, skuDetailsPicIndex == DEFAULT_PIC_INDEX ? DEFAULT_PIC_INDEX : DensityUtils.dp2px(getContext(), 10));
        }
        SkuViewMainBean skuViewMainBean = dialogData.getSkuViewData();
        skuScrollView.setSkuInfoData(skuViewMainBean);
        List<SkuItemBean> skuItems = skuViewMainBean.getSkuItemBeanList();
        //根据默认进行初始
        if (skuItems != null) {
            // Only type 2 (size) and type 1 (color) items affect the flags; items of other types
            // and items with null attributes are skipped.
            for (SkuItemBean skuItem : skuItems) {
                List<SkuItemAttributeBean> skuItemAttributes = skuItem.getSkuItemAttributes();
                if (skuItemAttributes == null) continue;
                // 尺码
                if (2 == skuItem.getSkuTypeId()) {
                    for (SkuItemAttributeBean item : skuItemAttributes) {
                        if (item.isChecked()) {
                            hasSizeSelected = true;
                            break;
                        }
                    }
                }
                //颜色
                else if (1 == skuItem.getSkuTypeId()) {
                    for (SkuItemAttributeBean item : skuItemAttributes) {
                        if (item.isChecked()) {
                            hasColorSelected = true;
                            break;
                        }
                    }
                }
            }
        }

        this.skuScrollView.setListener(
                new SkuSelectListener() {

                    @Override
                    public void onSizeChartClick(int goodsId, String sizeChartUrl) {
                        // 检查 sizeChartUrl，如果为空则跳转
                        if (StringUtils.isEmpty(sizeChartUrl)) {
                            Router.with(getContext())
                                    .host("basemodule")
                                    .path("size_chart_activity")
                                    .putInt("goods_id", goodsId)
                                    .forward();
                        }
                        if (sizeChartListener != null) {
                            sizeChartListener.onSizeChartSelected(goodsId,sizeChartUrl);
                        }
                    }

                    @Override
                    public void onColorSelectChanged(int picId, String skuImageUrl, boolean showImage) {
                        // showImage doubles as the color-selected flag: false clears it, and the
                        // image strip and imageUrl are left unchanged.
                        hasColorSelected = showImage;
                        if (showImage) {
                            int selectIndex = findPicIndex(picId, dialogData.getImageListData());
                            horizontalLayoutManager.scrollToPositionWithOffset(selectIndex, selectIndex == DEFAULT_PIC_INDEX ? DEFAULT_PIC_INDEX : DensityUtils.dp2px(getContext(), 10));
                            BaseModuleDialogBottomSku.this.imageUrl = skuImageUrl;
                        }
                        if (BaseModuleDialogBottomSku.this.outerListener != null) {
                            BaseModuleDialogBottomSku.this.outerListener.onColorSelectChanged(picId, skuImageUrl,showImage);
                        }
                    }


                    /**
                     * 规格组选中后，更新价格与按钮状态
                     * @param skuGroup 规格分组
                     */
                    @Override
                    public void onSkuGroupMatched(SkuGroupBean skuGroup) {
                        // Stored so the bottom button can hand this group to groupSelectListener.
                        dialogData.setSelectedSkuGroupBean(skuGroup);
                        if (vipMode) {
                            updateVipPrice(skuGroup.getSalePriceText(), skuGroup.getOriginalPriceText());
                        }else{
                            tvOldPrice.setText(skuGroup.getSalePriceText());
                            tvOriginalPrice.setText(StringUtils.formatPrice(skuGroup.getOriginalPriceText()));
                        }
                        // An unavailable group on pageType 1 keeps the button enabled with the
                        // notify text and tips; on any other pageType the button becomes sold out
                        // and disabled.
                        if (!skuGroup.isAvailable()) {
                            // pageType 1: 到货通知
                            if (dialogData.getPageType() == 1) {
                                bottomBtn.setText(R.string.text_notify_me);
                                tvNotifyTips.setVisibility(View.VISIBLE);
                            } else {
                                bottomBtn.setText(R.string.text_sold_out);
                                bottomBtn.setEnabled(false);
                            }
                        } else {
                            // An available group restores the button from buttonType, which also
                            // hides the notify tips.
                            updateBottomButton(bottomBtn, tvNotifyTips, dialogData.getButtonType());
                        }
                        if (BaseModuleDialogBottomSku.this.outerListener != null) {
                            BaseModuleDialogBottomSku.this.outerListener.onSkuGroupMatched(skuGroup);
                        }
                    }

                    @Override
                    public void onAttributeChanged(SkuItemAttributeBean skuItemAttribute, List<SkuItemAttributeBean> selectedGroup) {
                        // Clearing the group means the bottom button reports nothing until the
                        // next onSkuGroupMatched, even when both flags are true.
                        dialogData.setSelectedSkuGroupBean(null);
                        updateNormalPrice(tvOldPromotion, tvOldPrice, tvOriginalPrice, tvLimitTipsEnd, limitTipsBottom);
                        updateBottomButton(bottomBtn, tvNotifyTips, dialogData.getButtonType());
                        // If any selected attribute is unavailable, the button is overridden to
                        // sold out, except on pageType 1.
                        if (dialogData.getPageType() != 1 && !ListUtils.isEmpty(selectedGroup)) {
                            boolean hasSelectedGroupUnavailable = false;
                            for (SkuItemAttributeBean item : selectedGroup) {
                                if (!item.isAvailable()) {
                                    hasSelectedGroupUnavailable = true;
                                    break;
                                }
                            }
                            if (hasSelectedGroupUnavailable) {
                                bottomBtn.setText(R.string.text_sold_out);
                                bottomBtn.setEnabled(false);
                            }
                        }
                        if (BaseModuleDialogBottomSku.this.outerListener != null) {
                            BaseModuleDialogBottomSku.this.outerListener.onAttributeChanged(skuItemAttribute, selectedGroup);
                        }
                    }

                    @Override
                    public void onAttributeSelected(SkuItemAttributeBean skuItemAttribute) {
                        // Like onAttributeChanged, this clears the matched group, but it leaves
                        // the price and button text unchanged unless the attribute is unavailable.
                        dialogData.setSelectedSkuGroupBean(null);
                        if (!skuItemAttribute.isAvailable() && dialogData.getPageType() != 1) {
                            bottomBtn.setText(R.string.text_sold_out);
                            bottomBtn.setEnabled(false);
                        }
                        if (BaseModuleDialogBottomSku.this.outerListener != null) {
                            BaseModuleDialogBottomSku.this.outerListener.onAttributeSelected(skuItemAttribute);
                        }
                    }

                    @Override
                    public void onSizeSelectChanged(boolean showImage, String sizeTipsContent, SkuItemAttributeBean skuItemAttribute) {
                        // As with color, the showImage argument becomes the size-selected flag.
                        hasSizeSelected = showImage;
                        if (BaseModuleDialogBottomSku.this.outerListener != null) {
                            BaseModuleDialogBottomSku.this.outerListener.onSizeSelectChanged(showImage, sizeTipsContent,skuItemAttribute);
                        }
                    }

                    @Override
                    public void onAttributeClick(SkuViewMainBean skuViewData, SkuItemAttributeBean skuItemAttribute) {
                        if (BaseModuleDialogBottomSku.this.outerListener != null) {
                            BaseModuleDialogBottomSku.this.outerListener.onAttributeClick(skuViewData,skuItemAttribute);

                        }
                        // Tracking fires only when the clicked attribute ends up checked. pageType
                        // 2, 3 and 4 map to WISHLIST, DISCOVER and BAG, and any other value maps
                        // to GOODS; the value's last part is "img" when the attribute has a color
                        // image and "text" otherwise.
                        if(skuItemAttribute.isChecked()){
                            int pageType = dialogData.getPageType();
                            String pageKey = StringUtils.format("%s:%s:sku_pop", pageType == 2
                                    ? "WISHLIST" : pageType == 3 ? "DISCOVER" : pageType == 4 ? "BAG" : "GOODS" ,dialogData.getSkuViewData().getGoodsId());
                            String value = StringUtils.format("sku:%s:%s:%s:%s",skuItemAttribute.getSkuTypeName(),skuItemAttribute.getSkuValueId(),skuItemAttribute.getSkuValue(), StringUtils.isEmpty(skuItemAttribute.getColorImageUrl()) ? "text" : "img");
                            Analytics.tracker.trackClick(pageKey, value);
                        }

                    }
                }
        );

        bottomBtn.setOnClickListener(v -> {
            // The check passes if the product has no color, or has no size, or has both flags set.
            // For example, a product with both colors and sizes where only a color is picked fails
            // it, so only the selection tips are shown.
            boolean hasGroupSelected = dialogData.getSkuViewData().isNoColor() || dialogData.getSkuViewData().isNoSize() || (hasColorSelected && hasSizeSelected);
            if (hasGroupSelected) {
                if (dialogData.getSelectedSkuGroupBean() != null) {
                    // The tips state is refreshed before the listener is called, but nothing
                    // happens when no group has matched yet.
                    skuScrollView.setTipsState(hasColorSelected, hasSizeSelected);
                    if (BaseModuleDialogBottomSku.this.groupSelectListener != null) {
                        groupSelectListener.onSkuGroupSelected(dialogData.getSelectedSkuGroupBean(),imageUrl, dialogData.getSelectedSkuGroupBean().getPicId());
                    }
                }
            } else {
                skuScrollView.setTipsState(hasColorSelected, hasSizeSelected);
            }
        });

        // Unlike onSizeChartClick, this route passes no goods_id and ignores the selected ids.
        skuScrollView.setOnOversizeButtonClickListener((selectSkuId, selectSkuTypeId, selectSkuPropsId) -> Router.with(getContext())
                .host("basemodule")
                .path("size_chart_activity")
                .forward());

        skuScrollView.setOnRecommendTextViewClickListener((buttonUrl, info, trackingKey) -> {
        });

    }

    public void setOnSizeChartListener(OnSizeChartListener listener) {
        this.sizeChartListener = listener;
    }

    // 更新旧文本
    public final void updateNormalPrice(TextView tvOldPromotion, TextView tvOldPrice, TextView tvOriginalPrice, TextView tvLimitTipsBottom, TextView limitTipsTop) {

        // Uses the product-level prices, not a group's prices, and is called when no group is
        // selected.
        if (vipMode) {
            updateVipPrice(dialogData.getSkuViewData().getSalePriceText(), dialogData.getSkuViewData().getOriginalPriceText());
        } else {
            tvOldPrice.setText(dialogData.getSkuViewData().getSalePriceText());
            if (StringUtils.isEmpty(dialogData.getSkuViewData().getDiscountValue())) {
                tvOldPromotion.setVisibility(View.GONE);
                tvOriginalPrice.setVisibility(View.GONE);
            } else {
                tvOldPromotion.setVisibility(View.VISIBLE);
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvOldPromotion.setText(dialogData.getSkuViewData().getDiscountValue());
                tvOriginalPrice.setText(StringUtils.formatPrice(dialogData.getSkuViewData().getOriginalPriceText()));
            }
            // Callers pass tvLimitTipsEnd as tvLimitTipsBottom and limitTipsBottom as
            // limitTipsTop. A sale price containing "-" sends the tip to limitTipsTop; otherwise
            // it goes to tvLimitTipsBottom.
            if (StringUtils.isEmpty(dialogData.getSkuViewData().getLimitTips())) {
                tvLimitTipsBottom.setVisibility(View.GONE);
                limitTipsTop.setVisibility(View.GONE);
            } else if (dialogData.getSkuViewData().getSalePriceText().contains("-")) {
                tvLimitTipsBottom.setVisibility(View.GONE);
                limitTipsTop.setVisibility(View.VISIBLE);
                limitTipsTop.setText(dialogData.getSkuViewData().getLimitTips());
            } else {
                tvLimitTipsBottom.setVisibility(View.VISIBLE);
                limitTipsTop.setVisibility(View.GONE);
                tvLimitTipsBottom.setText(dialogData.getSkuViewData().getLimitTips());
            }
        }

    }

    /**
     * Dereferences the VIP views assigned in onCreate, so it is only valid when vipMode is true;
     * callers in this class check vipMode first.
     */
    public final void updateVipPrice(String salePriceText, String originalPriceText) {

        topPriceText.setTextSize(Dimension.SP, 20);
        bottomPriceText.setTextSize(Dimension.SP, 16);
        joinVipText.setTextSize(Dimension.SP, 12);
        // There are three displays: a VIP price with a join guide, a VIP price without a guide,
        // and no VIP price, where the original price is shown only if there is a discount.
        if (dialogData.getSkuViewData().isVipPrice()) {
            if (dialogData.getSkuViewData().isVipGuide()) {
                //vip引导价格
                topPriceText.setTextColor(0xFF000000);
                // In guide mode the original price goes on top in black and the sale price below
                // in orange, with the icon and join text beside it.
                topPriceText.setText(originalPriceText);
                bottomPriceText.setTextColor(0xFFFF4800);
                bottomPriceText.setText(salePriceText);
                topPriceIcon.setVisibility(GONE);
                if (dialogData.getSkuViewData().getPriceIcon() != null) {
                    bottomPriceIcon.setVisibility(VISIBLE);
                    ((View) bottomPriceIcon.getParent()).setVisibility(VISIBLE);
                    Glide.with(getContext())
                            .load(dialogData.getSkuViewData().getPriceIcon().getUrl())
                            .into(bottomPriceIcon);

                }
                joinVipText.setText(dialogData.getSkuViewData().getJoinText());
                int pageType = dialogData.getPageType();
                String pageKey = StringUtils.format("%s:goods:%s:skudetail", pageType == 2
                        ? "WISHLIST" : pageType == 3 ? "DISCOVER" : pageType == 4 ? "BAG" : "GOODS" ,dialogData.getSkuViewData().getGoodsId());
                // The exposure is recorded on every call in guide mode, which includes each group
                // match and each attribute change.
                Analytics.tracker.trackExposure(pageKey,"button:JoinVIP");
                ((View) bottomPriceIcon.getParent()).setOnClickListener(v -> Analytics.tracker.trackClick(pageKey, "button:JoinVIP"));
            } else {
                // In the non-guide VIP case the sale price goes on top with the icon, and the
                // original price goes below in grey, with the bottom icon row hidden.
                topPriceText.setTextColor(0xFFFF4800);
                topPriceText.setText(salePriceText);
                bottomPriceText.setTextColor(0xFFD4D4D4);
                bottomPriceText.setText(StringUtils.formatPrice(originalPriceText));
                ((View) bottomPriceIcon.getParent()).setVisibility(GONE);
                bottomPriceIcon.setVisibility(GONE);
                if (dialogData.getSkuViewData().getPriceIcon() != null) {
                    topPriceIcon.setVisibility(VISIBLE);
                    Glide.with(this)
                            .load(dialogData.getSkuViewData().getPriceIcon().getUrl())
                            .into(topPriceIcon);


                }
            }
        } else {
            // With no discount value, only the sale price is shown, in black.
            if (StringUtils.isEmpty(dialogData.getSkuViewData().getDiscountValue())) {
                topPriceText.setTextColor(0xFF000000);
                topPriceText.setText(salePriceText);
                bottomPriceText.setVisibility(View.GONE);
            } else {
                topPriceText.setTextColor(0xFFFF4800);
                topPriceText.setText(salePriceText);
                bottomPriceText.setTextColor(0xFFD4D4D4);
                bottomPriceText.setText(StringUtils.formatPrice(originalPriceText));
            }
            topPriceIcon.setVisibility(GONE);
            bottomPriceIcon.setVisibility(GONE);
            ((View) bottomPriceIcon.getParent()).setVisibility(GONE);
        }

        // The limit tip is shown in the VIP layout whenever it is non-empty, whatever the price
        // case.
        if (StringUtils.isEmpty(dialogData.getSkuViewData().getLimitTips())) {
            limitTipsText.setVisibility(View.GONE);
        } else {
            limitTipsText.setVisibility(VISIBLE);
            limitTipsText.setText(dialogData.getSkuViewData().getLimitTips());
        }
    }

    // buttonType 2: 立即购买, 3: 仅启用, 4: 售罄, 5: 更新, 其他: 加入购物袋
    public static void updateBottomButton(TextView bottomBtn, TextView tvNotifyTips, int buttonType) {
        // The notify tips are hidden on every call, so a notify state set by onSkuGroupMatched
        // disappears as soon as the button is reset here.
        tvNotifyTips.setVisibility(View.GONE);
        switch (buttonType) {
            case 2:
                bottomBtn.setText(R.string.text_buy_now);
                bottomBtn.setEnabled(true);
                break;
            case 3:
                // Type 3 only enables the button and keeps whatever text it already has.
                bottomBtn.setEnabled(true);
                break;
            case 4:
                bottomBtn.setText(R.string.text_sold_out);
                bottomBtn.setEnabled(false);
                break;
            case 5:
                bottomBtn.setText(R.string.update);
                bottomBtn.setEnabled(true);
                break;
            default:
                bottomBtn.setText(R.string.text_add_to_bag);
                bottomBtn.setEnabled(true);
                break;
        }
    }

    /**
     * Only the first color item (type 1) that has a selected attribute decides the index. A null
     * list yields the default index, as in onCreate.
     */
    private int getMatchGoodsDetailsPicIndex() {
        List<SkuItemBean> skuItems = dialogData.getSkuViewData().getSkuItemBeanList();
        // A color whose picId is not in the image list also yields 0, through findPicIndex.
        int picIndex = DEFAULT_PIC_INDEX;
        if (skuItems == null) {
            return picIndex;
        }

        for (SkuItemBean skuItem : skuItems) {
            // 1: 颜色
            if (skuItem.getSkuTypeId() == 1 && skuItem.getSelectSkuItemAttributeBean() != null) {
                SkuItemAttributeBean attribute = skuItem.getSelectSkuItemAttributeBean();
                picIndex = findPicIndex(attribute.getPicId(), dialogData.getImageListData());
                break;  // 找到一个有效颜色就退出循环
            }
        }
        return picIndex;
    }

    public static int findPicIndex(int picId, List<DetailsGoodsImage> imageList) {
        // This is a linear search that returns the first image with a matching picId; a null or
        // empty list or no match gives 0, so 0 cannot tell "first image" apart from "not found".
        if (!ListUtils.isEmpty(imageList)) {
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getPicId() == picId) {
                    return i;
                }
            }
        }
        return DEFAULT_PIC_INDEX;
    }

}
