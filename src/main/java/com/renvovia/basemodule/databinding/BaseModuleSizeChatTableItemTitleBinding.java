/*
 * Wraps a layout that is a single TextView and exposes it as both the root and tvItemText. The
 * inflate overloads load it without attaching, optionally add it to the parent, and hand it to
 * bind, which does no child lookup.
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

public final class BaseModuleSizeChatTableItemTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemText;

    private BaseModuleSizeChatTableItemTitleBinding(@NonNull TextView rootView,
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
    public static BaseModuleSizeChatTableItemTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseModuleSizeChatTableItemTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the returned View is the TextView root that bind casts, not the
        // parent.
        View root = inflater.inflate(R.layout.base_module_size_chat_table_item_title, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseModuleSizeChatTableItemTitleBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException with the message "rootView" rather than failing
        // later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the item text view itself, so both fields refer to one object; a root of
        // another type throws a ClassCastException.
        TextView tvItemText = (TextView) rootView;

        return new BaseModuleSizeChatTableItemTitleBinding((TextView) rootView, tvItemText);
    }
}
