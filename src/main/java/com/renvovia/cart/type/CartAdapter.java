/*
 * Drives the shopping cart list on top of BaseGoodsAdapter, doing two jobs. registerItemProvider
 * builds the row providers and wires their callbacks to public listener fields through wrappers,
 * so screens can assign the listeners later. onBindViewHolder applies partial updates carried as
 * Bundle payloads, such as selection, count, deletion, prices and title, without rebinding a whole
 * group. Each group is a LinearLayout panel whose child 0 is the header view and whose later
 * children are item rows, and every payload key addresses rows by their child index in that panel.
 */
package com.renvovia.cart.type;

import util.ListUtils;
import util.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cartprovider.CartGoodsProvider;
import cartprovider.CartFooterProvider;
import cartprovider.CartHeaderProvider;
import cartprovider.CartItemListener;

import cartitem.CartItemProvider;
import cartitem.CartBottomProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;
import com.renvovia.business.body.cart.SkuSelectActionBodyResponse;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.cart.R;
import com.renvovia.cart.type.bean.ViewTypeCartItemBean;
import com.renvovia.cart.type.bean.ViewTypeGroupBean;

import java.util.ArrayList;
import java.util.List;

import itemdata.CartItemData;

import provider.ActionItemProvider;
import provider.EmptyProvider;
import provider.HeaderProvider;
import provider.LoadingProvider;

import refresh.CartRefresher;

import config.AppConfig;

/**
 * Generic over the cart item data it lists, with E bounded by CartItemData so each provider
 * receives cart-typed items.
 */
public class CartAdapter<E extends CartItemData> extends BaseGoodsAdapter<E> {

