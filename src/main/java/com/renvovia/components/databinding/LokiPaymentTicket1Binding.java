/*
 * Declares the views of the pix payment ticket card and the two bindable inputs that a concrete
 * binding uses to fill them. The constructor only stores the views it is given. The getters return
 * whatever is held in mData and mQrCodeShownImpl, which is null before anything is stored.
 */
package com.renvovia.components.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean;
import com.renvovia.components.view.LokiCountDownView;

import qrcode.QrCodeShownCallback;

/**
 * Data-binding base for loki_payment_ticket_1 (the pix ticket). The concrete subclass implements
 * setData and setQrCodeShownImpl and applies them to the views below.
 */
public abstract class LokiPaymentTicket1Binding extends ViewDataBinding {

    @NonNull
    public final RenvoviaPrimaryButton btnCopy;

    @NonNull
    public final RenvoviaSecondaryButton btnShowQrCode;

    @NonNull
    public final LokiCountDownView lcdCountdown;

    @NonNull
    public final LinearLayout llStep1;

    @NonNull
    public final LinearLayout llStep2;

    @NonNull
    public final LinearLayout llStep3;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPaymentCode;

    @NonNull
    public final TextView tvTaxTips;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected OrderPaymentTicketCardDataBean mData;

    /**
     * Starts null; getQrCodeShownImpl returns it unchanged.
     */
    @Bindable
    protected QrCodeShownCallback mQrCodeShownImpl;

    public LokiPaymentTicket1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RenvoviaPrimaryButton btnCopy, RenvoviaSecondaryButton btnShowQrCode,
            LokiCountDownView lcdCountdown, LinearLayout llStep1, LinearLayout llStep2,
            LinearLayout llStep3, View separator, TextView tvAmount, TextView tvPaymentCode,
            TextView tvTaxTips, TextView tvTitle) {
        // _localFieldCount tells the superclass how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.btnShowQrCode = btnShowQrCode;
        this.lcdCountdown = lcdCountdown;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.llStep3 = llStep3;
        this.separator = separator;
        this.tvAmount = tvAmount;
        this.tvPaymentCode = tvPaymentCode;
        this.tvTaxTips = tvTaxTips;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable OrderPaymentTicketCardDataBean data);

    @Nullable
    public OrderPaymentTicketCardDataBean getData() {
        // Returns the field as it is, which is null until a bean has been stored.
        return mData;
    }

    public abstract void setQrCodeShownImpl(@Nullable QrCodeShownCallback qrCodeShownImpl);

    @Nullable
    public QrCodeShownCallback getQrCodeShownImpl() {
        return mQrCodeShownImpl;
    }
}
