/*
 * Lets the user pick one of the orders a cart was split into: onCreate fills two order cards from
 * the response given to the constructor, the cards act as a two-way selection, and each card's
 * button hands that order's on-sale SKUs to skuSelectListener and closes the popup. Only the first
 * two orders are shown and usable; any later ones are ignored. buildSkuSelectList turns an order
 * into the list of SKU ids and counts, and it is static so it can run without a dialog.
 */
package com.renvovia.cart.base;

import util.ListUtils;
import util.StringUtils;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.cart.R;

import java.util.ArrayList;

import ud.ResultCallback;

public class CenterOrderSplitDialog extends CenterPopupView {

    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout firstOrderLayout;

    public RelativeLayout secondOrderLayout;

    public TextView firstDeliveryTitle;

    public TextView secondDeliveryTitle;

    public TextView firstDeliveryText;

    public TextView secondDeliveryText;

    public TextView firstOrderCount;

    public TextView secondOrderCount;

    public TextView firstOrderAmount;

    public TextView secondOrderAmount;

    public Button firstOrderButton;

    public Button secondOrderButton;

    /**
     * May be null; every use checks it, and checks for an empty order list, before reading orders.
     */
    public OrderSplitResponseBody orderSplitResponse;

    /**
     * Set by tapping a card: it is cleared to null first, then filled from the tapped order. The
     * order buttons build their own list instead of reading this field.
     */
    public ArrayList<SkuSelectCountBody> selectedSkus;

    /**
     * Must be set before a button is tapped; when it is null, a button only dismisses the popup.
     */
    public ResultCallback<ArrayList<SkuSelectCountBody>> skuSelectListener;