    /**
     * The pager and the nullable, raw-typed data list go to the base adapter first, and
     * finishInitialize runs only after that base construction returns.
     */
    public CartAdapter(@Nullable ArrayList data, Pager pager) {
        super(pager, data);
        finishInitialize();
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        // The base binding runs before any payload is read, so the bundle edits below act on views
        // it has already prepared.
        super.onBindViewHolder(holder, position, payloads);

        // With an empty payload list the base binding is the only work done; a non-empty list
        // means a partial refresh.
        if (!ListUtils.isEmpty(payloads)) {
            // Bundle-based partial refresh
            for (Object payload : payloads) {
                // Every payload must be a Bundle. One bundle may carry several keys, which are
                // handled in this order: select all, count, delete, action prices, title, single
                // cancel, all cancel.
                Bundle bundle = (Bundle) payload;
                // Select all marks the select container of each item row as selected, one row for
                // each bean in the group's item list.
                if (bundle.containsKey("key_payload_selected_all")) {
                    ViewTypeGroupBean groupBeans = (ViewTypeGroupBean) bundle.getSerializable("key_payload_selected_all");
                    final LinearLayout layout = holder.getView(R.id.ll_adapter_cart_panner);
                    // This return leaves the whole method, so any later keys in this bundle and
                    // any later payloads are not applied.
                    if (groupBeans == null || ListUtils.isEmpty(groupBeans.getViewTypeCartItemBeanList()) || layout == null) {
                        return;
                    }
                    for (int index = 0; index < groupBeans.getViewTypeCartItemBeanList().size(); index++) {
                        // Row index maps to child index + 1, so the panel needs index + 2
                        // children; for example index 2 needs 4 children (header plus three rows),
                        // otherwise the method returns.
                        if (layout.getChildCount() < index + 2) {
                            return;
                        }
                        View storeItemView = layout.getChildAt(index + 1); // +1在于排除了header view
                        if (storeItemView == null) {
                            continue;
                        }
                        // Rows are only set selected here; clearing selection is handled by the
                        // all cancel key.
                        View selectedView = storeItemView.findViewById(R.id.fl_adapter_cart_children_select_container);
                        if (selectedView != null) {
                            selectedView.setSelected(true);
                        }
                    }
                }

                // 更新sku数量
                if (bundle.containsKey("key_payload_goods_count") && bundle.containsKey("key_payload_child_index")) {
                    int count = bundle.getInt("key_payload_goods_count");
                    int childIndex = bundle.getInt("key_payload_child_index");
                    final LinearLayout layout = holder.getView(R.id.ll_adapter_cart_panner);
                    // childIndex is used as the raw panel index with no header offset, so the
                    // sender must already count the header as child 0.
                    View storeItemView = layout.getChildAt(childIndex);
                    if (storeItemView != null) {
                        //更新数量
                        TextView countTv = storeItemView.findViewById(R.id.tv_adapter_cart_goods_count);
                        ImageView countReducteImageView = storeItemView.findViewById(R.id.iv_adapter_cart_goods_count_reduce);
                        if (countTv != null) {
                            countTv.setText(String.valueOf(count));
                        }
                        // The reduce icon is enabled only above one; for example count 2 shows the
                        // active icon, while count 1 shows the disabled one.
                        if (count > 1) {
                            if (countReducteImageView != null) {
                                countReducteImageView.setImageResource(R.drawable.ic_cart_panner_count_reduce);
                            }
                        } else {
                            if (countReducteImageView != null) {
                                countReducteImageView.setImageResource(R.drawable.ic_cart_panner_count_reduce_disable);
                            }
                        }
                    }
                }

                // 更新删除sku
                if (bundle.containsKey("key_payload_child_index_delete") && bundle.containsKey("key_payload_child_index")) {
                    boolean isDelete = bundle.getBoolean("key_payload_child_index_delete", false);
                    if (isDelete) {
                        int childIndex = bundle.getInt("key_payload_child_index");
                        final LinearLayout layout = holder.getView(R.id.ll_adapter_cart_panner);
                        if (layout != null) {
                            View view = layout.getChildAt(childIndex);
                            if (view != null) {
                                layout.removeView(view);
                            }
                        }
                    }
                }

                // 更新skuAction（包含 standPrice deletePrice）
                if (bundle.containsKey("key_payload_update_action")) {
                    // Action price updates arrive as a parcelable list, and each response carries
                    // the child index of the row it belongs to.
                    ArrayList<SkuSelectActionBodyResponse> actionPrices = bundle.getParcelableArrayList("key_payload_update_action");
                    final LinearLayout layout = holder.getView(R.id.ll_adapter_cart_panner);
                    if (layout == null) {
                        return;
                    }
                    if (ListUtils.isEmpty(actionPrices)) {
                        return;
                    }
                    // Each response updates its own row; a missing row skips the price text, and
                    // the null views that follow turn the later visibility updates into no-ops.
                    for (SkuSelectActionBodyResponse actionPrice : actionPrices) {
                        final int index = actionPrice.getChildIndex();
                        View cartItemView = layout.getChildAt(index);
                        if (cartItemView != null) {
                            TextView priceTv = cartItemView.findViewById(R.id.tv_adapter_cart_panner_children_price);
                            if (priceTv != null) {
                                priceTv.setText(actionPrice.getSymbolUnitPrice());
                            }
                        }
                        final TextView discountTv = (cartItemView == null) ? null : cartItemView.findViewById(R.id.tv_adapter_cart_panner_childre_discount);
                        final TextView oldPriceTv = (cartItemView == null) ? null : cartItemView.findViewById(R.id.ll_adapter_cart_panner_childre_discount_old_price);
                        // The discount text is computed from unit and original price, and an empty
                        // result means there is no discount to show.
                        final String discount = CurrencyFormatUtil.formatDiscount(actionPrice.getUnitPrice(), actionPrice.getOriginalPrice());
                        final TextView vipOriginalPriceTv = (cartItemView == null) ? null : cartItemView.findViewById(R.id.ll_adapter_cart_panner_childre_vip_original_price);
                        // VIP mode comes from the global AppConfig.responseHeader; a null header
                        // counts as non-VIP.
                        boolean vipPriceType = AppConfig.responseHeader != null && AppConfig.responseHeader.isVipPrice();
                        // Without a discount, the discount tag, the struck-out price and the VIP
                        // original price are all hidden, and the loop moves on to the next
                        // response.
                        if (StringUtils.isEmpty(discount)) {
                            // 隐藏折扣和原价
                            if (discountTv != null) {
                                discountTv.setVisibility(View.GONE);
                            }
                            if (oldPriceTv != null) {
                                oldPriceTv.setVisibility(View.GONE);
                            }
                            if (vipOriginalPriceTv != null) {
                                vipOriginalPriceTv.setVisibility(View.GONE);
                            }
                            continue;
                        }
                        // In VIP mode only the VIP original price is shown. The discount tag and
                        // old price are hidden only when both of those views were found.
                        if (vipPriceType) {
                            //显示vip原价
                            if (vipOriginalPriceTv != null) {
                                vipOriginalPriceTv.setVisibility(View.VISIBLE);
                                vipOriginalPriceTv.setText(StringUtils.emptyIfNull(actionPrice.getSymbolOriginalPrice()));
                            }
                            //隐藏折扣和原价
                            if (discountTv != null && oldPriceTv != null) {
                                discountTv.setVisibility(View.GONE);
                                oldPriceTv.setVisibility(View.GONE);
                            }
                        } else {
                            //显示折扣率和原价
                            if (discountTv != null) {
                                // Outside VIP mode the discount tag and old price are shown and
                                // the VIP original price is hidden; the tag is the discount with a
                                // leading minus sign.
                                discountTv.setVisibility(View.VISIBLE);
                                discountTv.setText(String.format("-%s", discount));
                            }
                            if (oldPriceTv != null) {
                                oldPriceTv.setVisibility(View.VISIBLE);
                                oldPriceTv.setText(StringUtils.emptyIfNull(actionPrice.getSymbolOriginalPrice()));
                            }
                            //隐藏vip原价
                            if (vipOriginalPriceTv != null) {
                                vipOriginalPriceTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // 更新actionTitle
                if (bundle.containsKey("key_payload_update_action_title")) {
                    String newGroupTitle = bundle.getString("key_payload_update_action_title");
                    final LinearLayout layout = holder.getView(R.id.ll_adapter_cart_panner);
                    TextView titleTv = null;
                    if (layout != null) {
                        titleTv = layout.getChildAt(0).findViewById(R.id.tv_adapter_cart_header_title);
                    }
                    if (titleTv != null) {
                        titleTv.setText(newGroupTitle);
                    }
                }

                // Single cancel restores one row to the prices held in its serialized bean,
                // addressed by raw child index as in the count update.
                if (bundle.containsKey("key_payload_update_action_item_cancel")
                        && bundle.containsKey("key_payload_child_index")) {
                    ViewTypeCartItemBean newItem = (ViewTypeCartItemBean) bundle.getSerializable("key_payload_update_action_item_cancel");
                    final int index = bundle.getInt("key_payload_child_index");
                    final LinearLayout layout = holder.getView(R.id.ll_adapter_cart_panner);
                    ((TextView) layout.getChildAt(index).findViewById(R.id.tv_adapter_cart_panner_children_price))
                            .setText(CurrencyFormatUtil.formatPrice(newItem.getItemBean().getUnitPrice()));
                    final TextView discountTv = layout.getChildAt(index).findViewById(R.id.tv_adapter_cart_panner_childre_discount);
                    final TextView oldPriceTv = layout.getChildAt(index).findViewById(R.id.ll_adapter_cart_panner_childre_discount_old_price);
                    final TextView vipOriginalPriceTv = layout.getChildAt(index).findViewById(R.id.ll_adapter_cart_panner_childre_vip_original_price);
                    // A positive stored discount value takes priority; for example value 15 gives
                    // "15%", shown as "-15%". At 0 or below, the discount is computed from unit
                    // and original price instead.
                    String discount = (newItem.getItemBean().getDiscountValue() > 0)
                            ? newItem.getItemBean().getDiscountValue() + "%"
                            : CurrencyFormatUtil.formatDiscount(newItem.getItemBean().getUnitPrice(), newItem.getItemBean().getOriginalPrice());
                    boolean vipPriceType = AppConfig.responseHeader != null && AppConfig.responseHeader.isVipPrice();
                    if (StringUtils.isEmpty(discount)) {
                        // 隐藏折扣和原价
                        if (discountTv != null) {
                            discountTv.setVisibility(View.GONE);
                        }
                        if (oldPriceTv != null) {
                            oldPriceTv.setVisibility(View.GONE);
                        }
                        if (vipOriginalPriceTv != null) {
                            vipOriginalPriceTv.setVisibility(View.GONE);
                        }
                    } else {
                        if (vipPriceType) {
                            //显示vip原价
                            if (vipOriginalPriceTv != null) {
                                vipOriginalPriceTv.setVisibility(View.VISIBLE);
                                // On this path the original price is formatted from the bean,
                                // while the action price path uses the response's prebuilt symbol
                                // string.
                                vipOriginalPriceTv.setText(CurrencyFormatUtil.formatOriginalPrice(newItem.getItemBean().getOriginalPrice()));
                            }
                            //隐藏折扣和原价
                            if (discountTv != null && oldPriceTv != null) {
                                discountTv.setVisibility(View.GONE);
                                oldPriceTv.setVisibility(View.GONE);
                            }
                        } else {
                            //显示折扣率和原价
                            if (discountTv != null) {
                                discountTv.setVisibility(View.VISIBLE);
                                discountTv.setText(String.format("-%s", discount));
                            }
                            if (oldPriceTv != null) {
                                oldPriceTv.setVisibility(View.VISIBLE);
                                oldPriceTv.setText(CurrencyFormatUtil.formatOriginalPrice(newItem.getItemBean().getOriginalPrice()));
                            }
                            //隐藏vip原价
                            if (vipOriginalPriceTv != null) {
                                vipOriginalPriceTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // All cancel resets every row of the group: it restores each unit price, clears
                // selection and redraws the discount views from the group's beans.
                if (bundle.containsKey("key_payload_update_action_all_cancel")) {
                    ViewTypeGroupBean typeGroupBean = (ViewTypeGroupBean) bundle.getSerializable("key_payload_update_action_all_cancel");
                    final LinearLayout layout = holder.getView(R.id.ll_adapter_cart_panner);
                    if (layout == null || typeGroupBean == null || ListUtils.isEmpty(typeGroupBean.getViewTypeCartItemBeanList())) {
                        return;
                    }

                    // Beans pair with rows by position, with bean index i mapped to child i + 1 as
                    // in select all.
                    for (int index = 0; index < typeGroupBean.getViewTypeCartItemBeanList().size(); index++) {
                        ViewTypeCartItemBean bean = typeGroupBean.getViewTypeCartItemBeanList().get(index);
                        // The same bound as select all: a panel with fewer than index + 2 children
                        // ends the method.
                        if (layout.getChildCount() < index + 2) {
                            return;
                        }
                        View storeItemView = layout.getChildAt(index + 1); // +1在于排除了header view
                        if (storeItemView == null) {
                            continue;
                        }
                        TextView standPriceTv = storeItemView.findViewById(R.id.tv_adapter_cart_panner_children_price);
                        ImageView ivSelect = storeItemView.findViewById(R.id.fl_adapter_cart_children_select_container);
                        if (standPriceTv != null) {
                            standPriceTv.setText(CurrencyFormatUtil.formatPrice(bean.getItemBean().getUnitPrice()));
                        }
                        if (ivSelect != null) {
                            ivSelect.setSelected(false);
                        }

                        final TextView discountTv = storeItemView.findViewById(R.id.tv_adapter_cart_panner_childre_discount);
                        final TextView oldPriceTv = storeItemView.findViewById(R.id.ll_adapter_cart_panner_childre_discount_old_price);
                        final TextView vipOriginalPriceTv = storeItemView.findViewById(R.id.ll_adapter_cart_panner_childre_vip_original_price);
                        String discount = (bean.getItemBean().getDiscountValue() > 0)
                                ? bean.getItemBean().getDiscountValue() + "%"
                                : CurrencyFormatUtil.formatDiscount(bean.getItemBean().getUnitPrice(), bean.getItemBean().getOriginalPrice());
                        if (StringUtils.isEmpty(discount)) {
                            // 隐藏折扣和原价
                            if (discountTv != null) {
                                discountTv.setVisibility(View.GONE);
                            }
                            if (oldPriceTv != null) {
                                oldPriceTv.setVisibility(View.GONE);
                            }
                            if (vipOriginalPriceTv != null) {
                                vipOriginalPriceTv.setVisibility(View.GONE);
                            }
                            // A row without a discount only hides its price extras; it keeps its
                            // restored unit price and cleared selection.
                            continue;
                        }
                        // The VIP flag is read again for each row, so every row uses the header
                        // value current at that moment.
                        boolean vipPriceType = AppConfig.responseHeader != null && AppConfig.responseHeader.isVipPrice();
                        if (vipPriceType) {
                            //显示vip原价
                            if (vipOriginalPriceTv != null) {
                                vipOriginalPriceTv.setVisibility(View.VISIBLE);
                                vipOriginalPriceTv.setText(CurrencyFormatUtil.formatOriginalPrice(bean.getItemBean().getOriginalPrice()));
                            }
                            //隐藏折扣和原价
                            if (discountTv != null && oldPriceTv != null) {
                                discountTv.setVisibility(View.GONE);
                                oldPriceTv.setVisibility(View.GONE);
                            }
                        } else {
                            //显示折扣率和原价
                            if (discountTv != null) {
                                discountTv.setVisibility(View.VISIBLE);
                                discountTv.setText(String.format("-%s", discount));
                            }
                            if (oldPriceTv != null) {
                                oldPriceTv.setVisibility(View.VISIBLE);
                                oldPriceTv.setText(CurrencyFormatUtil.formatOriginalPrice(bean.getItemBean().getOriginalPrice()));
                            }
                            //隐藏vip原价
                            if (vipOriginalPriceTv != null) {
                                vipOriginalPriceTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Providers and listeners are public fields. Screens assign the listener fields, and the
     * wrappers built in registerItemProvider read them when events fire.
     */
    public CartItemProvider itemProvider;
    public CartItemProvider.CartItemEventListener itemListener;
    public ActionItemProvider.ActionItemListener groupListener;
    public HeaderProvider.HeaderBinder headerListener;
    public CartRefresher refresher;

    @Override
    public final void registerItemProvider() {
        // Providers are registered in this order: grouped header/goods/footer, empty, loading,
        // action, bottom, then the standalone item provider. The new item provider is stored in
        // itemProvider so it can be reached after registration.
        itemProvider = new CartItemProvider(pager);
        // This wrapper looks up itemListener on each event rather than capturing it, so a listener
        // set after registration still receives events, and events are dropped while the field is
        // null.
        itemProvider.eventListener = new CartItemProvider.CartItemEventListener() {
            @Override
            public final void onItemClick(int groupPosition, int childPosition, View view, ViewTypeCartItemBean cartItemBean) {
                if (itemListener != null)
                    itemListener.onItemClick(groupPosition, childPosition, view, cartItemBean);
            }

            @Override
            public final void onDecrease(int groupPosition, ViewTypeCartItemBean cartItemBean, int count) {
                if (itemListener != null)
                    itemListener.onDecrease(groupPosition, cartItemBean, count);
            }

            @Override
            public final void onIncrease(int groupPosition, ViewTypeCartItemBean cartItemBean, int count) {
                if (itemListener != null)
                    itemListener.onIncrease(groupPosition, cartItemBean, count);
            }

            @Override
            public final void onSelectClick(int groupPosition, int childPosition, ImageView imageView, ViewTypeCartItemBean cartItemBean) {
                if (itemListener != null)
                    itemListener.onSelectClick(groupPosition, childPosition, imageView, cartItemBean);
            }

            @Override
            public final void onDelete(int groupPosition, int childPosition, View view, ViewTypeCartItemBean cartItemBean) {
                if (itemListener != null) {
                    itemListener.onDelete(groupPosition, childPosition, view, cartItemBean);
                }
            }
        };
        // The item provider's cart listener receives this adapter, giving it access to the
        // adapter's state and fields.
        itemProvider.cartItemListener = new CartItemListener(this);
        // The grouped provider combines header, goods and footer sub-providers; the header and
        // goods parts receive this adapter, while the footer does not.
        HeaderProvider groupProvider = new HeaderProvider<>();
        groupProvider.headerProvider = new CartHeaderProvider(this);
        groupProvider.goodsProvider = new CartGoodsProvider(this);
        groupProvider.footerProvider = new CartFooterProvider();
        mProviderDelegate.registerProvider(groupProvider);
        mProviderDelegate.registerProvider(new EmptyProvider<>());
        mProviderDelegate.registerProvider(new LoadingProvider<>());
        // The action provider is built with the "shopping_cart" key and the adapter's pager.
        ActionItemProvider actionItemProvider = new ActionItemProvider<>("shopping_cart", pager);
        // Primary and secondary actions are forwarded to groupListener with the same null check at
        // call time.
        actionItemProvider.actionListener = new ActionItemProvider.ActionItemListener() {
            @Override
            public final void onPrimaryAction() {
                if (groupListener != null)
                    groupListener.onPrimaryAction();
            }

            @Override
            public final void onSecondaryAction() {
                if (groupListener != null)
                    groupListener.onSecondaryAction();
            }
        };
        mProviderDelegate.registerProvider(actionItemProvider);
        mProviderDelegate.registerProvider(new CartBottomProvider());
        mProviderDelegate.registerProvider(itemProvider);
    }
}
