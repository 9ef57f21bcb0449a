/*
 * Holds final references to every view of a payment-ticket layout, handed in one by one through
 * the constructor, plus the bound OrderPaymentTicketCardDataBean in mData. Callers reach the views
 * through the public fields and the bean through getData. They change the bean through setData,
 * whose body a subclass supplies.
 */
package com.renvovia.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean;

/**
 * Data-binding base for loki_payment_ticket_2 (the boleto/oxxo ticket with a barcode). The
 * concrete subclass implements setData and applies mData to the views below.
 */
public abstract class LokiPaymentTicket2Binding extends ViewDataBinding {

    @NonNull
    public final RenvoviaSecondaryButton btnNegative;

    @NonNull
    public final RenvoviaPrimaryButton btnPositive;

    @NonNull
    public final ConstraintLayout clTicket;

    @NonNull
    public final ImageView ivBarcode;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * rvSplitBarCode, tvBarCode and ivBarcode are three separate views; nothing here links their
     * contents, so whatever fills one leaves the others as they were.
     */
    @NonNull
    public final RecyclerView rvSplitBarCode;

    @NonNull
    public final View separatorH;

    @NonNull
    public final View separatorV;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvBarCode;

    @NonNull
    public final TextView tvBottomDesc;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvExpirationDate;

    @NonNull
    public final TextView tvExpirationDateLabel;

    @NonNull
    public final TextView tvExpirationWeek;

    @NonNull
    public final TextView tvIofInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWhereToFind;

    @Bindable
    protected OrderPaymentTicketCardDataBean mData;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
     * arguments are the layout's views in a fixed order, each stored once. Passing two of the many
     * TextView parameters in swapped order would compile and silently bind the wrong views to the
     * wrong fields.
     */
    public LokiPaymentTicket2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RenvoviaSecondaryButton btnNegative, RenvoviaPrimaryButton btnPositive, ConstraintLayout clTicket, ImageView ivBarcode, LinearLayout llTitle, RecyclerView rvSplitBarCode, View separatorH, View separatorV, Space space, TextView tvAmount, TextView tvAmountLabel, TextView tvBarCode, TextView tvBottomDesc, TextView tvDesc, TextView tvExpirationDate, TextView tvExpirationDateLabel, TextView tvExpirationWeek, TextView tvIofInfo, TextView tvTitle, TextView tvWhereToFind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clTicket = clTicket;
        this.ivBarcode = ivBarcode;
        this.llTitle = llTitle;
        this.rvSplitBarCode = rvSplitBarCode;
        this.separatorH = separatorH;
        this.separatorV = separatorV;
        this.space = space;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvBarCode = tvBarCode;
        this.tvBottomDesc = tvBottomDesc;
        this.tvDesc = tvDesc;
        this.tvExpirationDate = tvExpirationDate;
        this.tvExpirationDateLabel = tvExpirationDateLabel;
        this.tvExpirationWeek = tvExpirationWeek;
        this.tvIofInfo = tvIofInfo;
        this.tvTitle = tvTitle;
        this.tvWhereToFind = tvWhereToFind;
    }

    /**
     * Takes a nullable bean, so calling it with null is valid; what the views then show depends on
     * the subclass.
     */
    public abstract void setData(@Nullable OrderPaymentTicketCardDataBean data);

    @Nullable
    public OrderPaymentTicketCardDataBean getData() {
        // Returns the bean last stored in mData as the same object, so changes made through it are
        // seen by anyone holding this binding.
        return mData;
    }
}
