/*
 * Binds the me_assert_info_layout layout, which exposes no child views by id, so the binding only
 * carries the root LinearLayout. inflate inflates detached, adds the root to the parent on request
 * and calls bind, which just checks for null and casts.
 */
package com.renvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.me.R;

public final class MeAssertInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MeAssertInfoLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeAssertInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeAssertInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.me_assert_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeAssertInfoLayoutBinding bind(@NonNull View rootView) {
        // This is the only null check, since there are no child lookups that could report a
        // missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with a ClassCastException if the root is not a LinearLayout.
        return new MeAssertInfoLayoutBinding((LinearLayout) rootView);
    }
}
