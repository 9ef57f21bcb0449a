/*
 * Declares the binding for layout comp_bottom_button_bar: a box, a remaining-time row, cancel and
 * confirm texts and a remaining-time text. It has two bindables, a BottomButtonBarDataBean and the
 * LokiContext used for click events. Static bind and inflate overloads without a component
 * argument delegate to the deprecated ones with DataBindingUtil's default component. Those bind or
 * inflate this layout through ViewDataBinding and cast the result. Subclasses implement both
 * setters to store the value and schedule a rebind.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.details.BottomButtonBarDataBean;
import com.renvovia.loki.LokiContext;

public abstract class CompBottomButtonBarBinding extends ViewDataBinding {

    @Bindable
    protected BottomButtonBarDataBean mData;

    @NonNull
    public final ConstraintLayout clBox;

    @NonNull
    public final LinearLayout llOrderDetailsRemainingTime;

    @Bindable
    protected LokiContext mLokiContext;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvRemainingTime;

    /**
     * Views are stored in argument order: box, remaining-time row, cancel, confirm, then
     * remaining-time text. i goes to ViewDataBinding as the local field count.
     */
    public CompBottomButtonBarBinding(Object component, View view, int i, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, i);
        this.clBox = constraintLayout;
        this.llOrderDetailsRemainingTime = linearLayout;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvRemainingTime = textView3;
    }

    public static CompBottomButtonBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z) {
        return inflate(inflater, group, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompBottomButtonBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (CompBottomButtonBarBinding) ViewDataBinding.bind(component, view, R.layout.comp_bottom_button_bar);
    }

    @Deprecated
    @NonNull
    public static CompBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z, @Nullable Object component) {
        return (CompBottomButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comp_bottom_button_bar, group, z, component);
    }

    @NonNull
    public static CompBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the root detached, so the caller must add it to a
        // hierarchy.
        return (CompBottomButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comp_bottom_button_bar, null, false, component);
    }

    @Nullable
    public BottomButtonBarDataBean getData() {
        // Returns null until setData has stored a bean.
        return this.mData;
    }

    @Nullable
    public LokiContext getLokiContext() {
        // Returns null until setLokiContext has stored a context.
        return this.mLokiContext;
    }

    public abstract void setData(@Nullable BottomButtonBarDataBean bottomButtonBarDataBean);

    public abstract void setLokiContext(@Nullable LokiContext lokiContext);
}
