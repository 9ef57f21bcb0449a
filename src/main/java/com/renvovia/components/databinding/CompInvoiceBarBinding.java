/*
 * Binds the comp_invoice_bar layout, whose one exposed view is a primary button, to an
 * InvoiceBarDataBean and a LokiContext. The static bind and inflate helpers pass the layout id to
 * ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component. A
 * subclass implements the two setters, and the getters return whatever those setters last stored
 * in the bindable fields.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.components.R;
import com.renvovia.components.bean.details.InvoiceBarDataBean;
import com.renvovia.loki.LokiContext;

public abstract class CompInvoiceBarBinding extends ViewDataBinding {

    @NonNull
    public final RenvoviaPrimaryButton btnInvoice;
    /**
     * Only the abstract setters store into these fields, so getData and getLokiContext return null
     * until a setter has run.
     */
    @Bindable
    protected InvoiceBarDataBean mData;
    @Bindable
    protected LokiContext mLokiContext;

    public CompInvoiceBarBinding(Object obj, View view, int i, RenvoviaPrimaryButton renvoviaPrimaryButton) {
        super(obj, view, i);
        this.btnInvoice = renvoviaPrimaryButton;
    }

    public static CompInvoiceBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is passed through as attachToParent, so with a null viewGroup the inflated root is not
     * attached anywhere.
     */
    @NonNull
    public static CompInvoiceBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompInvoiceBarBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view was inflated from comp_invoice_bar, because
        // ViewDataBinding.bind looks up the binding for that layout id.
        return (CompInvoiceBarBinding) ViewDataBinding.bind(obj, view, R.layout.comp_invoice_bar);
    }

    @Deprecated
    @NonNull
    public static CompInvoiceBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CompInvoiceBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.comp_invoice_bar, viewGroup, z, obj);
    }

    @NonNull
    public static CompInvoiceBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompInvoiceBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the inflated root gets no layout params from a parent.
        return (CompInvoiceBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.comp_invoice_bar, (ViewGroup) null, false, obj);
    }

    public abstract void setData(@Nullable InvoiceBarDataBean invoiceBarDataBean);

    public abstract void setLokiContext(@Nullable LokiContext lokiContext);

    @Nullable
    public InvoiceBarDataBean getData() {
        return this.mData;
    }

    @Nullable
    public LokiContext getLokiContext() {
        return this.mLokiContext;
    }
}
