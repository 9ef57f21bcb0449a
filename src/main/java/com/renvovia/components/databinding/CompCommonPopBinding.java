/*
 * Holds typed references to the views of the comp_common_pop layout, plus two bindable values: a
 * CommonPopBean and a LokiContext. The subclass implements both setters, which store into mData
 * and mLokiContext for the matching getters to return. The static inflate and bind overloads use
 * DataBindingUtil's default component when none is given. They end in inflateInternal or the base
 * bind with this layout id.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.common.CommonPopBean;
import com.renvovia.loki.LokiContext;

public abstract class CompCommonPopBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageButton ibAction;

    @NonNull
    public final ImageView ivClose;

    /**
     * 分隔符
     */

    @NonNull
    public final View separator;

    /**
     * 标题
     */

    @NonNull
    public final TextView tvTitle;

    /**
     * Both bindable fields are protected so the subclass setters can store into them, and each
     * getter hands back the stored reference unchanged.
     */
    @Bindable
    protected CommonPopBean mData;

    @Bindable
    protected LokiContext mLokiContext;

    public CompCommonPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent,
            ImageButton ibAction,
            ImageView ivClose,
            View separator,
            TextView tvTitle
    ) {
        // Each view is assigned once here from the arguments the subclass supplies.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ibAction = ibAction;
        this.ivClose = ivClose;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    /**
     * The data and the context have separate setters, so either one can be set without the other.
     */
    public abstract void setData(@Nullable CommonPopBean Data);

    @Nullable
    public CommonPopBean getData() {
        return mData;
    }

    public abstract void setLokiContext(@Nullable LokiContext LokiContext);

    @Nullable
    public LokiContext getLokiContext() {
        return mLokiContext;
    }

    @NonNull
    public static CompCommonPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompCommonPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompCommonPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, which leaves the caller to place the root
        // view.
        return ViewDataBinding.<CompCommonPopBinding>inflateInternal(inflater, R.layout.comp_common_pop, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CompCommonPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<CompCommonPopBinding>inflateInternal(inflater, R.layout.comp_common_pop, root, attachToRoot, _bindingComponent);
    }

    public static CompCommonPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompCommonPopBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Casts whatever the base bind returns for this layout id to this type.
        return (CompCommonPopBinding)bind(_bindingComponent, view, R.layout.comp_common_pop);
    }
}
