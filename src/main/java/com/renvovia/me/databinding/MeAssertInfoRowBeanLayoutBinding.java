/*
 * Binds the me_assert_info_row_bean_layout layout, a LinearLayout with two child views,
 * left_include and right_include. Each of those holds the views of me_assert_info_bean_layout.
 * bind finds each one by id and wraps it in its own MeAssertInfoBeanLayoutBinding, so the inner
 * views are reached through leftInclude and rightInclude rather than directly. A missing include,
 * or a missing view inside one, ends in a NullPointerException naming the id.
 */
package com.renvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.me.R;

public final class MeAssertInfoRowBeanLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding whose views all lie under the left_include view.
     */
    @NonNull
    public final MeAssertInfoBeanLayoutBinding leftInclude;

    @NonNull
    public final MeAssertInfoBeanLayoutBinding rightInclude;

    private MeAssertInfoRowBeanLayoutBinding(@NonNull LinearLayout rootView, @NonNull MeAssertInfoBeanLayoutBinding leftInclude, @NonNull MeAssertInfoBeanLayoutBinding rightInclude) {
        this.rootView = rootView;
        this.leftInclude = leftInclude;
        this.rightInclude = rightInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeAssertInfoRowBeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeAssertInfoRowBeanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.me_assert_info_row_bean_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeAssertInfoRowBeanLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.left_include;
            View leftInclude = ViewBindings.findChildViewById(rootView, id);
            if (leftInclude == null) {
                break missingId;
            }
            // If a view is missing inside the left include, the nested bind throws on its own,
            // naming the inner id such as tv_title, before right_include is even looked up.
            MeAssertInfoBeanLayoutBinding binding_leftInclude = MeAssertInfoBeanLayoutBinding.bind(leftInclude);

            id = R.id.right_include;
            View rightInclude = ViewBindings.findChildViewById(rootView, id);
            if (rightInclude == null) {
                break missingId;
            }
            MeAssertInfoBeanLayoutBinding binding_rightInclude = MeAssertInfoBeanLayoutBinding.bind(rightInclude);

            return new MeAssertInfoRowBeanLayoutBinding((LinearLayout) rootView, binding_leftInclude,
                    binding_rightInclude);
        }
        // Only a missing include reaches this point; the nested bind has already thrown for any
        // missing inner view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
