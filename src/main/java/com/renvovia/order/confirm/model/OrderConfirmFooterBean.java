/*
 * Groups what the bottom of the order-confirm screen needs: two delivery groups, a selected count,
 * error, subtitle, tip and button strings, a points Reward, the redemption section, and four
 * DisplayInfo slots. The outer class has only public mutable fields and no methods, so any holder
 * can write them and nothing validates them. Reward keeps amounts together with a checked flag it
 * exposes through Android's Checkable. Only Reward implements Serializable; the outer class and
 * DisplayInfo do not.
 */
package com.renvovia.order.confirm.model;

import android.widget.Checkable;

import com.renvovia.business.body.order.OrderPreviewResponseBody;

import java.io.Serializable;
import java.util.List;

import orderconfirm.DeliveryGroup;

public final class OrderConfirmFooterBean {

    /**
     * Null until assigned. OrderViewModel.fillDeliveryGroup fills a DeliveryGroup passed to it but
     * does not assign these fields.
     */
    public DeliveryGroup        fastDelivery;
    public DeliveryGroup        standardDelivery;
    /**
     * Not tied to the count fields of the delivery groups. Nothing here computes or checks it.
     */
    public int                  selectedCount;
    public String               errorMessage;
    public String               bottomSubtitle;
    public String               bottomTip;
    public String               bottomButtonText;
    public Reward               points;
    public OrderPreviewResponseBody.RedemptionSection redemptionSection;

    /**
     * count and colorType are plain ints with no range enforced here. Their meaning is whatever the
     * filling code gives them.
     */
    public static final class DisplayInfo {
        public String title;
        public String text;
        public String linkUrl;
        public int count;
        public int colorType;
    }

    /**
     * Each of the four is null until assigned, and nothing stops two of them from pointing at the
     * same instance.
     */
    public DisplayInfo fastDeliveryInfo;
    public DisplayInfo errorDetail;
    public DisplayInfo deliveryTip;
    public DisplayInfo standardDeliveryInfo;

    /**
     * Reward is neither final nor a source of defensive copies. Its setters store the given values
     * and references unchanged.
     */
    public static class Reward implements Checkable, Serializable {
        private float availableAmount;
        private CharSequence amount;
        private boolean isNoCash;
        private String symbolTotalAmount;
        private float totalAmount;
        private String symbolAvailableAmount;

        /**
         * Starts false, and only setChecked and toggle change it. The amount setters leave it
         * alone.
         */
        private boolean mChecked;
        /**
         * Stored as given and null until set. Serializing a Reward needs the list and its elements
         * to be Serializable.
         */
        private List<String> dialogContentList;

        public float getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(float availableAmount) {
            this.availableAmount = availableAmount;
        }

        public CharSequence getAmount() {
            return amount;
        }

        public void setAmount(CharSequence amount) {
            this.amount = amount;
        }

        public boolean isNoCash() {
            return isNoCash;
        }

        public void setNoCash(boolean noCash) {
            isNoCash = noCash;
        }

        public String getSymbolTotalAmount() {
            return symbolTotalAmount;
        }

        public void setSymbolTotalAmount(String symbolTotalAmount) {
            this.symbolTotalAmount = symbolTotalAmount;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(float totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getSymbolAvailableAmount() {
            return symbolAvailableAmount;
        }

        public void setSymbolAvailableAmount(String symbolAvailableAmount) {
            this.symbolAvailableAmount = symbolAvailableAmount;
        }

        public List<String> getDialogContentList() {
            return dialogContentList;
        }

        public void setDialogContentList(List<String> dialogContentList) {
            this.dialogContentList = dialogContentList;
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void setChecked(boolean checked) {
            mChecked = checked;
        }

        @Override
        public void toggle() {
            // Goes through setChecked, so a subclass that overrides setChecked also sees every
            // toggle.
            setChecked(!mChecked);
        }
    }
}
