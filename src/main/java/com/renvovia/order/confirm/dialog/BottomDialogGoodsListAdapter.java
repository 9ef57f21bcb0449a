/*
 * Binds each GoodsItem of an order to one row. A row shows the image and name, an optional badge
 * block, the SKU color and size, and the price with its original price and discount tag. It also
 * shows the line total, optional return tips and a divider that is hidden on the last row. The row
 * layout is fixed when the adapter is built, based on whether AppConfig.responseHeader reports VIP
 * pricing. tag_take_off and redeem_image are null-checked, so a layout may leave them out.
 */
package com.renvovia.order.confirm.dialog;

import util.StringUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.SkuInfoBody;
import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.business.widget.RenvoviaCircleImageView;
import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.List;

import image.ImageLoader;

import config.AppConfig;

import goods.GoodsItem;

public class BottomDialogGoodsListAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public BottomDialogGoodsListAdapter(List<GoodsItem> list) {
        // The layout is chosen once per adapter, so a later change to AppConfig.responseHeader
        // does not affect it. A null header selects the standard layout.
        super(AppConfig.responseHeader !=null && AppConfig.responseHeader.isVipPrice() ? R.layout.order_item_goods_in_order_vip_layout : R.layout.order_item_goods_in_order_layout, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, GoodsItem goodsItem) {
        FrameLayout redeem_layout = holder.getView(R.id.redeem_layout);
        ThmGoodsImgCard imageMain = holder.getView(R.id.image_main);
        TextView tag_take_off = holder.getView(R.id.tag_take_off);
        TextView textName = holder.getView(R.id.text_name);

        LinearLayout layout_sku = holder.getView(R.id.layout_sku);
        RenvoviaCircleImageView imageColor = holder.getView(R.id.image_color);
        TextView textColor = holder.getView(R.id.textColor);
        TextView textSize = holder.getView(R.id.textSize);
        TextView text_size = holder.getView(R.id.text_size);

        TextView textPrice = holder.getView(R.id.text_price);
        TextView textPriceOrigin = holder.getView(R.id.text_price_origin);

        TextView textCount = holder.getView(R.id.text_count);
        LinearLayout tips_layout = holder.getView(R.id.tips_layout);
        TextView text_t = holder.getView(R.id.text_t);
        ImageView image_t = holder.getView(R.id.image_t);
        ImageView redeem_image = holder.getView(R.id.redeem_image);
        View view = holder.getView(R.id.view_line);

        imageMain.loadImage(goodsItem.imageUrl, null);
        textName.setText(goodsItem.name);

        if (goodsItem.showBadge) {
            redeem_layout.setVisibility(View.VISIBLE);
        } else {
            redeem_layout.setVisibility(View.GONE);
        }

        // With no SKU, the whole SKU row is hidden and its inner views are left as they are.
        if (goodsItem.sku == null) {
            layout_sku.setVisibility(View.GONE);
        } else {
            layout_sku.setVisibility(View.VISIBLE);
            SkuInfoBody skuInfo = goodsItem.sku;
            //颜色
            if (!StringUtils.isEmpty(skuInfo.getColorPic())) {
                imageColor.setVisibility(View.VISIBLE);
                textColor.setVisibility(View.GONE);
                imageColor.setImageNetUrl(skuInfo.getColorPic());

                if (StringUtils.isEmpty(skuInfo.getSize())) {
                    text_size.setVisibility(View.GONE);
                    textSize.setVisibility(View.GONE);
                } else {
                    text_size.setVisibility(View.VISIBLE);
                    textSize.setVisibility(View.VISIBLE);
                    textSize.setText(skuInfo.getSize());
                }
            } else {
                imageColor.setVisibility(View.GONE);

                // Without a swatch, both texts show when color and size both exist. Otherwise only
                // textColor shows, holding the color, or the size when color is empty. For
                // example, an empty color with size "M" puts "M" in textColor. If both are empty,
                // textColor is still visible with the empty size text.
                if (StringUtils.isEmpty(skuInfo.getColor()) || StringUtils.isEmpty(skuInfo.getSize())) {
                    if (!StringUtils.isEmpty(skuInfo.getColor())) {
                        text_size.setVisibility(View.GONE);
                        textSize.setVisibility(View.GONE);
                        textColor.setVisibility(View.VISIBLE);
                        textColor.setText(skuInfo.getColor());
                    } else {
                        text_size.setVisibility(View.GONE);
                        textSize.setVisibility(View.GONE);
                        textColor.setVisibility(View.VISIBLE);
                        textColor.setText(skuInfo.getSize());
                    }
                } else {
                    text_size.setVisibility(View.VISIBLE);
                    textColor.setVisibility(View.VISIBLE);
                    textColor.setText(skuInfo.getColor());
                    textSize.setVisibility(View.VISIBLE);
                    textSize.setText(skuInfo.getSize());
                }
            }
        }

        textPrice.setText(CurrencyFormatUtil.formatPrice(goodsItem.price));
        // The original price and the tag appear when there is a discount or the price is below the
        // original. For example, discount 20 gives the tag "-20%". With discount 0, price 80 and
        // original 100, the tag comes from formatDiscount instead.
        if (goodsItem.discount > 0 || goodsItem.price < goodsItem.originalPrice) {
            textPriceOrigin.setVisibility(View.VISIBLE);
            textPriceOrigin.setText(CurrencyFormatUtil.formatOriginalPrice(goodsItem.originalPrice));

            if (tag_take_off != null) {
                tag_take_off.setVisibility(View.VISIBLE);
                if (goodsItem.discount > 0) {
                    tag_take_off.setText(String.format("-%s%%", goodsItem.discount));
                } else {
                    tag_take_off.setText(CurrencyFormatUtil.formatDiscount(goodsItem.price, goodsItem.originalPrice));
                }
            }

        } else {
            if (tag_take_off != null) {
                tag_take_off.setVisibility(View.GONE);
            }
            textPriceOrigin.setVisibility(View.GONE);
        }
        textCount.setText(CurrencyFormatUtil.formatTotal(goodsItem.totalPrice));

        OrderPreviewResponseBody.ReturnTips returnTips = goodsItem.returnTips;
        // A show flag of 0 hides the tips even when a tips object is present.
        if (returnTips == null || returnTips.getShowViewFlag() == 0) {
            tips_layout.setVisibility(View.GONE);
        } else {
            tips_layout.setVisibility(View.VISIBLE);
            text_t.setText(goodsItem.returnTips.getContent());
            ImageLoader.getInstance().load(image_t, goodsItem.returnTips.getIconUrl());
        }

        // Only the last row hides its divider. With 3 items, position 2 hides it and positions 0
        // and 1 show it. INVISIBLE keeps the row height the same as the others.
        if (holder.getAdapterPosition() >= getItemCount() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // This is independent of showBadge: redeem_layout follows showBadge, while this image
        // follows whether badgeUrl is set.
        if (redeem_image != null) {
            if (TextUtils.isEmpty(goodsItem.badgeUrl)) {
                redeem_image.setVisibility(View.GONE);
            } else {
                redeem_image.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(redeem_image, goodsItem.badgeUrl);
            }
        }
    }
}
