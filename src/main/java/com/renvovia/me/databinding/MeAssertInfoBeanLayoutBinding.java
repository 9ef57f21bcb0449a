/*
 * Binds the me_assert_info_bean_layout layout: a LinearLayout holding two ImageViews and two
 * TextViews, all of them required. inflate inflates detached and optionally adds the root to the
 * parent before calling bind. bind looks the children up by id and throws a NullPointerException
 * naming the first missing one. MeAssertInfoRowBeanLayoutBinding calls bind on each of its two
 * included views, so the lookups here run inside whichever root is passed in.
 */
package com.renvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.me.R;

public final class MeAssertInfoBeanLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView igArrow;

    @NonNull
    public final ImageView igAssertLogo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    private MeAssertInfoBeanLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView igArrow, @NonNull ImageView igAssertLogo, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.igArrow = igArrow;
        this.igAssertLogo = igAssertLogo;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeAssertInfoBeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeAssertInfoBeanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the addView below does the attaching.
        View root = inflater.inflate(R.layout.me_assert_info_bean_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeAssertInfoBeanLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // The order is ig_arrow, ig_assert_logo, tv_title, tv_value, and the first absent view is
        // the one reported.
        missingId: {
            id = R.id.ig_arrow;
            // findChildViewById searches only below rootView, so when called on an include root it
            // finds that copy's views and not the other copy's.
            ImageView igArrow = ViewBindings.findChildViewById(rootView, id);
            if (igArrow == null) {
                break missingId;
            }

            id = R.id.ig_assert_logo;
            ImageView igAssertLogo = ViewBindings.findChildViewById(rootView, id);
            if (igAssertLogo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a LinearLayout.
            return new MeAssertInfoBeanLayoutBinding((LinearLayout) rootView, igArrow, igAssertLogo,
                    tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
