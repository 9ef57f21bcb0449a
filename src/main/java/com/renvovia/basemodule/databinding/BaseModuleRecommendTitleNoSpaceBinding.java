/*
 * Wraps a layout that is a single TextView and exposes that view as both the root and tvTitle.
 * inflate loads the layout without attaching it and passes the root to bind, which only checks it
 * for null and casts it, with no child lookup.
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

public final class BaseModuleRecommendTitleNoSpaceBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private BaseModuleRecommendTitleNoSpaceBinding(@NonNull TextView rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseModuleRecommendTitleNoSpaceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseModuleRecommendTitleNoSpaceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the TextView itself, which bind casts.
        View root = inflater.inflate(R.layout.base_module_recommend_title_no_space, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseModuleRecommendTitleNoSpaceBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException with the message "rootView" before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the title view, so tvTitle and rootView hold the same object; a root of any
        // other type throws a ClassCastException here.
        TextView tvTitle = (TextView) rootView;

        return new BaseModuleRecommendTitleNoSpaceBinding((TextView) rootView, tvTitle);
    }
}
