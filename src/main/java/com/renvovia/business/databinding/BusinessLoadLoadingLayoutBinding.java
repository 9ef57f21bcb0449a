/*
 * Binds the loading layout business_load_loading_layout, whose LinearLayout root must hold one
 * UucLoadingView with id progress_bar. inflate builds the layout and calls bind, which throws a
 * NullPointerException naming that id if the view is missing.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView;
import com.renvovia.business.R;

public final class BusinessLoadLoadingLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final UucLoadingView progressBar;

    private BusinessLoadLoadingLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull UucLoadingView progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessLoadLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessLoadLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind gets the layout root. It is added to parent only when
        // asked, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.business_load_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessLoadLoadingLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, leaving the block always means progress_bar was not found.
        missingId: {
            id = R.id.progress_bar;
            UucLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Casting assumes the layout root is a LinearLayout.
            return new BusinessLoadLoadingLayoutBinding((LinearLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