    public CenterOrderSplitDialog(@NonNull Context context, OrderSplitResponseBody orderSplitResponse) {
        super(context);
        this.orderSplitResponse = orderSplitResponse;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_split_layout;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        firstOrderLayout = findViewById(R.id.rl_first_order);
        ImageView firstDeliveryIcon = findViewById(R.id.iv_first_delivery_icon);
        firstDeliveryTitle = findViewById(R.id.tv_title_first);
        firstDeliveryText = findViewById(R.id.tv_text_first);
        firstOrderCount = findViewById(R.id.tv_num_first);
        firstOrderAmount = findViewById(R.id.tv_total_amount_first);

        secondOrderLayout = findViewById(R.id.rl_second_order);
        ImageView secondDeliveryIcon = findViewById(R.id.iv_second_delivery_icon);
        secondDeliveryTitle = findViewById(R.id.tv_title_second);
        secondDeliveryText = findViewById(R.id.tv_text_second);
        secondOrderCount = findViewById(R.id.tv_num_second);
        secondOrderAmount = findViewById(R.id.tv_total_amount_second);

        firstOrderButton = findViewById(R.id.btn_first_order);
        secondOrderButton = findViewById(R.id.btn_second_order);

        // Index 0 fills the first card and index 1 the second, so with one order the second card
        // keeps its layout defaults. Each shown order is expected to carry a delivery, since its
        // title is read without a null check.
        if (orderSplitResponse != null && !ListUtils.isEmpty(orderSplitResponse.getOrders())) {
            for (int i = 0; i < orderSplitResponse.getOrders().size(); i++) {
                OrderSplitResponseBody.OrdersBean order = orderSplitResponse.getOrders().get(i);
                if (i == 0) {
                    firstDeliveryTitle.setText(order.getDelivery().getTitle());
                    if (StringUtils.isEmpty(order.getDelivery().getText())) {
                        firstDeliveryText.setVisibility(View.GONE);
                    } else {
                        firstDeliveryText.setVisibility(View.VISIBLE);
                        firstDeliveryText.setText(order.getDelivery().getText());
                    }

                    // getQuantityString picks the plural form by totalCnt and also formats that
                    // count into it, so 1 gives the singular wording and 3 gives the plural one
                    // with 3 filled in.
                    firstOrderCount.setText(getResources().getQuantityString(
                            R.plurals.y_items, order.getTotalCnt(), order.getTotalCnt()));

                    firstOrderAmount.setText(CurrencyFormatUtil.formatPrice(order.getTotalAmount()));
                } else if (i == 1) {
                    secondDeliveryTitle.setText(order.getDelivery().getTitle());
                    if (StringUtils.isEmpty(order.getDelivery().getText())) {
                        secondDeliveryText.setVisibility(View.GONE);
                    } else {
                        secondDeliveryText.setVisibility(View.VISIBLE);
                        // The second card's delivery text is parsed as HTML, while the first card
                        // shows its text as plain text.
                        secondDeliveryText.setText(Html.fromHtml(order.getDelivery().getText()));
                    }

                    secondOrderCount.setText(getResources().getQuantityString(
                            R.plurals.y_items, order.getTotalCnt(), order.getTotalCnt()));


                    secondOrderAmount.setText(CurrencyFormatUtil.formatPrice(order.getTotalAmount()));
                }
            }
        }

        // Marks the first card's layout, amount and count as selected and clears the second
        // card's. The clearing happens in the loop's else branch, so it runs only when a second
        // order exists; with two orders, i 0 selects the card and builds the list, and i 1
        // deselects the other card.
        firstOrderLayout.setOnClickListener(v -> {
            selectedSkus = null;
            if (orderSplitResponse != null && !ListUtils.isEmpty(orderSplitResponse.getOrders())) {
                for (int i = 0; i < orderSplitResponse.getOrders().size(); i++) {
                    OrderSplitResponseBody.OrdersBean order = orderSplitResponse.getOrders().get(i);
                    if (i == 0) {
                        firstOrderLayout.setSelected(true);
                        firstOrderAmount.setSelected(true);
                        firstOrderCount.setSelected(true);
                        selectedSkus = buildSkuSelectList(order);
                    } else {
                        secondOrderLayout.setSelected(false);
                        secondOrderAmount.setSelected(false);
                        secondOrderCount.setSelected(false);
                    }
                }
            }
        });

        // Mirrors the first card's handler: index 1 is selected and supplies the SKUs, and index 0
        // is cleared. With a single order the loop never reaches index 1, so selectedSkus stays
        // null.
        secondOrderLayout.setOnClickListener(v -> {
            selectedSkus = null;
            if (orderSplitResponse != null && !ListUtils.isEmpty(orderSplitResponse.getOrders())) {
                for (int i = 0; i < orderSplitResponse.getOrders().size(); i++) {
                    OrderSplitResponseBody.OrdersBean order = orderSplitResponse.getOrders().get(i);
                    if (i == 1) {
                        secondOrderLayout.setSelected(true);
                        secondOrderAmount.setSelected(true);
                        secondOrderCount.setSelected(true);
                        selectedSkus = buildSkuSelectList(order);
                    } else {
                        firstOrderLayout.setSelected(false);
                        firstOrderAmount.setSelected(false);
                        firstOrderCount.setSelected(false);
                    }
                }
            }
        });

        // Finds order 0, builds its SKU list, calls the listener only when that list is non-empty,
        // and then stops the loop. The popup is dismissed in every case, including a null response
        // or a missing listener.
        firstOrderButton.setOnClickListener(v -> {
            if (orderSplitResponse != null && !ListUtils.isEmpty(orderSplitResponse.getOrders())) {
                for (int i = 0; i < orderSplitResponse.getOrders().size(); i++) {
                    OrderSplitResponseBody.OrdersBean order = orderSplitResponse.getOrders().get(i);
                    if (skuSelectListener != null) {
                        if (i == 0) {
                            ArrayList<SkuSelectCountBody> selectLists = buildSkuSelectList(order);
                            if (!ListUtils.isEmpty(selectLists)) {
                                skuSelectListener.callback(selectLists);
                            }
                            break;
                        }
                    }
                }
            }
            dismiss();
        });

        // Same flow for order 1; with a single order there is no index 1, so the listener is never
        // called and the popup just closes.
        secondOrderButton.setOnClickListener(v -> {
            if (orderSplitResponse != null && !ListUtils.isEmpty(orderSplitResponse.getOrders())) {
                for (int i = 0; i < orderSplitResponse.getOrders().size(); i++) {
                    OrderSplitResponseBody.OrdersBean order = orderSplitResponse.getOrders().get(i);
                    if (skuSelectListener != null) {
                        if (i == 1) {
                            ArrayList<SkuSelectCountBody> selectLists = buildSkuSelectList(order);
                            if (!ListUtils.isEmpty(selectLists)) {
                                skuSelectListener.callback(selectLists);
                            }
                            break;
                        }
                    }
                }
            }
            dismiss();
        });
    }


    /**
     * Copies only SKUs whose isOnSale is 1, keeping skuId and skuCnt; an order with SKUs marked 1,
     * 0, 1 yields two entries. A null or empty SKU list gives an empty list rather than null, but
     * orderInfo itself must not be null.
     */
    public static ArrayList<SkuSelectCountBody> buildSkuSelectList(OrderSplitResponseBody.OrdersBean orderInfo) {
        ArrayList<SkuSelectCountBody> bodyList = new ArrayList<>();
        if (!ListUtils.isEmpty(orderInfo.getSkus())) {
            for (OrderSplitResponseBody.OrdersBean.SkusBean sku : orderInfo.getSkus()) {
                if (sku.getIsOnSale() == 1) {
                    SkuSelectCountBody body = new SkuSelectCountBody();
                    body.setSkuCnt(sku.getSkuCnt());
                    body.setSkuId(sku.getSkuId());
                    bodyList.add(body);
                }
            }
        }
        return bodyList;
    }
}
