/*
 * Wraps the comp_common_title layout, whose root view is itself the LinearLayout exposed as
 * llTitle. inflate builds the tree and passes the root to bind, which performs no child lookups.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.components.R;

public final class CompCommonTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    private final LinearLayout rootView;

    private CompCommonTitleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTitle) {
        this.rootView = rootView;
        this.llTitle = llTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, and adds the view to the parent afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.comp_common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompCommonTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // llTitle and rootView refer to the same object, so changes through either field affect
        // the one root view. A root that is not a LinearLayout throws at this cast.
        LinearLayout llTitle = (LinearLayout) rootView;

        return new CompCommonTitleBinding((LinearLayout) rootView, llTitle);
    }
}
