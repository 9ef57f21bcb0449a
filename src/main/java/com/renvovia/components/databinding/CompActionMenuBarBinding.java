/*
 * Declares the binding for layout comp_action_menu_bar: a forward icon, a label, a title and one
 * bindable ActionMenuBarBean. Each static bind or inflate overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin asks
 * ViewDataBinding to bind or inflate this layout and casts the result. Subclasses store the bean
 * and refresh the views in setData.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.common.ActionMenuBarBean;

public abstract class CompActionMenuBarBinding extends ViewDataBinding {

    @Bindable
    protected ActionMenuBarBean mData;

    @NonNull
    public final ImageView ivForward;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * i goes to ViewDataBinding as the observable local field count, and the three views are
     * stored as given.
     */
    public CompActionMenuBarBinding(Object component, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(component, view, i);
        this.ivForward = imageView;
        this.tvLabel = textView;
        this.tvTitle = textView2;
    }

    public static CompActionMenuBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompActionMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z) {
        return inflate(inflater, group, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompActionMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (CompActionMenuBarBinding) ViewDataBinding.bind(component, view, R.layout.comp_action_menu_bar);
    }

    @Deprecated
    @NonNull
    public static CompActionMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z, @Nullable Object component) {
        return (CompActionMenuBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comp_action_menu_bar, group, z, component);
    }

    @NonNull
    public static CompActionMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompActionMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached, and its layout attributes are not turned
        // into LayoutParams.
        return (CompActionMenuBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comp_action_menu_bar, null, false, component);
    }

    @Nullable
    public ActionMenuBarBean getData() {
        return this.mData;
    }

    public abstract void setData(@Nullable ActionMenuBarBean bean);
}
