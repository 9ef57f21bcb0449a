/*
 * Wraps a layout made of one TextView, which serves as both the root and tvItemText. inflate loads
 * it without attaching, adds it to the parent only on request and calls bind, which checks for
 * null and casts.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class BaseModuleSizeChatTableItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemText;

    private BaseModuleSizeChatTableItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvItemText) {
        this.rootView = rootView;
        this.tvItemText = tvItemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseModuleSizeChatTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseModuleSizeChatTableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the TextView root, not the parent.
        View root = inflater.inflate(R.layout.base_module_size_chat_table_item, parent, false);
        // attachToParent true with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseModuleSizeChatTableItemBinding bind(@NonNull View rootView) {
        // A null root raises a NullPointerException with the message "rootView" before the cast
        // runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvItemText and rootView are the same object; a root that is not a TextView throws a
        // ClassCastException here.
        TextView tvItemText = (TextView) rootView;

        return new BaseModuleSizeChatTableItemBinding((TextView) rootView, tvItemText);
    }
}
